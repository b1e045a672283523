/*
 * Binds an order summary layout made of a ConstraintLayout, a Flow helper and seven text views,
 * none of them driven by variables. Views are found by id through sViewsWithIds into a nine-slot
 * array and passed to the parent class in a fixed order. After that the binding only sets a
 * pending flag in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class FlowBinding extends BaseOrderSummaryBinding {

    /**
     * All bits set means a rebind is pending before any binding code runs.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 8 come from here
        // and slot 0 is the root.
        sViewsWithIds.put(2131363390, 1);
        sViewsWithIds.put(2131364235, 2);
        sViewsWithIds.put(2131364862, 3);
        sViewsWithIds.put(2131364136, 4);
        sViewsWithIds.put(2131362669, 5);
        sViewsWithIds.put(2131363872, 6);
        sViewsWithIds.put(2131364045, 7);
        sViewsWithIds.put(2131362650, 8);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id even though no variable is held.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FlowBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 and the eight id-mapped views at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, so slot 8 goes in as the Flow and slot 5 as
        // the first text view; reordering these casts changes which view each parent field
        // receives.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Flow) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // invalidateAll below overwrites this, leaving only bit 0x1 set.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.layoutRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
