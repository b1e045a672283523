/*
 * Groups five included service item layouts under a ConstraintLayout root: one vertical, one
 * medium and three small. Each child is registered as a contained binding, and this binding passes
 * executeBindings, hasPendingBindings and invalidateAll to all five. onFieldChange maps child
 * local ids 0 to 4 to the bits 0x1 through 0x10, and 0x20 is kept for a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceGroupBinding extends FiveViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // IncludedLayouts(6) covers the root plus five include slots. The root slot holds includes
        // in slots 1 to 5, and the last three share one layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"item_service_vertical", "item_service_vertical_medium", "item_service_vertical_small", "item_service_vertical_small", "item_service_vertical_small"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {2131558943, 2131558944, 2131558945, 2131558945, 2131558945});
    }

    public ServiceGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ServiceGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, one per child. The slots are passed in the order 5, 1, 4, 2,
        // 3 because the parent's parameter order decides which field receives each child.
        super(bindingComponent, root, 5
            , (ImageTwoTextBinding2) bindings[5]
            , (ImageTextBinding7) bindings[1]
            , (ImageTwoTextBinding2) bindings[4]
            , (ListRowBinding) bindings[2]
            , (ImageTwoTextBinding2) bindings[3]
            );
        // the included layouts report their changes to this binding
        setContainedBinding(primaryView);
        setContainedBinding(iconView);
        setContainedBinding(secondaryView);
        setContainedBinding(pickerView);
        setContainedBinding(footerView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run in this fixed order, after this binding's own flags
        // have been cleared.
        executeBindingsOn(iconView);
        executeBindingsOn(pickerView);
        executeBindingsOn(footerView);
        executeBindingsOn(secondaryView);
        executeBindingsOn(primaryView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check returns as soon as one child has pending work and skips the remaining
        // children.
        if (iconView.hasPendingBindings()) {
            return true;
        }
        if (pickerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (secondaryView.hasPendingBindings()) {
            return true;
        }
        if (primaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 lies above the five child bits, so a full refresh cannot be mistaken for a
            // change in one child.
            mDirtyFlags = 0x20L;
        }
        // Invalidating every child makes a full refresh reach all five included layouts.
        iconView.invalidateAll();
        pickerView.invalidateAll();
        footerView.invalidateAll();
        secondaryView.invalidateAll();
        primaryView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Each child's local id picks one bit, for example local id 3 sets 0x8. Ids outside 0 to 4
        // return false.
        switch(localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            case 4 :
                flag = 0x10L;
                break;
            default :
                return false;
        }
        // Only fieldId 0, a change to every property of the child, marks the bit. Other field ids
        // return false.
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
        // Every id is accepted and its value discarded.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
