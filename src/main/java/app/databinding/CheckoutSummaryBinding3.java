/*
 * Abstract binding holder for an order summary layout that mixes plain views with the bindings of
 * included layouts. The constructor maps its arguments onto fields by position: a button, four
 * text views and four child bindings. Data enters only through the abstract setViewState, whose
 * behaviour a concrete subclass defines.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import invoice.InvoiceViewModel;

public abstract class CheckoutSummaryBinding3 extends ViewDataBinding {
    public final Button actionButton;
    /**
     * priceView, couponView, shippingView and summaryView hold binding objects for included
     * layouts, not views; their views are reached through each binding's own fields.
     */
    public final CodMsgBinding priceView;
    public final InvoiceBinding couponView;
    public final CardTextBinding5 shippingView;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView totalText;
    public final TextView noteText;
    public final WalletSwitchBinding summaryView;
    public static final int DEFAULT_INDEX = 0;
    /**
     * viewState is public and not final, so it can be read or replaced from outside; nothing in
     * this class writes it.
     */
    public InvoiceViewModel viewState;

    public CheckoutSummaryBinding3(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final Button buttonComponent,
            final CodMsgBinding dataBindingComponentBinder,
            final InvoiceBinding invoiceBinding,
            final CardTextBinding5 cardTestBinding,
            final ConstraintLayout constraintLayoutComponent,
            final TextView textViewComponent,
            final TextView textViewComponentUncast,
            final TextView textViewComponentUntyped,
            final TextView textViewComponentUntypedUncast,
            final WalletSwitchBinding invoiceSwitchBinding
    ) {
        super(dataBindingComponent, root, localFieldCount);
        actionButton = buttonComponent;
        priceView = dataBindingComponentBinder;
        couponView = invoiceBinding;
        shippingView = cardTestBinding;
        // The four text views are assigned in argument order as subtotal, discount, total, then
        // note; a subclass passing them in another order still compiles.
        subtotalText = textViewComponent;
        discountText = textViewComponentUncast;
        totalText = textViewComponentUntyped;
        noteText = textViewComponentUntypedUncast;
        summaryView = invoiceSwitchBinding;
    }

    /**
     * Left abstract, so how the InvoiceViewModel reaches viewState and the views is decided by the
     * subclass.
     */
    public abstract void setViewState(
            InvoiceViewModel combineLatestValue
    );
}
