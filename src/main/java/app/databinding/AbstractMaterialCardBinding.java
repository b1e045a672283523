package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a material card with a button, an image and four text views. The first image
 * argument is dropped, so callers must pass the image to expose as the second image argument.
 */
public abstract class AbstractMaterialCardBinding extends ViewDataBinding {
  public static final int TAG_INDEX = 0;
  public final Button button;
  public final AppCompatImageView imageView;
  public final MaterialCardView cardView;
  public final TextView textView;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;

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
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

    public static AbstractMaterialCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_saved_cart_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
