/*
 * Declares the views of a layout with an add button, a slide-to-act control, an item indicator,
 * two lists, a ScreenInfo widget and two text views, and inflates that layout with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.HorizontalItemIndicator;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.v2.widget.slideToActView.SlideToActView;

public abstract class SlideActionBinding2 extends ViewDataBinding {
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VARIABLE_ID;

  static {
    DEFAULT_VARIABLE_ID = 0;
  }

  // views
  public final Button btnAddToCart;
  public final SlideToActView btnSlideToOrder;
  public final HorizontalItemIndicator indicator;
  public final RecyclerView primaryList;
  public final RecyclerView secondaryList;
  public final ScreenInfo screenInfo;
  public final TextView tvSubtitle;
  public final TextView tvWalletBalanceInfo;

  /**
   * Stores the views under this class's field names; localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public SlideActionBinding2(Object bindingComponent, View root,
      int localFieldCount, Barrier groupInfo1, Button actionButton, SlideToActView slideView,
      HorizontalItemIndicator indicator, RecyclerView primaryList, RecyclerView secondaryList,
      ScreenInfo screenInfo, TextView subtitleText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddToCart = actionButton;
    this.btnSlideToOrder = slideView;
    this.indicator = indicator;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.screenInfo = screenInfo;
    this.tvSubtitle = subtitleText;
    this.tvWalletBalanceInfo = titleText;
  }

    public static SlideActionBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the fixed layout and returns its binding; with attachToRoot false, the view is
        // not added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_xoom_buy_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SlideActionBinding2 inflate(android.view.LayoutInflater inflater) {
        // Form with no parent: it passes a null root and attachToRoot false, so the view is
        // inflated without parent layout parameters.
        return inflate(inflater, null, false);
    }
}
