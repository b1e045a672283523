/*
 * A concrete binding with no variables for a points card built from a MaterialCardView, two
 * ConstraintLayouts, an image, a DigitPointsCounter and a text view. The constructor maps six
 * slots, hands them to PointsBinding in its parameter order, clears the container's tag, tags the
 * root and invalidates. The only state is the dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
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

import com.app.dravano.ui.widgets.DigitPointsCounter;
import com.google.android.material.card.MaterialCardView;

public class DigitPointsBinding extends PointsBinding {
    /**
     * These ids fill slots 1 to 5. Slot 0 is the root ConstraintLayout, which is passed as the
     * container.
     */
    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362374, 1);
        sViewIds.put(2131362262, 2);
        sViewIds.put(2131364238, 3);
        sViewIds.put(2131364369, 4);
        sViewIds.put(2131363016, 5);
    }

    public DigitPointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private DigitPointsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order follows PointsBinding's constructor, not the slot order. For example,
        // slot 2 goes in before slot 1.
        super(bindingComponent, root, 0,
                (ConstraintLayout) views[2], (MaterialCardView) views[1], (ImageView) views[5], (ConstraintLayout) views[0], (DigitPointsCounter) views[3], (TextView) views[4]);
        // container is views[0], the root, whose mapping tag is no longer needed.
        this.container.setTag(null);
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
