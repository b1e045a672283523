/*
 * A concrete binding with no variables for a ConstraintLayout holding three images and two text
 * views, passed to AbstractRadioIconBinding. The constructor maps six slots, clears the root's
 * tag, tags the root with this binding and calls invalidateAll. After that, the dirty flag stays
 * at 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconTextBinding2 extends AbstractRadioIconBinding {
    /**
     * These five ids fill slots 1 to 5. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. Any nonzero value means a
     * pass is pending.
     */
    public long dirtyFlags = -1;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131364669, 1);
        sViewIds.put(2131364670, 2);
        sViewIds.put(2131363155, 3);
        sViewIds.put(2131363173, 4);
        sViewIds.put(2131363154, 5);
    }

    public IconTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The images are passed as slots 5, 3 and 4 and the texts as slots 1 and 2, following the
        // superclass parameter order.
        super(bindingComponent, root, 0,
                (AppCompatImageView) views[5], (AppCompatImageView) views[3], (AppCompatImageView) views[4], (TextView) views[1], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }
}
