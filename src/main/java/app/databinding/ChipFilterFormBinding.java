/*
 * Connects a ConstraintLayout-rooted layout that has no data variables to ChipGroupBinding. The
 * static table places eight view ids in slots 1 to 8, mapBindings fills a 9-slot array, and the
 * private constructor casts each slot in the order the superclass expects. Binding work reduces to
 * a flag: invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings resets it
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.chip.ChipGroup;

public class ChipFilterFormBinding extends ChipGroupBinding {
    /**
     * Slot 0 is the root ConstraintLayout and needs no entry. Every other slot value must stay
     * below the 9 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362985, 1);
        sViewsWithIds.put(2131364166, 2);
        sViewsWithIds.put(2131364032, 3);
        sViewsWithIds.put(2131363731, 4);
        sViewsWithIds.put(2131362362, 5);
        sViewsWithIds.put(2131362542, 6);
        sViewsWithIds.put(2131362472, 7);
        sViewsWithIds.put(2131362056, 8);
    }

    public ChipFilterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before they are stored.
    private ChipFilterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed as a plain View, so any view type fits there. Every other slot must
        // match its cast, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[8], (TextView) bindings[5], (View) bindings[7], (EditText) bindings[6], (ImageView) bindings[1], (ChipGroup) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as accepted and the value is ignored.
        return true;
    }
}
