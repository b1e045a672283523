/*
 * Abstract binding for one text view that shows a DeliveryArea. Subclasses implement
 * setDeliveryArea, which is expected to hold the value in the deliveryArea field; text2 becomes
 * titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.address.DeliveryArea;

public abstract class DeliveryAreaBinding extends ViewDataBinding {
    public final TextView titleText;

    public DeliveryArea deliveryArea;

    public DeliveryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = text2;
    }

    public abstract void setDeliveryArea(@Nullable DeliveryArea deliveryArea);

}
