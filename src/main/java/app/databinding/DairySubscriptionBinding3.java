/*
 * Abstract binding that shows one DairyLastSubscription with two images and two text views. The
 * model arrives through the abstract setDairySubscription, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyLastSubscription;

public abstract class DairySubscriptionBinding3 extends ViewDataBinding {
    /**
     * Unlike the final view fields, this field can be reassigned after construction. The
     * constructor never sets it, so it is null until a subscription is supplied.
     */
    public DairyLastSubscription dairySubscription;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textOne;
    public final TextView textTwo;

    public abstract void setDairySubscription(DairyLastSubscription dairyLastSubscription);

    public DairySubscriptionBinding3(Object obj, View view, int localFieldCount, ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo) {
        super(obj, view, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
