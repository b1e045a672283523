/*
 * Declares the two text views and the icon of an image-and-text layout, and inflates that layout
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VARIABLE_ID;

  static {
    DEFAULT_VARIABLE_ID = 0;
  }

  // views
  public final TextView subtitleText;
  public final ImageView iconView;
  public final TextView titleText;

  /**
   * Stores the two text views and the icon; localFieldCount goes to ViewDataBinding unchanged.
   */
  public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
      , TextView subtitleText, TextView titleText, ImageView iconView, TextView cmd) {
    super(bindingComponent, root, localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconView = iconView;
  }

    /**
     * Inflates the fixed layout resource and builds its binding through inflateInternal; with
     * attachToRoot false, root only supplies layout parameters.
     */
    public static ImageTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_social_login, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
