/*
 * Wraps a layout whose single bound view is a checkout payment view. The constructor stores it
 * once in layoutCheckoutPayment, and the superclass keeps the root and the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutPaymentView;

public abstract class CheckoutPaymentBinding2 extends ViewDataBinding {

    public final CheckoutPaymentView layoutCheckoutPayment;
    public static final int layoutVersion = 0;

    public CheckoutPaymentBinding2(Object bindingComponent, View root, int localFieldCount,
        CheckoutPaymentView paymentView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCheckoutPayment = paymentView;
    }
}
