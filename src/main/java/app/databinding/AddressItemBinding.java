/*
 * Binds an address row: the constructor maps the inflated view tree into five slots, hands the
 * root layout and four matched views to ItemRowBinding, and then marks itself dirty. mDirtyFlags
 * is the only state, and every read or write of it holds the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.communication.models.Address;

public class AddressItemBinding extends ItemRowBinding {

    /**
     * Keys are view ids that mapBindings looks for in the tree; each value is the slot that view
     * takes in the bindings array, 1 to 4 here, while slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362838, 1);
        sViewsWithIds.put(2131364237, 2);
        sViewsWithIds.put(2131364236, 3);
        sViewsWithIds.put(2131362837, 4);
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: slot 4 becomes the first ImageView argument and slot 1
        // the second, so changing sViewsWithIds changes which view each superclass field holds.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the superclass fields and the root tag are set; the field initializer
        // has already set mDirtyFlags to all ones, and this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is claimed; a value that is not an Address fails the cast with
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            // the item is only type-checked, nothing is bound from it
            Address item = (Address) variable;
            return true;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
