package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.restaurant.Item;

/**
 * View references for one restaurant item card. mItem is the bound Item and stays null until it is
 * set.
 */
public abstract class RestaurantItemBinding extends ViewDataBinding {
    public final View topDivider;

    public final TextView nameText;

    public final CardView card;

    public final TextView priceText;

    public final TextView oldPriceText;

    public final ImageView thumbnail;

    public final TextView ratingText;

    public final TextView countText;

    public final TextView descriptionText;

    public final View bottomDivider;

    public Item mItem;

    /**
     * The two View dividers and several TextViews share a type, so reordering the arguments
     * compiles but binds the wrong view.
     */
    public RestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View topDivider, TextView nameText, CardView card, TextView priceText,
                                 TextView oldPriceText, ImageView thumbnail, TextView ratingText,
                                 TextView countText, LinearLayout ratingLayout,
                                 TextView descriptionText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.nameText = nameText;
        this.card = card;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.thumbnail = thumbnail;
        this.ratingText = ratingText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.bottomDivider = bottomDivider;
    }
}
