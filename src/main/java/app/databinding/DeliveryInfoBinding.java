/*
 * Abstract binding for a label and value text pair. It has a nullable BasketDeliveryInfo field
 * that is null until assigned and is given through the abstract setDeliveryInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.order.BasketDeliveryInfo;

public abstract class DeliveryInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @Nullable
    public BasketDeliveryInfo mDeliveryInfo;

    @NonNull
    public final TextView valueText;

    /**
     * The first TextView argument becomes labelText and the second becomes valueText.
     */
    public DeliveryInfoBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.labelText = textView;
        this.valueText = textView2;
    }

    public abstract void setDeliveryInfo(@Nullable BasketDeliveryInfo deliveryInfo);
}
