/*
 * Binds a layout whose root holds one included layout plus three id-mapped views. The public
 * constructor collects five slots with mapBindings. The private constructor casts them into the
 * superclass fields and attaches the include as a contained binding. A change from that child sets
 * bit 1 and invalidateAll sets bit 2. executeBindings clears the flags without reading them and
 * only re-runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

public class DeliveryFragmentBinding extends FragmentTitleBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS = includes;
        // The root in slot 0 contains one include tagged layout_delivery_address, and its binding
        // goes to slot 1. Slots 2 to 4 come from the id map below.
        includes.setIncludes(0, new String[]{"layout_delivery_address"}, new int[]{1}, new int[]{2131558983});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131364354, 2);
        sparseIntArray.put(2131364353, 3);
        sparseIntArray.put(2131363522, 4);
    }

    public DeliveryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are reset without being tested because this binding applies no view values
        // itself. All of its work is delegated to the included child.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the binding's own flags are clear, so a pending child still keeps the
        // binding dirty.
        return this.headerInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 2 and invalidates the child, then schedules one
            // rebind.
            this.dirtyFlags = 2L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCardToolbarIconBtn((LabelBinding2) obj, fieldId);
    }

    private DeliveryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The localFieldCount of 1 covers the single observed child. Slot 1 is the LabelBinding2
        // include, slot 4 the fragment container, and slots 3 and 2 the two text views.
        super(bindingComponent, view, 1, (LabelBinding2) bindings[1], (FragmentContainerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 1 for a fieldId 0 change from the included child and returns true to request a
     * rebind. Other ids return false.
     */
    private boolean onChangeCardToolbarIconBtn(LabelBinding2 labelBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
