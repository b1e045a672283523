/*
 * Abstract binding that keeps an image and three texts in final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextBinding2 extends ViewDataBinding {
  /**
   * Mapping is by position: image to iconView, footerText to titleText, firstLabel to
   * subtitleText, secondDate to valueText.
   */
  public ImageThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView footerText, TextView firstLabel, TextView secondDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = image;
    this.titleText = footerText;
    this.subtitleText = firstLabel;
    this.valueText = secondDate;
  }

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

}
