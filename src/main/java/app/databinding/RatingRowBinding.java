/*
 * Abstract binding for one row with two AppCompat image views and three labels, inflated from
 * item_my_donations with the library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingRowBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final AppCompatImageView ivCharityLogo;

  public final AppCompatImageView ivCurrency;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * Parameters map by position: backIcon is stored as ivCharityLogo and nextIcon as ivCurrency,
   * followed by the three labels in order.
   */
  public RatingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView nextIcon, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharityLogo = backIcon;
    this.ivCurrency = nextIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /** Inflates one donation row (item_my_donations). */
  public static RatingRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only lends its
    // layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_my_donations, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
