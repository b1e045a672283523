/*
 * Binds a LinearLayout holding a TextView and a RecyclerView, both found by id, with no variables
 * and no observed fields. The constructor passes the typed views up, tags the root with this
 * binding and calls invalidateAll. That sets one dirty bit and schedules a pass, and
 * executeBindings clears the bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTextBinding6 extends RecyclerTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Ids map to slot 1, the TextView, and slot 2, the RecyclerView; slot 0 is the root
        // LinearLayout, found by its binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364442, 1);
        sViewsWithIds.put(2131363822, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Zero local fields are passed up, so no field change is ever reported.
        return false;
    }

    public RecyclerTextBinding6(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerTextBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A RecyclerView or TextView of another type in the layout makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1], 1);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole pass.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
