/*
 * Connects a card layout, rooted in a CardView, to two EditText, one ImageView and five TextView
 * fields declared by FormFieldsBinding. mapBindings fills nine slots: slot 0 is the root and slots
 * 1 to 8 are found by the ids in indexedViewIds. No variables are bound, so the dirty word only
 * tracks whether invalidateAll ran since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormCardBinding extends FormFieldsBinding {
    /**
     * Overwritten with 1 by the constructor's invalidateAll before the binding is used.
     */
    public long dirtyFlags = -1;

    public FormCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, FormCardBinding.indexedViewIds));
    }

    private FormCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 must be EditText and slot 1 an ImageView. Any other view type at those ids
        // throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[6], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8, matching the array size of 9 passed to mapBindings.
        FormCardBinding.indexedViewIds.put(2131363106, 1);
        FormCardBinding.indexedViewIds.put(2131364705, 2);
        FormCardBinding.indexedViewIds.put(2131362535, 3);
        FormCardBinding.indexedViewIds.put(2131364708, 4);
        FormCardBinding.indexedViewIds.put(2131364331, 5);
        FormCardBinding.indexedViewIds.put(2131362537, 6);
        FormCardBinding.indexedViewIds.put(2131364305, 7);
        FormCardBinding.indexedViewIds.put(2131364325, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there is any dirty field if so then this variable is dirty
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here to be executed, variables have not been changed
    }

}
