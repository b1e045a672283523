/*
 * Abstract binding for a restaurant menu item row, keeping direct references to its image card,
 * thumbnail, name, prices, quantity, sold-out label and selection views, plus a mutable item model
 * field filled later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.restaurant.Item;

public abstract class RestaurantItemBinding extends ViewDataBinding {
    public final View viewSelected;

    public final TextView tvQuantity;

    public final CardView cvImage;

    public final TextView priceText;

    public final TextView itemActualPrice;

    public final ImageView thumbnail;

    public final TextView itemName;

    public final TextView countText;

    public final TextView btnSoldOut;

    public final View border;

    /**
     * Item model for the row, null until assigned.
     */
    public Item mItem;

    /**
     * Parameter names differ from the fields they fill: nameText goes to tvQuantity, ratingText to
     * itemName, descriptionText to btnSoldOut, and the two dividers to viewSelected and border.
     */
    public RestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View topDivider, TextView nameText, CardView card, TextView priceText,
                                 TextView oldPriceText, ImageView thumbnail, TextView ratingText,
                                 TextView countText, LinearLayout ratingLayout,
                                 TextView descriptionText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSelected = topDivider;
        this.tvQuantity = nameText;
        this.cvImage = card;
        this.priceText = priceText;
        // oldPriceText is kept as itemActualPrice.
        this.itemActualPrice = oldPriceText;
        this.thumbnail = thumbnail;
        this.itemName = ratingText;
        this.countText = countText;
        this.btnSoldOut = descriptionText;
        this.border = bottomDivider;
    }
}
