/*
 * Binds a card that hosts three copies of the same included row layout inside a linear container,
 * plus a text view and two plain views. The three included bindings are the observed local fields
 * 0 to 2. A change reported by any of them sets its own dirty bit, and invalidation, pending
 * checks and execution are all forwarded to the three of them. This binding has no variables of
 * its own, so executeBindings only clears its mask and then runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LeaderboardHistoryBinding extends CheckoutBinding3 {

    public static final IncludedLayouts INCLUDES;
    static {
        // Eight slots in total. The include entry says that the container at slot 1 holds three
        // includes of the same layout, placed at slots 2, 3 and 4.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"row_game_leaderboard_history_layout", "row_game_leaderboard_history_layout", "row_game_leaderboard_history_layout"}, new int[]{2, 3, 4}, new int[]{2131559197, 2131559197, 2131559197});
    }

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364497, 5);

        VIEW_IDS.put(2131364808, 6);

        VIEW_IDS.put(2131364809, 7);

    }

    public long dirtyFlags = -1;

    public LeaderboardHistoryBinding(DataBindingComponent _bindingComponent, View root) {
        // Passing INCLUDES lets mapBindings create the child bindings for slots 2 to 4 as well as
        // the id-mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private LeaderboardHistoryBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per included binding, matching the ids 0 to 2
        // handled in onFieldChange.
        super(_bindingComponent, root, 3
            , (TwoIconsBinding) bindings[2]
            , (TwoIconsBinding) bindings[3]
            , (TwoIconsBinding) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]);
        if (this.firstControl != null) {
            // Registers the child with this binding as its container.
            setContainedBinding(this.firstControl);
        }
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        if (this.secondControl != null) {
            setContainedBinding(this.secondControl);
        }
        if (this.thirdControl != null) {
            setContainedBinding(this.thirdControl);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three child bits 0x1, 0x2 and 0x4 and marks a full refresh.
                dirtyFlags = 0x8L;
        }
        firstControl.invalidateAll();
        secondControl.invalidateAll();
        thirdControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or any of its three children still has a pass pending.
        if (firstControl.hasPendingBindings()) {
            return true;
        }
        if (secondControl.hasPendingBindings()) {
            return true;
        }
        if (thirdControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Children run in order (first, second, third), each after this binding's own mask is
        // cleared.
        executeBindingsOn(firstControl);
        executeBindingsOn(secondControl);
        executeBindingsOn(thirdControl);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child reported; an id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstControl((TwoIconsBinding) object, fieldId);
            case 1 :
                return onChangeSecondControl((TwoIconsBinding) object, fieldId);
            case 2 :
                return onChangeThirdControl((TwoIconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstControl(TwoIconsBinding FirstControl, int fieldId) {
        // Only fieldId 0 from the child marks it dirty; other field ids return false and leave the
        // mask alone. For example, if the second child reports field 0, the mask gains 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondControl(TwoIconsBinding SecondControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdControl(TwoIconsBinding ThirdControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
