/*
 * Concrete RecyclerListBinding5 for a constraint layout holding four recycler lists, five text
 * views and five plain views, all found by id in one tree walk. The constructor hands them to the
 * superclass in its parameter order, tags root with itself and schedules a rebind. After that, the
 * one-bit dirty flag alone decides hasPendingBindings, and executeBindings clears it because
 * nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class MultiListBinding extends RecyclerListBinding5 {

    public static final SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364658, 1);
        sViewsWithIds.put(2131363846, 2);
        sViewsWithIds.put(2131362759, 3);
        sViewsWithIds.put(2131363862, 4);
        sViewsWithIds.put(2131363944, 5);
        sViewsWithIds.put(2131364545, 6);
        sViewsWithIds.put(2131364551, 7);
        sViewsWithIds.put(2131364558, 8);
        sViewsWithIds.put(2131363730, 9);
        sViewsWithIds.put(2131363834, 10);
        sViewsWithIds.put(2131362393, 11);
        sViewsWithIds.put(2131363867, 12);
        sViewsWithIds.put(2131364845, 13);
        sViewsWithIds.put(2131364505, 14);
    }

    public long mDirtyFlags;

    public MultiListBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0 and the fourteen ids above at 1 to 14. Adding an id means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MultiListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are scattered across the argument list, so the i-th superclass parameter is not
        // slot i. For example, the first argument is slot 11 and the last is slot 13.
        super(bindingComponent, root, 0, (View) bindings[11], (View) bindings[3], (View) bindings[9],
                (RecyclerView) bindings[10], (RecyclerView) bindings[2], (RecyclerView) bindings[4],
                (RecyclerView) bindings[12], (View) bindings[5], (TextView) bindings[14], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (View) bindings[13]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any field change is ignored and never sets a
        // dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
