package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The seven labels (tvDeliveryFee, labelTwo, labelThree, tvTaxCharged, labelFive,
 * tvOrignalDeliveryFee, labelSeven) follow the arguments in order, starting at geofenceText and
 * ending at footerText. Inserting a parameter shifts every label.
 */
public abstract class TextGridBinding extends ViewDataBinding {
  public TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      TextView geofenceTitle, TextView geofenceCompleted, TextView geofenceText,
      TextView geofenceArrived, TextView geofenceSupportMe, TextView notificationTime,
      TextView nearestNotificationArea, TextView notificationSection, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeliveryFee = geofenceText;
    this.labelTwo = geofenceArrived;
    this.labelThree = geofenceSupportMe;
    this.tvTaxCharged = notificationTime;
    this.labelFive = nearestNotificationArea;
    this.tvOrignalDeliveryFee = notificationSection;
    this.labelSeven = footerText;
  }

  public final TextView tvDeliveryFee;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView tvTaxCharged;

  public final TextView labelFive;

  public final TextView tvOrignalDeliveryFee;

  public final TextView labelSeven;

}
