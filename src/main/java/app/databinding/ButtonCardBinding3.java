/*
 * Binds a card layout whose button, image and text views are located through an id table and
 * handed to the parent class. It declares no variables and sets no view values. Its dirty mask
 * only records that a rebind was requested: invalidateAll sets it to 1, hasPendingBindings tests
 * it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ButtonCardBinding3 extends ButtonPanelBinding2 {
    /**
     * mapBindings looks up each key in the inflated tree. Each value is that view's slot, from 1
     * to 7, in the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362823, 1);
        VIEW_IDS.put(2131362824, 2);
        VIEW_IDS.put(2131364167, 3);
        VIEW_IDS.put(2131362442, 4);
        VIEW_IDS.put(2131362781, 5);
        VIEW_IDS.put(2131362780, 6);
        VIEW_IDS.put(2131362099, 7);
    }

    public ButtonCardBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots. Slot 0 is the root constraint layout, and the other slots come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ButtonCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order rather than slot order, so slot 7 comes
        // first as the Button.
        super(bindingComponent, root, 0, (Button) bindings[7], (TextView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This leaves mDirtyFlags at 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
            // There is nothing to bind, so a pass only clears the mask.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted without storing anything, since no variable exists.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
