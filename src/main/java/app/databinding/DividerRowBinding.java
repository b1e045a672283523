package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import account.tab.ui.AccountTabMenuModel;

/**
 * Base binding for a menu row with two dividers, two icons, a layout and three labels, plus a
 * model.
 */
public abstract class DividerRowBinding extends ViewDataBinding {
  public final View dividerTop;

  public final View dividerBottom;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final ConstraintLayout rootLayout;

  public final TextView topLabel;

  public final TextView middleLabel;

  public final TextView bottomLabel;

  /**
   * Public and mutable. Writing it directly bypasses the subclass's setModel.
   */
  public AccountTabMenuModel model;

  /**
   * The Barrier is the second argument, so dividerBottom arrives third.
   */
  public DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, Barrier bar, View dividerBottom, ImageView startIcon, ImageView endIcon,
      ConstraintLayout rootLayout, TextView topLabel, TextView middleLabel, TextView bottomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.rootLayout = rootLayout;
    this.topLabel = topLabel;
    this.middleLabel = middleLabel;
    this.bottomLabel = bottomLabel;
  }

  public abstract void setModel(AccountTabMenuModel model);
}
