package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.history.PaymentHistoryModel;

/**
 * Base for a row with four text views that show one PaymentHistoryModel.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final TextView actionText;
    /**
     * Bound entry. It is null until setItem runs on the concrete binding.
     */
    public PaymentHistoryModel item;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public abstract void setItem(PaymentHistoryModel paymentHistoryModel);

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText2, TextView valueText2, TextView subtitleText2, TextView actionText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.valueText = valueText2;
        this.subtitleText = subtitleText2;
        this.actionText = actionText2;
    }

    public static ItemTextBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
