/*
 * Gives SpinnerFormBinding an ImageView, a TextView and a ProgressBar from a ConstraintLayout
 * root, and leaves them untouched on rebind. Construction runs mapBindings over four slots, casts
 * slots 1 to 3 in order, clears the root tag, registers the binding on root and calls
 * invalidateAll. invalidateAll sets a dirty flag and calls requestRebind. The executeBindings that
 * follows only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LoadingOverlayBindingImpl extends SpinnerFormBinding {

    /**
     * The slot numbers match the order in which the constructor passes the views: slot 1 is the
     * image, slot 2 the text and slot 3 the progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362967, 1);
        sViewsWithIds.put(2131363664, 2);
        sViewsWithIds.put(2131363665, 3);
    }

    public long mDirtyFlags = -1L;

    public LoadingOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoadingOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is bound, so resetting mDirtyFlags under the lock is the whole rebind.
     */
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

    /**
     * Assigns a single bit instead of ORing one in, which also discards the -1 left by the field
     * initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
