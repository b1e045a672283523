/*
 * Abstract binding for a restaurant item row. It keeps a name text, two more texts and an image
 * from its constructor, and holds the bound Item in a mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.restaurant.Item;

public abstract class RestaurantItemBinding3 extends ViewDataBinding {
  /**
   * Mapping is by position: restaurantStatus becomes priceText and notification becomes
   * quantityText.
   */
  public RestaurantItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView restaurantName, TextView restaurantStatus, ImageView restaurantImage,
      TextView notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = restaurantName;
    this.priceText = restaurantStatus;
    this.imageView = restaurantImage;
    this.quantityText = notification;
  }

  /**
   * Null until an Item is bound.
   */
  public Item item;

  public final TextView nameText;

  public final TextView priceText;

  public final ImageView imageView;

  public final TextView quantityText;

}
