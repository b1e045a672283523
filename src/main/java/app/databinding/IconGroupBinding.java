/*
 * A concrete binding with no variables for a ConstraintLayout holding four image views, four text
 * views and two Groups. The constructor maps eleven slots, passes ten views to
 * AbstractIconTextBinding, clears the root's tag, tags the root with this binding and invalidates.
 * Its only work is the dirty flag cycle: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconGroupBinding extends AbstractIconTextBinding {
    /**
     * These ten ids fill slots 1 to 10. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362841, 1);
        sViewIds.put(2131364566, 2);
        sViewIds.put(2131364563, 3);
        sViewIds.put(2131362845, 4);
        sViewIds.put(2131364564, 5);
        sViewIds.put(2131362854, 6);
        sViewIds.put(2131364567, 7);
        sViewIds.put(2131362856, 8);
        sViewIds.put(2131363572, 9);
        sViewIds.put(2131363643, 10);
    }

    public IconGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 11 is the ten mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    private IconGroupBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The views are passed in the superclass parameter order: images from slots 1, 4, 6 and 8,
        // groups from 9 and 10, then texts from 3, 5, 2 and 7.
        super(bindingComponent, root, 0,
                (AppCompatImageView) views[1], (AppCompatImageView) views[4], (AppCompatImageView) views[6], (AppCompatImageView) views[8], (Group) views[9], (Group) views[10], (TextView) views[3], (TextView) views[5], (TextView) views[2], (TextView) views[7]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }
}
