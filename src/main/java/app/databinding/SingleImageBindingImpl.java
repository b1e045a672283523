package app.databinding;

import android.view.View;

public class SingleImageBindingImpl extends SingleImageBinding {

    /** Pending-change flags */
    public long mDirtyFlags; {
        // All bits set, so i() is true until the constructor calls k().
        mDirtyFlags = -1L;
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public SingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map: the only bound view is the root, in slot 0 of a one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private SingleImageBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The root itself must be an ImageView, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]);
        // imageView and root are the same view here.
        this.imageView.setTag(null);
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
     * Accepts any variable; nothing is stored and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * No observed fields, so always false.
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
