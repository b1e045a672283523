package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the order summary binding. Each TextView field is final and is assigned once from the
 * constructor argument of the same name, so it can't be swapped after construction.
 */
public abstract class OrderSummaryBinding5 extends ViewDataBinding {
  public static final int STATE_DEFAULT = 0;

  public final Button actionButton;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView detailText;

  public OrderSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatImageView icon, TextView labelText, TextView valueText,
      TextView amountText, TextView dateText, TextView statusText, TextView timeText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.detailText = detailText;
  }
}
