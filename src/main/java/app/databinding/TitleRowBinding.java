/*
 * Holds two text views and a LinearLayout container of one row layout as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView walletDeductionTv;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * titleText is stored as paymentMethodTv and subtitleText as walletDeductionTv, so callers pass
   * them in that order.
   */
  public TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodTv = titleText;
    this.walletDeductionTv = subtitleText;
    this.containerLayout = containerLayout;
  }

}
