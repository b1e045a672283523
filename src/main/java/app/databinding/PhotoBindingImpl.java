package app.databinding;

import android.view.View;

public class PhotoBindingImpl extends PhotoBinding {

    /** Pending-change flags */
    public long mDirtyFlags; {
        // All bits set, so i() is true until the constructor's k() runs.
        mDirtyFlags = -1L;
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public PhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map: the one bound view is the root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private PhotoBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The root must be a PhotoView, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (com.github.chrisbanes.photoview.PhotoView) bindings[0]);
        // photoView is the root view itself here.
        this.photoView.setTag(null);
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
     * Same lock as d() and k().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any variable is accepted and reported as set; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Always false, because no fields are observed.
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
