/*
 * Abstract binding for a row with a root ConstraintLayout, left and right icons and three labels,
 * inflated from item_game with the library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowDetailBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleView;

  public final TextView footerView;

  /**
   * Each argument, the root layout included, is stored in the field of the same name, in the given
   * order.
   */
  public RowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, ImageView leftIcon, ImageView rightIcon,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  /** Inflates one game row (item_game). */
  public static RowDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; with false, adding it is left
    // to the caller.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_game, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
