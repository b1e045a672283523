/*
 * Connects a ConstraintLayout-rooted card to a RelativeLayout, an image, three text views and a
 * plain View held by RelativeHeaderBaseBinding. mapBindings fills seven slots: slot 0 is the root
 * and slots 1 to 6 are looked up in indexedViewIds. The binding has no variables, so
 * executeBindings only clears the dirty word that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeCardBinding extends RelativeHeaderBaseBinding {
    /**
     * Reset to 1 by invalidateAll at the end of construction.
     */
    public long dirtyFlags = -1;

    public RelativeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, RelativeCardBinding.indexedViewIds));
    }

    private RelativeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast only to View, so any view type can sit at that id; the other casts
        // require the exact widget types.
        super(bindingComponent, root, 0, (TextView) bindings[5], (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Two adjacent ids map to slots 1 and 2, and a further pair maps to slots 4 and 3 in
        // reverse order, so the slot numbers follow the entries, not the id values.
        RelativeCardBinding.indexedViewIds.put(2131362812, 1);
        RelativeCardBinding.indexedViewIds.put(2131362813, 2);
        RelativeCardBinding.indexedViewIds.put(2131364224, 3);
        RelativeCardBinding.indexedViewIds.put(2131364223, 4);
        RelativeCardBinding.indexedViewIds.put(2131361946, 5);
        RelativeCardBinding.indexedViewIds.put(2131364800, 6);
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
