/*
 * Holds final references to an image and three texts, stored from the constructor under the same
 * names; a subclass maps the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView actionText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Text arguments come in title, subtitle, action order, which differs from the field order.
   */
  public ImageThreeTextBinding(Object dataBindingComponent,
      View root, int localFieldCount, ImageView imageView, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(dataBindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public static final int DEFAULT_ID = 0;
}
