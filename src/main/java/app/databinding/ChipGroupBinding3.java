/*
 * Binds a card that holds a chip group and a text view. With no variables or expressions, the
 * class only resolves those views into the superclass and tracks one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChipGroupBinding3 extends ChipGroupBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two keyed views take slots 1 and 2; slot 0 is the root card, so mapBindings is asked
        // for three slots.
        sViewsWithIds.put(2131364413, 1);
        sViewsWithIds.put(2131364143, 2);
    }

    public ChipGroupBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChipGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the ChipGroup and slot 1 to the TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after construction this holds until the first
            // rebind pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
