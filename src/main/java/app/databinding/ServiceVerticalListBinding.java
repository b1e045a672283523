/*
 * Binding for a root that includes three item layouts; it has no expressions of its own and
 * forwards work to the three included bindings. Each include is both a contained binding and an
 * observed local field, so a change reported by any include sets a bit here. executeBindings,
 * hasPendingBindings and invalidateAll each visit all three in header, body, footer order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceVerticalListBinding extends ThreeSectionBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        final String[] includes0 = {"item_service_vertical", "item_service_vertical_medium", "item_service_vertical_small"};
        final int[] includeLayouts0 = {1, 2, 3};
        final int[] includeIds0 = {2131558943, 2131558944, 2131558945};
        // All three includes sit inside the root at slot 0 and fill slots 1, 2 and 3, which is why
        // IncludedLayouts is sized for four slots.
        INCLUDED_LAYOUTS.setIncludes(0, includes0, includeLayouts0, includeIds0);
    }

    public ServiceVerticalListBinding(DataBindingComponent bindingComponent, View root) {
        // No views are found by id, so the view-index map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, null));
    }
    private ServiceVerticalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed field per include. onFieldChange maps field
        // 0 to the slot 1 binding, field 1 to the slot 3 binding and field 2 to the slot 2
        // binding.
        super(bindingComponent, root, 3
            , (ImageTextBinding7) bindings[1]
            , (ListRowBinding) bindings[2]
            , (ImageTwoTextBinding2) bindings[3]
            );
        // Each include is registered so it follows this binding's lifecycle owner; the null checks
        // skip an empty slot.
        ViewDataBinding binding = this.headerSection;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.bodySection;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.footerSection;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // The bit is cleared before the children run, and every child is executed even though no
        // bit is read here.
        executeBindingsOn(headerSection);
        executeBindingsOn(bodySection);
        executeBindingsOn(footerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole binding report pending.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bodySection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItem(((ImageTextBinding7) object), fieldId);
            case 1 :
                return onChangeServiceItemSmall(((ImageTwoTextBinding2) object), fieldId);
            case 2 :
                return onChangeServiceItemMedium(((ListRowBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from an include sets its bit. Each handler returns true so the library
     * schedules a rebind, which then re-executes all three children.
     */
    private boolean onChangeServiceItem(ImageTextBinding7 binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeServiceItemSmall(ImageTwoTextBinding2 binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeServiceItemMedium(ListRowBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8 and then invalidates each child, so all four bindings rewrite on the
            // next pass.
            this.dirtyFlags = 0x8L;
        }
        headerSection.invalidateAll();
        bodySection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): headerSection
        flag 1 (0x2L): footerSection
        flag 2 (0x4L): bodySection
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
