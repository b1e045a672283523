/*
 * Connects a card layout of 33 slots to its base binding. The static id table gives mapBindings a
 * slot for each of 32 view ids, with slot 0 for the root card, and the private constructor casts
 * each slot into the base class's fields. The layout observes no fields and binds no expressions,
 * so the binding methods only manage mDirtyFlags under the instance lock: invalidateAll sets it to
 * 0x1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.view.View;

public class SoundPlayerBindingImpl extends SoundPlayerBinding {

    /** View ids mapped to their index in the bindings array */
    public static final android.util.SparseIntArray mViewsWithIds = new android.util.SparseIntArray();

    /** Pending-change flags */
    public long mDirtyFlags; {
        // -1 sets every bit, so the binding counts as pending; the constructor's invalidateAll
        // then narrows it to 0x1.
        mDirtyFlags = -1L;
    }

    static {
        // Each put maps a view id to its slot in the bindings array; slots run from 1 to 32 with
        // no gaps, matching the count of 33 passed to mapBindings.
        mViewsWithIds.put(2131362793, 1);
        mViewsWithIds.put(2131364663, 2);
        mViewsWithIds.put(2131363501, 3);
        mViewsWithIds.put(2131363500, 4);
        mViewsWithIds.put(2131362735, 5);
        mViewsWithIds.put(2131362742, 6);
        mViewsWithIds.put(2131362744, 7);
        mViewsWithIds.put(2131362736, 8);
        mViewsWithIds.put(2131364598, 9);
        mViewsWithIds.put(2131363124, 10);
        mViewsWithIds.put(2131363123, 11);
        mViewsWithIds.put(2131364599, 12);
        mViewsWithIds.put(2131363126, 13);
        mViewsWithIds.put(2131363125, 14);
        mViewsWithIds.put(2131364600, 15);
        mViewsWithIds.put(2131363128, 16);
        mViewsWithIds.put(2131363127, 17);
        mViewsWithIds.put(2131364601, 18);
        mViewsWithIds.put(2131363130, 19);
        mViewsWithIds.put(2131363129, 20);
        mViewsWithIds.put(2131363108, 21);
        mViewsWithIds.put(2131363065, 22);
        mViewsWithIds.put(2131363110, 23);
        mViewsWithIds.put(2131364571, 24);
        mViewsWithIds.put(2131362710, 25);
        mViewsWithIds.put(2131363499, 26);
        mViewsWithIds.put(2131364602, 27);
        mViewsWithIds.put(2131364483, 28);
        mViewsWithIds.put(2131362059, 29);
        mViewsWithIds.put(2131361945, 30);
        mViewsWithIds.put(2131362795, 31);
        mViewsWithIds.put(2131364661, 32);
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     */
    public SoundPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 33 is the 32 table entries plus slot 0 for the root; no includes are declared, hence the
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, mViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent binding component
     * @param root root view
     * @param bindings array of all views with binding flagged ids set inside the param root
     */

    private SoundPlayerBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are passed in the base class's parameter order, not slot order: the first argument
        // is slot 30, a Barrier, and the root CardView from slot 0 appears midway. A view in the
        // layout whose type differs from its cast makes this throw ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[30],
                (com.app.dravano.pelviren.widget.SoundButton) bindings[29], (androidx.constraintlayout.widget.Group) bindings[25],
                (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7],
                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[31],
                (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[21],
                (androidx.appcompat.widget.AppCompatImageView) bindings[23], (android.widget.ImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10], (android.widget.ImageView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13], (android.widget.ImageView) bindings[17],
                (androidx.appcompat.widget.AppCompatImageView) bindings[16], (android.widget.ImageView) bindings[20],
                (androidx.appcompat.widget.AppCompatImageView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ProgressBar) bindings[4],
                (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[2]);
        // Clears the tag that marked the root card during layout mapping.
        this.cardContainer.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the pending-change flags; the layout has no bound expressions
     */
    @Override
    public void executeBindings() {
        // There are no expressions to apply, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, since construction leaves the flags at 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId)
    {
        // With an observed-field count of 0, no field changes are dispatched here.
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
