/*
 * A concrete binding for a tabbed screen with a CoordinatorLayout root, an AppBarLayout holding an
 * included view_toolbar layout, a FrameLayout, a TabLayout, a LinearLayout and a ViewPager2. It
 * has no variables of its own. invalidateAll, executeBindings and hasPendingBindings also act on
 * the included ToolbarBaseBinding, so one call here covers the toolbar as well. A field id 0
 * change from the toolbar sets bit 0x1, and onFieldChange returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabBinding extends TabsBinding2 {
    /**
     * Slot 1, the app bar, contains the view_toolbar include, and its binding is placed in slot 2
     * of the seven-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These four ids fill slots 3 to 6. Slots 0 to 2 come from the root, the app bar and the
     * include.
     */
    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"view_toolbar"},
                new int[] {2}, new int[] {2131559258});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362666, 3);
        sViewIds.put(2131364821, 4);
        sViewIds.put(2131364060, 5);
        sViewIds.put(2131364834, 6);
    }

    public ViewPagerTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 1 reserves observed slot 0 for the toolbar include.
        super(bindingComponent, root, 1,
                (AppBarLayout) views[1], (FrameLayout) views[3], (TabLayout) views[5], (ToolbarBaseBinding) views[2], (LinearLayout) views[4], (ViewPager2) views[6]);
        // appBar is slot 1 and the root is slot 0. Both lose their mapping tags once they are held
        // here.
        this.appBar.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        // Registering the child routes its changes to onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbarInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because nothing in this binding depends on
            // them.
            this.dirtyFlags = 0;
        }
        // This runs the toolbar's pending bindings in the same pass instead of on the toolbar's
        // own schedule.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full rebind of this screen also rebinds the
        // toolbar.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own flags and lock, so it is checked after this binding's lock is
        // released.
        if (this.toolbarInclude.hasPendingBindings()) {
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
                return onChangeToolbarInclude((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBaseBinding ToolbarInclude, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
