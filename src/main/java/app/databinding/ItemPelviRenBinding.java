/*
 * Binds a LinearLayout that includes the same item layout three times, holding each include as a
 * nested ProductCardBinding in chipOne, chipTwo and chipThree. The constructor maps the tree into
 * four slots, registers the three nested bindings as contained, and invalidates everything.
 * mDirtyFlags gives each nested binding its own bit (0x1, 0x2, 0x4) and reserves 0x8 for
 * invalidateAll. executeBindings clears the flags and runs all three nested passes whatever bits
 * were set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemPelviRenBinding extends ThreeChipsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four slots: 0 is the root container, which hosts all three includes, and 1 to 3 receive
        // the nested bindings in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_c_more", "item_c_more", "item_c_more"},
                new int[]{1, 2, 3},
                new int[]{2131558843, 2131558843, 2131558843});
    }

    public long mDirtyFlags = -1L;

    public ItemPelviRenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    /**
     * Binds views based on the inflated {@code bindings} array.
     */
    private ItemPelviRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives one observed field per nested binding, matching the local ids 0,
        // 1 and 2 that onFieldChange handles.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[0]
                , (ProductCardBinding) bindings[1]
                , (ProductCardBinding) bindings[2]
                , (ProductCardBinding) bindings[3]
        );
        this.container.setTag(null);
        ViewDataBinding binding = this.chipOne;
        // Each include is registered only when its slot produced a binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.chipTwo;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.chipThree;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Re-runs any pending binding updates.
     */
    @Override
    public void executeBindings() {
        // The flags are cleared without being tested, so any set bit leads to the same three
        // nested passes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chipOne);
        executeBindingsOn(chipTwo);
        executeBindingsOn(chipThree);
    }

    /**
     * @return {@code true} when the view hierarchy or nested bindings still have pending updates
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Checked in the order chipOne, chipTwo, chipThree, stopping at the first one still
        // pending.
        if (chipOne.hasPendingBindings()) return true;
        if (chipTwo.hasPendingBindings()) return true;
        if (chipThree.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Signals that the binding should rebind its view tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three per-child bits, so a full invalidate stays distinct from
            // any mix of child changes.
            mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated too, so a full refresh also rebinds the three
        // includes.
        chipOne.invalidateAll();
        chipTwo.invalidateAll();
        chipThree.invalidateAll();
        requestRebind();
    }

    /**
     * Receives variable updates. The binding currently exposes no public variables.
     */
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    /**
     * Marks the matching nested {@link ProductCardBinding} dirty when it reports a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        // Local id n maps to chip n+1: 0 to chipOne, 1 to chipTwo, 2 to chipThree. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeChipOne(mode, (ProductCardBinding) object);
            case 1:
                return onChangeChipTwo(mode, (ProductCardBinding) object);
            case 2:
                return onChangeChipThree(mode, (ProductCardBinding) object);
        }
        return false;
    }

    private boolean onChangeChipOne(int mode, ProductCardBinding model) {
        switch (mode) {
            // Only mode 0 counts as a change; other modes return false without touching the flags.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChipTwo(int mode, ProductCardBinding model) {
        switch (mode) {
            // Example: a mode-0 change on chipTwo turns flags 0 into 0x2, so hasPendingBindings
            // returns true until the next executeBindings.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChipThree(int mode, ProductCardBinding model) {
        switch (mode) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
