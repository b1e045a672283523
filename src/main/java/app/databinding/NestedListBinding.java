/*
 * Binds a scrolling layout with two RecyclerViews and a ScreenInfo but no data variables.
 * mapBindings fills four slots using the id table, and the private constructor casts them and
 * hands them to DualRecyclerScreenBinding. dirtyFlags only records whether invalidateAll has
 * requested a pass since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class NestedListBinding extends DualRecyclerScreenBinding {
    /**
     * Slot 0 is the root NestedScrollView and needs no entry. Slots 1 to 3 must stay below the
     * count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363903, 1);
        sViewsWithIds.put(2131363841, 2);
        sViewsWithIds.put(2131363840, 3);
    }

    public NestedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before they are stored.
    private NestedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the argument order, not the slot number, decides
        // which RecyclerView the superclass receives.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (ScreenInfo) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }
}
