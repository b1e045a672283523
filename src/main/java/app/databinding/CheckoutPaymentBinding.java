/*
 * Binds a layout whose root view is a CheckoutPaymentView and which has no variables or observed
 * fields. The constructor clears the view's tag, registers itself on the root and invalidates;
 * executeBindings only clears dirtyFlags, so a pass just marks the binding clean.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutPaymentView;

public class CheckoutPaymentBinding extends CheckoutPaymentBinding2 {
    /**
     * The constructor's invalidateAll replaces this initial value with 1.
     */
    public long dirtyFlags = -1L;
    
    public CheckoutPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array here; slot 0 must be a CheckoutPaymentView or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0, (CheckoutPaymentView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.layoutCheckoutPayment.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static CheckoutPaymentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_checkout_payment_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
