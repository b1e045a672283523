/*
 * Binds an order summary layout with a button, a Flow helper, three images, eight texts and two
 * plain views, all without variables. The constructor spreads sixteen mapped slots over the
 * ButtonFlowBinding fields. After that, only a dirty flag changes: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it. setVariable reports every id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class OrderSummaryBinding extends ButtonFlowBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each key is matched as a view id and its value picks one of slots 1 to 15; slot 0 is the
        // root.
        VIEW_IDS.put(2131363108, 1);
        VIEW_IDS.put(2131363070, 2);
        VIEW_IDS.put(2131363106, 3);
        VIEW_IDS.put(2131364705, 4);
        VIEW_IDS.put(2131364595, 5);
        VIEW_IDS.put(2131364686, 6);
        VIEW_IDS.put(2131364815, 7);
        VIEW_IDS.put(2131364597, 8);
        VIEW_IDS.put(2131364688, 9);
        VIEW_IDS.put(2131364816, 10);
        VIEW_IDS.put(2131364596, 11);
        VIEW_IDS.put(2131364687, 12);
        VIEW_IDS.put(2131362650, 13);
        VIEW_IDS.put(2131364654, 14);
        VIEW_IDS.put(2131362115, 15);
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 16 covers the root plus the fifteen mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order: 15 becomes the button, 13 the Flow, 2, 3 and 1
        // the images, and 7 and 10 the plain views. Editing a value in VIEW_IDS means editing the
        // matching cast and position here.
        super(bindingComponent, view, 0, (Button) bindings[15], (Flow) bindings[13], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[4], (View) bindings[7], (View) bindings[10]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
