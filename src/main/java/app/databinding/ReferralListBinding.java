/*
 * Binds a screen with an app bar that includes a toolbar layout, plus a list and a ScreenInfo
 * view. Changes from the toolbar child set bit 1, and invalidateAll sets bit 2. executeBindings
 * applies a fixed text to the toolbar only when bit 2 is present, then runs the toolbar's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public class ReferralListBinding extends AppBarRecyclerBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS = includes;
        // The app bar in slot 1 holds an include tagged view_toolbar, and its binding goes to slot
        // 2. Slots 3 and 4 come from the id map.
        includes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131363807, 3);
        sparseIntArray.put(2131363902, 4);
    }

    public ReferralListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // The flags are copied and reset in one locked block, so bits set while binding survive
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after the constructor, invalidateAll leaves the flags at 2, so the test 2 & 2
        // passes and the text is set. A later toolbar change alone gives flags 1, which skips the
        // text but still rebinds the toolbar below.
        if ((flags & 2L) != 0L) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131953108, this.toolbar);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with 2 and invalidates the toolbar child before
            // scheduling one rebind.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCardToolbarIconBtn((ToolbarBaseBinding) obj, fieldId);
    }

    private ReferralListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The localFieldCount of 1 is the toolbar child. Slot order is 1 app bar, 3 list, 4
        // ScreenInfo, 2 toolbar binding.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (ScreenInfo) bindings[4], (ToolbarBaseBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaching the toolbar routes its rebind requests to this binding, where executeBindings
        // runs them.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeCardToolbarIconBtn(ToolbarBaseBinding toolbarBaseBinding, int fieldId) {
        // A fieldId 0 change in the toolbar sets bit 1 and returns true; other ids are not
        // handled.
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
