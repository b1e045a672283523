/*
 * Binds a layout rooted in a NestedScrollViewAppBarObservant to the view fields declared by
 * CouponInputBinding, and has no data variables. The public constructor has mapBindings collect
 * the id-mapped views into an array. The private constructor casts each array slot into a
 * superclass field, clears the root's tag and registers this binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.NestedScrollViewAppBarObservant;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddressFormBinding extends CouponInputBinding {

    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is the root, so seven
     * entries give the array size of 8 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364035, 1);
        sparseIntArray.put(2131361943, 2);
        sparseIntArray.put(2131361944, 3);
        sparseIntArray.put(2131364854, 4);
        sparseIntArray.put(2131363185, 5);
        sparseIntArray.put(2131362670, 6);
        sparseIntArray.put(2131362328, 7);
    }

    public AddressFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    /**
     * With no variables to push, a rebind only clears the flags, after which hasPendingBindings
     * reports false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not by index. For example, slot 1,
        // the view with the first mapped id, is passed as the sixth view argument, a TextView. A
        // slot holding another view type fails its cast here.
        super(bindingComponent, view, 0, (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (Button) bindings[7], (TextInputEditText) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (Chip) bindings[4]);
        // Starts with every bit set. invalidateAll then narrows the word to 1 and schedules a
        // rebind.
        this.dirtyFlags = -1L;
        ((NestedScrollViewAppBarObservant) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
