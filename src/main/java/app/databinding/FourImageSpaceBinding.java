/*
 * Holds final references to four images, a spacer and three texts of the widget_order_tracking
 * layout and inflates that layout; each argument is stored in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourImageSpaceBinding extends ViewDataBinding {
  public final TextView actionText;
  public final ImageView imageBadge;
  public final ImageView imageBanner;
  public final ImageView imageIcon;
  public final ImageView imageLogo;
  public final Space spacer;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, so callers must pass views by parameter
   * position, not by field order.
   */
  public FourImageSpaceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageLogo, ImageView imageBanner, ImageView imageBadge,
      ImageView imageIcon, Space spacer, TextView subtitleText, TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.imageBanner = imageBanner;
    this.imageBadge = imageBadge;
    this.imageIcon = imageIcon;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public static final int DEFAULT_ID = 0;

    public static FourImageSpaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.widget_order_tracking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
