/*
 * Abstract binding for a linear container with three texts, plus an inflate helper for its layout.
 * The constructor swaps two names: title2 is stored as tvChargeDiscount and location2 as
 * tvChargeDiscountedPrice, so callers must go by the field names, not the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final LinearLayout container;
    public final TextView tvChargeDiscountedPrice;
    public final TextView tvChargeDiscount;
    public final TextView thirdText;

    public LinearTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2, TextView title2, TextView location2, TextView typeTime2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.tvChargeDiscount = title2;
        this.tvChargeDiscountedPrice = location2;
        this.thirdText = typeTime2;
    }

    public static LinearTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses inflateInternal with the default component. The returned root is added to root only
        // when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_tracking_discounted_price, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
