/*
 * Binds a constraint layout root and the single recycler view inside it to the two slots of
 * ConstraintRecyclerBinding. It evaluates no expressions, and its dirty flag only marks whether an
 * invalidate awaits the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ListContainerBinding2 extends ConstraintRecyclerBinding {
    /**
     * A single entry: the recycler view's id maps to slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131363850, 1);
    }

    public ListContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    private ListContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root itself, slot 0, is passed as the rootLayout field instead of only having its
        // tag cleared.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the tag left on the root, which is reached here through the superclass field.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, executing only clears the pending state.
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
            // Flag 1 keeps hasPendingBindings true until the next run; requestRebind schedules it.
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
