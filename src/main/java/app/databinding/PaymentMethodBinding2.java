/*
 * Abstract base binding for a payment-method card. It holds the card, its radio group, an image
 * and three text views, keeps the current Payment in a field, and declares setPayment for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.enums.Payment;
import com.google.android.material.card.MaterialCardView;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialCardView cardView;
    public final RadioGroup paymentChoicesGroup;
    public Payment payment;
    public final TextView tvSubTitle;
    public final TextView subtitleView;
    public final TextView tvEndEvent;

    public abstract void setPayment(Payment payment);

    /**
     * The titleView argument is stored in tvSubTitle and amountView in tvEndEvent. The card view
     * goes to cardView and the radio group to paymentChoicesGroup.
     */
    public PaymentMethodBinding2(Object obj, View root, int localFieldCount, ImageView imageView, RadioGroup radioGroup, MaterialCardView cardView, TextView titleView, TextView subtitleView, TextView amountView) {
        super(obj, root, localFieldCount);
        this.imageView = imageView;
        this.paymentChoicesGroup = radioGroup;
        this.cardView = cardView;
        this.tvSubTitle = titleView;
        this.subtitleView = subtitleView;
        this.tvEndEvent = amountView;
    }
}
