/*
 * Gives typed access to an image and a title text, and can wrap an image_text_11 view that is
 * already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding11 extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView titleText;

  public ImageTextBinding11(Object dataBindingComponent,
      View root, int localFieldCount, ImageView imageView, TextView titleText) {
    super(dataBindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public static final int DEFAULT_ID = 0;

    public static ImageTextBinding11 bind(android.view.View view) {
        // Unlike inflating, bind adds no view; it builds the binding over the given view with the
        // default component and casts the result.
        return (ImageTextBinding11) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.image_text_11);
    }
}
