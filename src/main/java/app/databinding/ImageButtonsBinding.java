/*
 * Binds a LinearLayout holding two ImageButtons and a TextView, all located by id, with no
 * variables and no observed fields. invalidateAll sets a single dirty bit and schedules a rebind,
 * and executeBindings only clears it, so the binding's work is holding the view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageButtonsBinding extends ViewSearchBarBinding {
    /**
     * Three ids map to slots 1 to 3; slot 0 is the root LinearLayout, found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363720, 1);
        sViewsWithIds.put(2131363677, 2);
        sViewsWithIds.put(2131361923, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The constructor passes 0 local fields, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    public ImageButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 are the ImageButtons and slot 2 the TextView, ordered as the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (TextView) bindings[2], (ImageButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because the pass only clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
