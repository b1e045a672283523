/*
 * Concrete binding for a filter layout with a ChipGroup, a button, an image and two texts, and no
 * bound expressions. The public constructor maps the view tree by id into a six-slot array, and
 * the private one casts each slot into the ChipFilterBinding fields. After that, the only state is
 * one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.chip.ChipGroup;

public class ChipFilterBinding2 extends ChipFilterBinding {

    public static final SparseIntArray CHIP_IDS;
    static {
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is left
        // for the root. For example, the view with R.id.chip_group lands in slot 4 and is passed
        // on as the ChipGroup argument.
        CHIP_IDS = new SparseIntArray();
        CHIP_IDS.put(2131362843, 1);
        CHIP_IDS.put(2131364677, 2);
        CHIP_IDS.put(2131364496, 3);
        CHIP_IDS.put(R.id.chip_group, 4);
        CHIP_IDS.put(2131362116, 5);
    }

    public long mDirtyFlags = -1L;

    public ChipFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, CHIP_IDS));
    }

    private ChipFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: 5 is the button, 4 the ChipGroup, 1 the image, then texts
        // 3 and 2.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ChipGroup) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
