/*
 * Groups three nested TwoIconsBinding controls, a quantity text and two divider views of one item
 * layout, and inflates that layout into a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TwoIconsBinding firstControl;

  @NonNull
  public final TwoIconsBinding secondControl;

  @NonNull
  public final TwoIconsBinding thirdControl;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Positional order matters: dividerView is stored as viewDivider1 and footerView as
   * viewDivider2, and the three control bindings fill firstControl to thirdControl in the order
   * given.
   */
  public CheckoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TwoIconsBinding firstControl, TwoIconsBinding secondControl, TwoIconsBinding thirdControl,
      TextView quantityText, View dividerView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstControl = firstControl;
    this.secondControl = secondControl;
    this.thirdControl = thirdControl;
    this.quantityText = quantityText;
    this.viewDivider1 = dividerView;
    this.viewDivider2 = footerView;
  }

    public static CheckoutBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when root is null, attachToRoot has no effect and the view
        // stays detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.game_leader_board_history_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
