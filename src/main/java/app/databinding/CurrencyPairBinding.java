/*
 * Holds two included item_lyt_currency layouts under one ConstraintLayout root. Both children are
 * registered as contained bindings, so a change in either one reaches onFieldChange here as local
 * field 0 or 1. Rebinding, pending checks and invalidation are passed down to both children after
 * this binding's own flags are handled.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CurrencyPairBinding extends BaseLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // IncludedLayouts(3) covers three slots. setIncludes at index 0 says the root slot
        // contains two includes placed in slots 1 and 2, both using the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_lyt_currency", "item_lyt_currency"}
            , new int[] {1, 2}
            , new int[] {2131558898, 2131558898});
    }

    public CurrencyPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private CurrencyPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot for each child binding watched through
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LinearTextBinding2) bindings[1]
            , (LinearTextBinding2) bindings[2]
            );
        // the included layouts report their changes to this binding
        setContainedBinding((LinearTextBinding2) first);
        setContainedBinding((LinearTextBinding2) second);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, so one pass here also flushes
        // first and then second.
        executeBindingsOn((LinearTextBinding2) first);
        executeBindingsOn((LinearTextBinding2) second);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if it exists here or in either child, and the check stops at the
        // first one that has some.
        if (((LinearTextBinding2) first).hasPendingBindings()) {
            return true;
        }
        if (((LinearTextBinding2) second).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 sits above the child bits 0x1 and 0x2. Invalidating both children as well
            // makes a full refresh reach the included layouts.
            mDirtyFlags = 0x4L;
        }
        ((LinearTextBinding2) first).invalidateAll();
        ((LinearTextBinding2) second).invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Each child's local field id selects its own bit, for example child 1 maps to 0x2.
        // Unknown ids return false at once.
        switch(localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            default :
                return false;
        }
        // Only fieldId 0, the id for a change to every property, sets the bit and returns true. A
        // change to a single named property of a child is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and its value discarded.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
