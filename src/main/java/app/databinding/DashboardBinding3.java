/*
 * Binds a dashboard screen: a ConstraintLayout root with an app bar holding an included toolbar
 * layout, a shimmer placeholder, several lists and text views, all handed to the parent class. Its
 * own bindings carry no expressions, so the dirty bits only record that a pass is owed, and every
 * invalidate, pending check and pass is forwarded to the included toolbar binding. A change
 * reported by that child through onFieldChange sets bit 0x1; invalidateAll sets 0x2.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public class DashboardBinding3 extends ShimmerListBinding {

    /**
     * Nineteen slots: 0 is the root, 4 the included binding, and 1 and 2 have no id entry below;
     * the constructor clears their tags after mapping.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Id-to-slot table; for example slot 18 is the ScreenInfo and slot 17 one of the
     * RecyclerViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar include sits in the view at slot 1, and its binding fills slot 4, which is
        // exposed as toolbar.
        sIncludes.setIncludes(1, new String[] { "dashboard_toolbar_layout" }, new int[] { 4 }, new int[] { R.layout.dashboard_toolbar_layout });
        sViewsWithIds.put(2131363950, 3);
        sViewsWithIds.put(2131363220, 5);
        sViewsWithIds.put(2131362005, 6);
        sViewsWithIds.put(2131364027, 7);
        sViewsWithIds.put(2131364020, 8);
        sViewsWithIds.put(2131364028, 9);
        sViewsWithIds.put(2131362432, 10);
        sViewsWithIds.put(2131364077, 11);
        sViewsWithIds.put(2131364749, 12);
        sViewsWithIds.put(2131363791, 13);
        sViewsWithIds.put(2131363783, 14);
        sViewsWithIds.put(2131364419, 15);
        sViewsWithIds.put(2131364439, 16);
        sViewsWithIds.put(2131363782, 17);
        sViewsWithIds.put(2131363903, 18);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public DashboardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 is cast to ProfileCardBinding and stored by the parent as toolbar, so the include's
     * binding object is what later calls reach.
     */
    private DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields. Field 0 is toolbar, handled by
        // onChangeSummary.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FrameLayout) bindings[6], (TextView) bindings[10], (NestedScrollView) bindings[5], (ShimmerFrameLayout) bindings[2], (RecyclerView) bindings[17], (RecyclerView) bindings[14], (RecyclerView) bindings[13], (ScreenInfo) bindings[18], (View) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (ProfileCardBinding) bindings[4], (TextView) bindings[15], (TextView) bindings[16], (Button) bindings[12]);
        this.appBar.setTag(null);
        this.layoutContent.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The null check covers an empty include slot; when present, the child is registered so a
        // rebind it requests goes through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, and 0x1 marks a change reported by mainHeader.
                dirtyFlags = 0x2L;
        }
        // Invalidating here also invalidates mainHeader, and hasPendingBindings likewise reports
        // mainHeader's pending work.
        toolbar.invalidateAll();
        // Scheduling comes after the child is marked dirty, so one pass covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the child even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared under the lock; mainHeader is handled afterwards, outside
            // it.
            this.dirtyFlags = 0;
        }
        // Runs the child's pass after this one, so the toolbar is bound in the same call.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((ProfileCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the library request a rebind;
     * other ids return false.
     */
    private boolean onChangeSummary(ProfileCardBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
