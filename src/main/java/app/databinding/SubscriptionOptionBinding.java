/*
 * Abstract binding for one subscription payment option, shown as a title and a subtitle. The
 * option and a DairyDetailViewModel reach it through two abstract setters that a subclass
 * implements, and both fields are null after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption;

import dravora.DairyDetailViewModel;

public abstract class SubscriptionOptionBinding extends ViewDataBinding {
    public SubscriptionPaymentOption paymentOption;
    public final TextView subtitleText;
    public final TextView titleText;
    public DairyDetailViewModel viewModel;

    public abstract void setPaymentOption(SubscriptionPaymentOption subscriptionPaymentOption);

    public abstract void setViewModel(DairyDetailViewModel dairyDetailViewModel);

    public SubscriptionOptionBinding(Object obj, View view, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
