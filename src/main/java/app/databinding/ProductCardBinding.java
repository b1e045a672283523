/*
 * Typed holder for a card layout. The constructor stores an ImageView, a ConstraintLayout, a title
 * TextView and a divider view as final fields. No inflate method is declared, so instances come
 * from a subclass or the data-binding utilities.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View divider;

  /**
   * The MaterialCardView parameter is not stored, so the card itself is reachable only through the
   * binding's root view.
   */
  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView, ConstraintLayout rootLayout,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    // Fields are set once here and never reassigned.
    this.divider = divider;
  }
}
