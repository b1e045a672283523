/*
 * Binds a coordinator layout whose app bar contains an included toolbar layout and whose content
 * is a FrameLayout found by id. mapBindings fills four slots. The constructor passes the
 * FrameLayout and the nested toolbar binding to the superclass, clears tags on the coordinator and
 * app bar, and links the toolbar binding. Invalidation, pending checks and execution do this
 * binding's flag step and then forward to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Hosts one included layout, toolbar, observed as field 0 and marked by bit 0x1. Bit 0x2 is
 * the full refresh.
 */
public class ToolbarCoordinatorBinding extends FrameFragmentBinding {

    /**
     * Four slots: 0 is the CoordinatorLayout root, 1 the AppBarLayout, 2 the included toolbar
     * binding and 3 the FrameLayout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The include lives inside slot 1, the app bar. Its binding goes to slot 2, inflated from
        // view_toolbar.
        INCLUDES.setIncludes(1, new String[]{"view_toolbar"},
                new int[]{2}, new int[]{2131559258});
        VIEWS_WITH_IDS.put(2131362666, 3);
    }
    public long mDirtyFlags = -1L;

    public ToolbarCoordinatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolbarCoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (ToolbarBaseBinding) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // link the included binding back to this one
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Linking makes this binding the toolbar binding's parent, so its rebind requests are
            // scheduled through here.
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Dirtied before requestRebind so the scheduled pass also executes the toolbar's bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding sets no view values; the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        switch (fieldId) {
            case 0:
                return onFieldChangeToolbarBinding((ToolbarBaseBinding) object, fieldIndex);
        }
        return false;
    }
    /**
     * Property id 0 sets bit 0x1 and returns true so a rebind is scheduled. Other ids return
     * false.
     */
    private boolean onFieldChangeToolbarBinding(ToolbarBaseBinding TOOLBARBINDING, int IDField_IndexIdx) {
        switch (IDField_IndexIdx) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
