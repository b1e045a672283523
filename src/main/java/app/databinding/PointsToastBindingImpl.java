package app.databinding;

import android.view.View;

public class PointsToastBindingImpl extends ToastBinding {

    /** View ids mapped to their index in the bindings array */
    public static final android.util.SparseIntArray mViewsWithIds = new android.util.SparseIntArray();

    /** Pending-change flags */
    public long mDirtyFlags; {
        // All bits set, so i() reports pending work until the constructor's k() narrows the flags
        // to 0x1.
        mDirtyFlags = -1L;
    }

    static {
        // Each id maps to its slot in the array mapBindings fills. Slot 0 is the root, so these
        // ids take slots 1 to 3.
        mViewsWithIds.put(2131362302, 1);
        mViewsWithIds.put(2131364188, 2);
        mViewsWithIds.put(2131363903, 3);
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public PointsToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, mViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private PointsToastBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[1],
                (com.app.dravano.v2.widget.ScreenInfo) bindings[3], (com.app.dravano.ui.widgets.CustomPointsToast) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the pending-change flags; the layout has no bound expressions
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the same lock that d() and k() write them with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id. Nothing is stored, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
