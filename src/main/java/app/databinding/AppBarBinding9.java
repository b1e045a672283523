/*
 * Binds a layout whose root ConstraintLayout holds an AppBarLayout with an included view_toolbar
 * layout, plus a FragmentContainerView, and keeps the included toolbar binding in step with this
 * one. The constructor maps the views, makes the toolbar a contained binding and calls
 * invalidateAll, which sets dirty bit 2 and schedules executeBindings. executeBindings then passes
 * one fixed value to BindingAdapters.setTextFromResource together with the toolbar, and runs the
 * toolbar's own pending bindings. mDirtyFlags, guarded by synchronized(this), is the state all
 * these methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding9 extends ActivityHomeBinding {
    /**
     * Tells mapBindings that slot 1 contains the included view_toolbar layout, whose binding is
     * stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; here one id goes to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since no variables feed this layout.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362610, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean changed = false;
        // Only local field 0, the included toolbar binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) variable;
        if (variableId == 0) {
            synchronized (this) {
                // Bit 1 records a change inside the toolbar binding and keeps hasPendingBindings
                // true until executeBindings clears it.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public AppBarBinding9(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FragmentContainerView) bindings[3], (ToolbarBaseBinding) bindings[2]);
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Makes the toolbar a child binding, so its rebind requests go through this binding.
            setContainedBinding(viewDataBinding);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock so that bits set while the binding runs
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is only set by invalidateAll, so this call runs on the first bind and after each
        // full invalidation.
        if ((2 & dirtyFlags) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131953172, this.toolbar);
        }
        // Runs the included toolbar's bindings after this binding's own work.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included toolbar also counts as pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is dropped in favour of the full-rebind
            // bit.
            this.mDirtyFlags = 2;
        }
        // Cascades the invalidation so the toolbar rebinds as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
