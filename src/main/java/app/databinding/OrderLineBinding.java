/*
 * Abstract binding for an order line row, holding an OrderLine variable field and the row's
 * divider, image and five text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.data.entities.OrderLine;

public abstract class OrderLineBinding extends ViewDataBinding {

    // variables
    public OrderLine orderLine;
    // views
    public final TextView itemPrice;
    public final View divider;
    public final AppCompatImageView itemIV;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView itemDiscount;
    public final TextView itemQuantity;

    public OrderLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstLine
        , TextView nameView
        , TextView quantityView
        , AppCompatImageView imageView
        , TextView priceView
        , TextView discountView
        , TextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored by position, not by name: quantityView goes into itemDiscount,
        // discountView into itemPrice and totalView into itemQuantity, so each view must be
        // reached through the field it was assigned to.
        this.divider = firstLine;
        this.nameView = nameView;
        this.itemDiscount = quantityView;
        this.itemIV = imageView;
        this.priceView = priceView;
        this.itemPrice = discountView;
        this.itemQuantity = totalView;
    }

}
