/*
 * Concrete binding for a ConstraintLayout-rooted view holding a chip, an image, three text views,
 * a ChipGroup and a HorizontalScrollView. The public constructor asks mapBindings for nine slots,
 * with index 0 the root and 1 to 8 the ids in sViewIdMap, and the private one hands them to
 * ChipGroupBinding4 by position. No variables or observed fields exist, so a rebind only clears
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings share under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipFilterBinding7 extends ChipGroupBinding4 {
    /**
     * Maps each view id in the layout to its slot in the bindings array, filled once in the static
     * block before any instance is built.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    public ChipFilterBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private ChipFilterBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (Chip) bindings[5],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (ChipGroup) bindings[8],
                (HorizontalScrollView) bindings[7],
                (TextView) bindings[6]);
        // -1 marks every bit dirty until invalidateAll, called just below, sets it to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding on the root view
        // return this instance later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewIdMap.put(2131362762, 1);
        sViewIdMap.put(2131363726, 2);
        sViewIdMap.put(2131363074, 3);
        sViewIdMap.put(2131363727, 4);
        sViewIdMap.put(2131362433, 5);
        sViewIdMap.put(2131364500, 6);
        sViewIdMap.put(2131364044, 7);
        sViewIdMap.put(2131364043, 8);
    }
}
