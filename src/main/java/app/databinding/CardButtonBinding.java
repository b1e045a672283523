/*
 * Abstract binding for the dialog_delivery_information layout. The static inflate method builds
 * the view tree through the data binding library's default component, and the resulting subclass
 * passes the mapped views to this constructor, which exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  public final Button actionButton;

  public final TextView tvDeliveryTime;

  /**
   * Only chooseButton and locationValue are kept, as actionButton and tvDeliveryTime. The card, image
   * and location label are not stored.
   */
  public CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseButton, CardView liveMapView, ImageView localImage, TextView locationLabel,
      TextView locationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = chooseButton;
    this.tvDeliveryTime = locationValue;
  }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned binding's root view itself.
     */
    public static CardButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_delivery_information, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
