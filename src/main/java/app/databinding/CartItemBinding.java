/*
 * Concrete binding for a cart item row that resolves twelve view slots, hands eleven of them to
 * the base class and binds no variables. invalidateAll sets the single dirty bit and requests a
 * rebind, executeBindings only clears that bit, and setVariable reports every id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CartItemBinding extends CartItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // No include layouts are passed (null); slot 0 is the root, and slots 1 to 11 come from
        // the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-class parameter order, not slot order: for example slot 4 is
        // the first View and slot 9 the first ImageView.
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[8], (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363026, 1);
        sViewsWithIds.put(2131364363, 2);
        sViewsWithIds.put(2131364362, 3);
        sViewsWithIds.put(2131362007, 4);
        sViewsWithIds.put(2131363052, 5);
        sViewsWithIds.put(2131364399, 6);
        sViewsWithIds.put(2131364398, 7);
        sViewsWithIds.put(2131362008, 8);
        sViewsWithIds.put(2131363010, 9);
        sViewsWithIds.put(2131364318, 10);
        sViewsWithIds.put(2131364317, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value, so callers cannot detect a variable
        // this layout lacks.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
