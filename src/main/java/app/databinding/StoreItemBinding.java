/*
 * Holds a checkbox, three images, a quantity picker and four text views, together with a public
 * mItem variable. Each view field is final and set once by the constructor. This class declares no
 * inflate helper and no setter for mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.store.StoreItem;
import com.app.dravano.v2.widget.QuantityPicker;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class StoreItemBinding extends ViewDataBinding {
  /**
   * Public and mutable with no setter here; it stays null until some code assigns it.
   */
  public StoreItem mItem;

  public final MaterialCheckBox checkBox;

  public final ImageView productImage;

  public final ImageView closeIcon;

  public final QuantityPicker ivProductQuantityPicker;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView tvProductSlashPrice;

  public final AppCompatTextView discountText;

  public final ImageView favoriteIcon;

  /**
   * Stored by position: quantityPicker goes into ivProductQuantityPicker and oldPriceText into
   * tvProductSlashPrice. Several parameters share the ImageView or AppCompatTextView type, so a
   * misordered call still compiles.
   */
  public StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCheckBox checkBox, ImageView productImage, FrameLayout content,
      ImageView actions, ImageView closeIcon, QuantityPicker quantityPicker, LinearLayout layout,
      AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView oldPriceText,
      AppCompatTextView discountText, ImageView favoriteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.productImage = productImage;
    this.closeIcon = closeIcon;
    this.ivProductQuantityPicker = quantityPicker;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tvProductSlashPrice = oldPriceText;
    this.discountText = discountText;
    this.favoriteIcon = favoriteIcon;
  }
}
