package app.databinding;

import android.view.View;

public class TextListBindingImpl extends TextListBinding {

    /** View ids mapped to their index in the bindings array */
    public static final android.util.SparseIntArray mViewsWithIds = new android.util.SparseIntArray();

    /** Pending-change flags */
    public long mDirtyFlags; {
        // All bits set, so i() is true before the constructor's k().
        mDirtyFlags = -1L;
    }

    static {
        // Slots 1 to 3; slot 0 is the root ConstraintLayout.
        mViewsWithIds.put(2131361970, 1);
        mViewsWithIds.put(2131362714, 2);
        mViewsWithIds.put(2131363825, 3);
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public TextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the array size: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, mViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private TextListBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots 1 and 2 are both TextViews. A swap compiles but binds the wrong text.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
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
     * Reads the flags under the same monitor d() and k() use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Always returns true; the variable is discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * No observed fields, so no notification ever dirties this binding.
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
