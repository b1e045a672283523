/*
 * Abstract binding for a title, an AppCompat icon and two more labels. The RelativeLayout argument
 * is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  public final TextView titleView;

  public final AppCompatImageView iconView;

  public final TextView subtitleView;

  public final TextView footerView;

  /**
   * Callers pass the title before the layout, so the second view argument is the one that is
   * dropped.
   */
  public TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout rootLayout, AppCompatImageView iconView,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
