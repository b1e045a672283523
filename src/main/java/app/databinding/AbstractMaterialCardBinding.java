/*
 * Abstract data binding for a saved-cart card that holds a button, an image, the card itself and
 * four text views, with a static inflate that builds it from the saved-cart item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractMaterialCardBinding extends ViewDataBinding {
  public static final int TAG_INDEX = 0;
  public final Button button;
  public final AppCompatImageView imageView;
  public final MaterialCardView cardView;
  public final TextView actionView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView priceView;

  // only the second image view is kept
  public AbstractMaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Button button
          , AppCompatImageView unusedImageView
          , AppCompatImageView main
          , MaterialCardView cardView
          , TextView textView
          , TextView textView2
          , TextView textView3
          , TextView textView4
          ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = main;
    this.cardView = cardView;
    // The four text views arrive in layout order and are renamed here: textView becomes
    // actionView, textView2 titleView, textView3 subtitleView and textView4 priceView, so callers
    // must pass them in that order.
    this.actionView = textView;
    this.titleView = textView2;
    this.subtitleView = textView3;
    this.priceView = textView4;
  }

    public static AbstractMaterialCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated card is added to root or root only lends its
        // layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_saved_cart_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
