/*
 * Binds a frame layout root and the one recycler view inside it to the single slot that
 * RecyclerBinding4 takes. It has no expressions, and its dirty flag only marks whether an
 * invalidate awaits the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerFrameBinding extends RecyclerBinding4 {
    /**
     * A single entry: the recycler view's id maps to slot 1, and the frame root is slot 0 of the
     * two.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131363912, 1);
    }

    public RecyclerFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    private RecyclerFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields; only the recycler view is passed, and the root is kept
        // through the view argument.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so a run only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings; requestRebind
            // schedules that run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }
}
