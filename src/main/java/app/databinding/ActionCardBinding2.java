/*
 * Abstract binding for a voucher card: it exposes the card's button, image and three text views as
 * final fields and inflates the item_voucher layout through the library's default binding
 * component, leaving the binding behaviour to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding2 extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final Button btnUseNow;

  public final ImageView ivVoucherImage;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView tvVoucherCount;

  /**
   * Parameters map by position, not by name: actionButton becomes btnUseNow, actionIcon becomes
   * ivVoucherImage and detailView becomes tvVoucherCount. The Barrier is accepted but not kept.
   */
  public ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bar, Button actionButton, ImageView actionIcon, TextView titleView,
      TextView subtitleView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseNow = actionButton;
    this.ivVoucherImage = actionIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tvVoucherCount = detailView;
  }

  /**
   * With attachToRoot true the card is added to root at once; with false, root only supplies
   * layout parameters.
   */
  public static ActionCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_voucher, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
