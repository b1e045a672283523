/*
 * Abstract holder for a layout with an action button and ranked text rows. Subclasses pass the
 * views in, and the constructor keeps all but the icon, under first, second and third point and
 * position names plus a title. Two inflate overloads build the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding5 extends ViewDataBinding {
  public static final int STATE_DEFAULT = 0;

  public final Button btnAction;

  public final TextView tvFirstPoint;

  public final TextView tvFirstPosition;

  public final TextView tvSecondPoint;

  public final TextView tvSecondPosition;

  public final TextView tvThirdPoint;

  public final TextView tvThirdPosition;

  public final TextView tvTitle;

  /**
   * Parameters map in order: labelText and valueText to the first point and position, amountText
   * and dateText to the second, statusText and timeText to the third, and detailText to tvTitle.
   */
  public OrderSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatImageView icon, TextView labelText, TextView valueText,
      TextView amountText, TextView dateText, TextView statusText, TextView timeText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = actionButton;
    this.tvFirstPoint = labelText;
    this.tvFirstPosition = valueText;
    this.tvSecondPoint = amountText;
    this.tvSecondPosition = dateText;
    this.tvThirdPoint = statusText;
    this.tvThirdPosition = timeText;
    this.tvTitle = detailText;
  }

    public static OrderSummaryBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_referral_conditions_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrderSummaryBinding5 inflate(android.view.LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller must add the root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }
}
