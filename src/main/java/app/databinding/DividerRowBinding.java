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
 * mModel.
 */
public abstract class DividerRowBinding extends ViewDataBinding {
  public final View leftIconSpacer;

  public final View sectionDivider;

  public final ImageView ivIconRight;

  public final ImageView ivIconLeft;

  public final ConstraintLayout rootLayout;

  public final TextView tvTitle;

  public final TextView tvPopCount;

  public final TextView tvSubtitle;

  /**
   * Public and mutable. Writing it directly bypasses the subclass's setModel.
   */
  public AccountTabMenuModel mModel;

  /**
   * The Barrier is the second argument, so sectionDivider arrives third.
   */
  public DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftIconSpacer, Barrier bar, View sectionDivider, ImageView ivIconRight, ImageView ivIconLeft,
      ConstraintLayout rootLayout, TextView tvTitle, TextView tvPopCount, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconSpacer = leftIconSpacer;
    this.sectionDivider = sectionDivider;
    this.ivIconRight = ivIconRight;
    this.ivIconLeft = ivIconLeft;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvPopCount = tvPopCount;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setModel(AccountTabMenuModel mModel);

  public AccountTabMenuModel getModel() {
    return mModel;
  }
}
