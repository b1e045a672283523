/*
 * A concrete binding for a screen layout whose toolbar is an included layout held as a
 * ProfileCardBinding. The constructor maps six slots with one include, registers the child through
 * setContainedBinding, tags the root and invalidates. invalidateAll, executeBindings and
 * hasPendingBindings each also act on the child, so one call here covers the toolbar too. A change
 * that the child reports with field id 0 sets this binding's 0x1 bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DashboardContentBinding extends MainBinding {
    /**
     * Slot 1 contains the dashboard_toolbar_layout include, and its binding is placed in slot 2 of
     * the views array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"dashboard_toolbar_layout"},
                new int[] {2}, new int[] {2131558543});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361961, 3);
        sViewIds.put(R.id.content, 4);
        sViewIds.put(2131362038, 5);
    }

    public DashboardContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private DashboardContentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 1 reserves observed slot 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1,
                (AppBarLayout) views[3], (BottomNavigationView) views[5], (ConstraintLayout) views[0], (FrameLayout) views[4], (ProfileCardBinding) views[2], (Toolbar) views[1]);
        this.contentLayout.setTag(null);
        // Linking the child this way routes its change notifications back here through
        // onFieldChange.
        setContainedBinding(this.dashboardToolbarLayout);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since nothing in this binding depends on
            // them.
            this.dirtyFlags = 0;
        }
        // This runs the child's pending bindings in the same pass, rather than waiting for the
        // child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.dashboardToolbarLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child is invalidated as well, so a full rebind of the screen also rebinds the
        // toolbar.
        this.dashboardToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock because it keeps its own flags and lock.
        if (this.dashboardToolbarLayout.hasPendingBindings()) {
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
                return onChangeIncludedLayout((ProfileCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ProfileCardBinding IncludedLayout, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true. Any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
