/*
 * Binding for a scrolling layout with a list, a text view and a button, plus two included bindings
 * placed under its inner ConstraintLayout. The static block puts the includes in slots 2 and 3 and
 * three plain views in slots 4 to 6. The private constructor passes them to the superclass and
 * registers the includes. A change from either include sets its own dirty bit, and invalidation,
 * pending checks and rebinds all forward to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LoyaltyReferBinding extends ListFooterBinding {

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are seven slots. Slot 0 is the ScrollView root, 1 the ConstraintLayout holding
        // both includes, 2 and 3 the includes, and 4 to 6 the plain views.
        includeLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Names, slots and layout ids pair by position, so layout_loyalty_header fills slot 2 and
        // lyt_refer_and_win fills slot 3.
        includeLayouts.setIncludes(1, new String[]{"layout_loyalty_header", "lyt_refer_and_win"}, new int[]{2, 3}, new int[]{2131558998, 2131559075});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363830, 4);
        viewIdMap.put(2131364585, 5);
        viewIdMap.put(2131362056, 6);
    }

    public LoyaltyReferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }

    private LoyaltyReferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means actionBar (slot 2) is field 0 and lytReferWin (slot 3) is
        // field 1 in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[6], (CardTextBinding3) bindings[2], (ButtonPairBinding) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5]);
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        if (lytReferWin != null) {
            setContainedBinding(lytReferWin);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is called last so both include fields are already set when it invalidates them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the full-rebind bit. It sits above actionBar's 0x1 and lytReferWin's 0x2.
            mDirtyFlags = 4L;
        }
        // Each include is invalidated as well, so the next rebind refreshes them too.
        actionBar.invalidateAll();
        lytReferWin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // actionBar is asked first. lytReferWin is checked only when actionBar has nothing pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (lytReferWin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 reports through onChangeActionBar and sets bit 0x1, and field 1 goes through
        // onChangeEmptyState and sets 0x2. A true return lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((CardTextBinding3) object, fieldId);
            case 1 :
                return onChangeEmptyState((ButtonPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(CardTextBinding3 ActionBar, int fieldId) {
        // Only fieldId 0 is recorded. Any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(ButtonPairBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change reported during their rebind leaves
            // a new bit instead of being wiped.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(lytReferWin);
    }
}
