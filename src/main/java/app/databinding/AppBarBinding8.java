/*
 * Binding for an app-bar layout that embeds a reusable toolbar binding. The constructor maps the
 * view tree once through the static include table, registers the toolbar as a contained binding
 * and schedules a first rebind. invalidateAll, hasPendingBindings and executeBindings each also
 * act on the toolbar, so the two bindings stay in step. mDirtyFlags records what changed between
 * rebinds and is only read or written under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding8 extends ToolbarAppBarBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // Bit 1: the included toolbar binding changed; bit 2: full rebind requested.
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        // The include sits inside the view at index 1, the app bar, and its binding is stored at
        // slot 2 of the mapped array, which the constructor passes on as the toolbar.
        includes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
    }

    public AppBarBinding8(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree once and fills three slots: 0 the root, 1 the app bar, 2 the
        // toolbar binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private AppBarBinding8(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields; only field 0, the toolbar, is watched (see
        // onFieldChange).
        super(bindingComponent, view, 1, (AppBarLayout) objArr[1], (ToolbarBaseBinding) objArr[2]);
        // -1 sets every bit, so everything counts as dirty until invalidateAll narrows it.
        this.mDirtyFlags = -1;
        this.appBar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Linking the toolbar as a contained binding makes its rebinds part of this one.
            setContainedBinding(binding);
        }
        // Tagging the root lets the binding be found again from the inflated view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind and replaces the -1 above with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the toolbar still counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebind is kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind sets the text; a toolbar-only change skips it. Example: after
        // invalidateAll j is 2, 2 & 2 != 0, so the text is set.
        if ((j & 2) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131953164, this.toolbar);
        }
        // The toolbar's own pending bindings run after this binding's.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only observed field, so any other id reports no change.
        if (i != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) obj;
        boolean changed = false;
        // Only property id 0 from the toolbar sets bit 1 and reports a change; other ids return
        // false.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }
}
