package app.databinding;

import android.view.View;

public class CardListBindingImpl extends CardListBinding {

    /** View ids mapped to their index in the bindings array */
    public static final android.util.SparseIntArray mViewsWithIds = new android.util.SparseIntArray();

    /** Pending-change flags */
    public long mDirtyFlags; {
        // All bits set, so i() is true until k() runs in the constructor.
        mDirtyFlags = -1L;
    }

    static {
        // Six ids take slots 1 to 6. Slot 0 is the root CardView.
        mViewsWithIds.put(2131364702, 1);
        mViewsWithIds.put(2131364538, 2);
        mViewsWithIds.put(2131363147, 3);
        mViewsWithIds.put(2131364662, 4);
        mViewsWithIds.put(2131363803, 5);
        mViewsWithIds.put(2131362059, 6);
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 is the array size: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, mViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private CardListBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow field order, not slot order; slot 6 comes first. The three TextViews
        // share a type, so a misplaced slot compiles.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[6],
                (android.widget.ImageView) bindings[3], (androidx.cardview.widget.CardView) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        // paymentCard is the root from slot 0.
        this.rootLyt.setTag(null);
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
     * Synchronized with the writes in d() and k().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports success for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * No observed fields, so this is always false.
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
