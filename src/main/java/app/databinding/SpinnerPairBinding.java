/*
 * Concrete SpinnerFormBinding for a linear layout holding two spinners. It maps the spinners by
 * id, passes them and the root to the superclass, and keeps a one-bit dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SpinnerPairBinding extends SpinnerFormBinding {

    public static final SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362401, 1);
        sViewsWithIds.put(2131364144, 2);
    }

    public long mDirtyFlags;

    public SpinnerPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0 and the two spinners at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SpinnerPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout goes in as the second argument, between the two spinners, to match
        // the superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatSpinner) bindings[1], (LinearLayout) bindings[0],
                (AppCompatSpinner) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) this.labelView).setTag(null);
        // The binding is kept under the library's keyed dataBinding tag, separate from the plain
        // tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
