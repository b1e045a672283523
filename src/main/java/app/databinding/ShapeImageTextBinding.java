/*
 * Abstract binding that keeps a shapeable image and a label from its constructor. Its static
 * inflate uses DataBindingUtil.inflate on its item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Assigned in the static block, so it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * image becomes imageView and label becomes labelText.
   */
  public ShapeImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ShapeableImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image;
    this.labelText = label;
  }

  public final ShapeableImageView imageView;

  public final TextView labelText;


  /**
   * Passing false for attachToParent lets a list adapter attach the item itself.
   */
  public static ShapeImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_pelviren_how_it_works, parent, attachToParent);
  }
}
