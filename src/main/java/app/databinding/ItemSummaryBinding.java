/*
 * Concrete binding for an OrderSummaryBinding5 layout: a button, an image and seven text views
 * under a ConstraintLayout root. The public constructor maps ten views by id. The private
 * constructor casts them into the parent's fields and tags the root view with this binding. A
 * dirty word, guarded by this object's lock, reports whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemSummaryBinding extends OrderSummaryBinding5 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Nine ids fill slots 1 to 9. Slot 0 is the root, which mapBindings locates by itself.
        sparseIntArray.put(2131363145, 1);
        sparseIntArray.put(2131364705, 2);
        sparseIntArray.put(2131364595, 3);
        sparseIntArray.put(2131364686, 4);
        sparseIntArray.put(2131364597, 5);
        sparseIntArray.put(2131364688, 6);
        sparseIntArray.put(2131364596, 7);
        sparseIntArray.put(2131364687, 8);
        sparseIntArray.put(2131362099, 9);
    }

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order (9, 1, 3, 7, 5, 4, 8, 6, 2) to match the parent's
        // parameter list. Each cast must stay aligned with the id stored at that slot.
        super(bindingComponent, view, 0, (Button) bindings[9], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This write uses the same lock as invalidateAll and hasPendingBindings, so all three see
        // a consistent value across threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
