/*
 * Holds the views of an order tracking screen, including a back button, the order number and date
 * texts, a status line and description, and an included header binding, and inflates that screen's
 * layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.OrderTrackingView;

public abstract class OrderTrackingBinding2 extends ViewDataBinding {
  public final ImageButton backButton;

  public final LinearLayout contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView orderNumberText;

  public final View statusLine;

  public final TextView statusDescText;

  public final TextGridBinding statusHeader;

  public final TextView titleText;

  public final TextView txtDate;

  /**
   * Each field takes the parameter of the same name; statusHeader is the binding of an included
   * layout rather than a view, so its own views are reached through it.
   */
  public OrderTrackingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout,
      View divider, TextView etaText, FrameLayout mapContainer, TextView orderDateText,
      TextView orderIdText, TextView orderNumberText, View statusLine, TextView statusText,
      TextView statusDescText, TextGridBinding statusHeader, View footerDivider, TextView btnHelp,
      TextView btnTalkToUs, OrderTrackingView orderTrackingView, TextView titleText,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.orderNumberText = orderNumberText;
    this.statusLine = statusLine;
    this.statusDescText = statusDescText;
    this.statusHeader = statusHeader;
    this.titleText = titleText;
    this.txtDate = txtDate;
  }

  public static final int DEFAULT_VARIANT = 0;

    public static OrderTrackingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with the default binding component, and the binding the library
        // builds for it is returned typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_tracking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
