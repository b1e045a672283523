/*
 * Holds direct references to the views of a basket product row, so callers can set name, brand,
 * prices, discount, unit, quantity and total without looking views up by id. The constructor
 * receives each view already resolved and stores it in a final field. Two mutable fields, a
 * selection flag and a product model, hold the row's data alongside the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.order.BasketProduct;

public abstract class BasketProductItemBinding3 extends ViewDataBinding {
    public final TextView nameText;

    public final View divider;

    public final TextView priceText;

    public final TextView oldPriceText;

    public final TextView discountText;

    public final ConstraintLayout rootLayout;

    public final ImageView productImage;

    public final TextView brandText;

    public final View separator;

    public final TextView unitText;

    public final TextView subtitleText;

    public final MaterialQuantityPicker quantityPicker;

    public final TextView totalText;

    /**
     * Boxed Boolean, so it stays null until assigned; any code that unboxes it must handle null.
     */
    public Boolean mSelected;

    /**
     * Product model for this row; null until assigned.
     */
    public BasketProduct mProduct;

    /**
     * Views arrive already looked up; most parameters are TextView, so swapping two arguments
     * compiles silently and points a field at the wrong view.
     */
    public BasketProductItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout calculationLayout, TextView nameText,
                                     View divider, TextView priceText,
                                     TextView oldPriceText, TextView discountText,
                                     ConstraintLayout rootLayout, ImageView productImage,
                                     TextView brandText, View separator,
                                     TextView unitText, TextView subtitleText,
                                     MaterialQuantityPicker quantityPicker, TextView totalText) {
        // The count passed to the base class sets how many observable local fields it tracks for
        // change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.brandText = brandText;
        this.separator = separator;
        this.unitText = unitText;
        this.subtitleText = subtitleText;
        this.quantityPicker = quantityPicker;
        this.totalText = totalText;
    }
}
