/*
 * Binds a profile-style layout: an AppBarLayout with an included view_toolbar layout, an
 * ImageView, two TextViews and a RecyclerView, all under a root ConstraintLayout. The constructor
 * maps seven slots, registers the included toolbar as a contained binding and calls invalidateAll,
 * which sets dirty bit 2 and schedules a rebind. On that pass executeBindings hands one fixed
 * value and the toolbar binding to BindingAdapters.setTextFromResource, then runs the toolbar's
 * own bindings. hasPendingBindings and invalidateAll both reach into the toolbar, so this binding
 * and its child are always invalidated and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarListBinding6 extends FragmentProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it; the layout declares no variables to
        // bind.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the view hosting the included view_toolbar layout; that layout's binding is
        // stored in slot 2.
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Four view ids map to slots 3 through 6, the views the superclass constructor receives as
        // ImageView, TextViews and RecyclerView.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362976, 3);
        sViewsWithIds.put(2131364425, 4);
        sViewsWithIds.put(2131364255, 5);
        sViewsWithIds.put(2131363785, 6);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean changed = false;
        // The included toolbar is local field 0; changes reported for any other field are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) variable;
        if (variableId == 0) {
            synchronized (this) {
                // Bit 1 marks a change in the toolbar binding, so hasPendingBindings reports true
                // until the next pass clears it.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public AppBarListBinding6(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppBarListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views the layout puts in each slot, or this constructor throws
        // ClassCastException.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[6], (ToolbarBaseBinding) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a child so its rebinds are routed through this binding.
        ViewDataBinding viewDataBinding = this.toolbarContainer;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while bindings run are kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so this runs on the first pass and after each full
        // invalidation.
        if ((2 & dirtyFlags) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952981, this.toolbarContainer);
        }
        // The child toolbar is bound after this binding's own update.
        executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also makes this binding pending.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bit 1 with the full-rebind bit.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child too, so both bindings rebind on the next pass.
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }
}
