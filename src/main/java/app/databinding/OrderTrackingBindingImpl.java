/*
 * Connects a layout of 20 mapped slots, one of them an included layout, to its base binding. The
 * static tables tell mapBindings which view ids and which include go into which array slot, and
 * the private constructor casts those slots into the base class fields and registers the included
 * binding as a child. Dirty state lives in mDirtyFlags, guarded by the instance lock:
 * invalidateAll and changes reported by the included binding set bits, executeBindings clears them
 * and runs the child's bindings, and hasPendingBindings checks both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class OrderTrackingBindingImpl extends OrderTrackingBinding2 {

    /** Layouts included by this layout */
    public static final ViewDataBinding.IncludedLayouts mIncludedLayouts;

    /** View ids mapped to their index in the bindings array */
    public static final android.util.SparseIntArray mViewsWithIds;

    /** Pending-change flags */
    public long mDirtyFlags; {
        // -1 sets every bit; the constructor's invalidateAll call replaces it with 0x2 before the
        // binding is used.
        mDirtyFlags = -1L;
    }

    static {
        // 20 matches the size passed to mapBindings; setIncludes says the view in slot 1 contains
        // one included layout, layout_invoice_and_other_details, whose binding goes into slot 2.
        mIncludedLayouts = new ViewDataBinding.IncludedLayouts(20);
        (mIncludedLayouts).setIncludes(1, new String[]{"layout_invoice_and_other_details"}, new int[]{2}, new int[]{2131558993});
        // Slots 3 to 19 come from this id table; slot 0 is the root, and slots 1 and 2 come from
        // the include entry.
        mViewsWithIds = new android.util.SparseIntArray();
        mViewsWithIds.put(R.id.container, 3);
        mViewsWithIds.put(2131362801, 4);
        mViewsWithIds.put(2131364222, 5);
        mViewsWithIds.put(2131363534, 6);
        mViewsWithIds.put(2131363536, 7);
        mViewsWithIds.put(2131363758, 8);
        mViewsWithIds.put(2131363759, 9);
        mViewsWithIds.put(2131363477, 10);
        mViewsWithIds.put(2131362315, 11);
        mViewsWithIds.put(2131363757, 12);
        mViewsWithIds.put(2131363526, 13);
        mViewsWithIds.put(2131363561, 14);
        mViewsWithIds.put(2131363562, 15);
        mViewsWithIds.put(2131364353, 16);
        mViewsWithIds.put(2131363528, 17);
        mViewsWithIds.put(2131363520, 18);
        mViewsWithIds.put(2131364282, 19);
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, mIncludedLayouts, mViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private OrderTrackingBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the observed-field count, which gives local field 0 to the included binding;
        // the casts follow the base class's parameter order, not slot order, so slot 11 comes
        // first and the included TextGridBinding is read from slot 2.
        super(bindingComponent, root, 1, (android.widget.ImageButton) bindings[11],
                (android.widget.LinearLayout) bindings[3], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (android.view.View) bindings[4], (android.widget.TextView) bindings[10],
                (android.widget.FrameLayout) bindings[18], (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6],
                (android.view.View) bindings[7], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15], (app.databinding.TextGridBinding) bindings[2],
                (android.view.View) bindings[12], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9], (com.app.dravano.ui.widgets.OrderTrackingView) bindings[5],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[16]);
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // the included layout reports its changes to this binding
        ViewDataBinding containedBinding = this.statusHeader;
        // setContainedBinding hooks the child in, so its property changes arrive in onFieldChange
        // as local field 0.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Tagging the root lets DataBindingUtil.getBinding find this object from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the pending-change flags and runs the included layout's bindings
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, so the child's own pending
        // bindings are applied in the same call.
        executeBindingsOn(statusHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for this binding too.
        if (statusHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor; any other
                // id is ignored and returns false.
                return statusHeader((app.databinding.TextGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean statusHeader(app.databinding.TextGridBinding StatusHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole object, so bit 0x1 is set and returning
            // true asks the framework to rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings, the included layout's too, dirty and schedules a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, distinct from the 0x1 used for child changes, then invalidates the
            // child before scheduling the rebind.
            mDirtyFlags = 0x2L;
        }
        statusHeader.invalidateAll();
        requestRebind();
    }
}
