/*
 * Hooks five views of a ConstraintLayout row into StatusRowBinding and runs an empty binding
 * cycle. The public constructor has mapBindings collect the root and the five id-mapped views into
 * a six-slot array. The private constructor casts each slot, clears the root's tag and registers
 * the binding on root. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ContactRowBindingImpl extends StatusRowBinding {

    /**
     * 2131363634 lands in slot 1, which is passed to the base as the fourth view argument, an
     * ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363634, 1);
        sViewsWithIds.put(2131363635, 2);
        sViewsWithIds.put(2131362356, 3);
        sViewsWithIds.put(2131363462, 4);
        sViewsWithIds.put(2131363461, 5);
    }

    /**
     * Any nonzero value means bindings are pending. The constructor's invalidateAll sets it to 0x1
     * in place of the initial -1.
     */
    public long mDirtyFlags = -1L;

    public ContactRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContactRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The base is given a local field count of 0, so nothing is ever registered for this method to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
