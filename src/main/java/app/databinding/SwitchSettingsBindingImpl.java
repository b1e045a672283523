package app.databinding;

import android.view.View;

public class SwitchSettingsBindingImpl extends SwitchSettingsBinding {

    /** View ids mapped to their index in the bindings array */
    public static final android.util.SparseIntArray mViewsWithIds = new android.util.SparseIntArray();

    /** Pending-change flags */
    public long mDirtyFlags; {
        // Every bit set, so i() is true before the constructor's k() runs.
        mDirtyFlags = -1L;
    }

    static {
        // Ids fill slots 1 to 4, because slot 0 is always the root.
        mViewsWithIds.put(2131362981, 1);
        mViewsWithIds.put(2131364319, 2);
        mViewsWithIds.put(2131364053, 3);
        mViewsWithIds.put(2131364055, 4);
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public SwitchSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the array size: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, mViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private SwitchSettingsBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Both SwitchCompat arguments share a type. Swapping slots 3 and 4 compiles but wires the
        // wrong switch.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (androidx.appcompat.widget.SwitchCompat) bindings[3],
                (androidx.appcompat.widget.SwitchCompat) bindings[4], (android.widget.TextView) bindings[2]);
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
     * Synchronized with d() and k(), which write the same flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ignores the id and value and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * No observed fields. Every change notification returns false.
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
