/*
 * Concrete binding for a payment options form: a FrameLayout root holding a LinearLayout, a
 * button, a text view and a RadioGroup with two AppSupportRadioButton choices. Construction maps
 * the seven views, tags the root view with this binding and invalidates, which schedules a first
 * executeBindings. That pass has no expressions to run and only clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class PaymentOptionsBinding3 extends CheckoutPaymentOptionsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Six ids fill slots 1 to 6. Slot 0 is the root, which mapBindings finds without an id.
        sparseIntArray.put(2131362091, 1);
        sparseIntArray.put(2131362078, 2);
        sparseIntArray.put(2131363201, 3);
        sparseIntArray.put(2131363752, 4);
        sparseIntArray.put(2131363703, 5);
        sparseIntArray.put(2131363698, 6);
    }

    public PaymentOptionsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private PaymentOptionsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two radio buttons come from slots 6 and then 5, and the group from slot 4. Keep
        // these casts in step with the id map above.
        super(bindingComponent, view, 0, (Button) bindings[2], (LinearLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (AppSupportRadioButton) bindings[6], (AppSupportRadioButton) bindings[5], (RadioGroup) bindings[4]);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // Only one dirty bit is used here, because this binding passes localFieldCount 0 and
            // has no child bindings to track.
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
