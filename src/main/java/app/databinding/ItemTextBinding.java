/*
 * Abstract binding for a payment history row that shows four text views and holds the bound
 * PaymentHistoryModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.history.PaymentHistoryModel;

public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final TextView tvPaymentStatus;
    public PaymentHistoryModel mItem;
    public final TextView tvDescription;
    public final TextView tvAmount;
    public final TextView tvDate;

    public abstract void setItem(PaymentHistoryModel paymentHistoryModel);

    /**
     * Returns mItem as is, and since this class never writes it, it is null unless other code
     * assigns it.
     */
    public PaymentHistoryModel getItem() {
        return mItem;
    }

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText2, TextView valueText2, TextView subtitleText2, TextView actionText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = titleText2;
        this.tvDate = valueText2;
        this.tvDescription = subtitleText2;
        this.tvPaymentStatus = actionText2;
    }

    /**
     * Finds the layout from the view's own tags instead of naming one, so the view must be the
     * root of a data binding layout.
     */
    public static ItemTextBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
