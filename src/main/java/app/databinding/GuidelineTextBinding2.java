/*
 * Abstract binding for a row with one label text and one value text. A static inflate builds the
 * item_streaks_info_list layout through inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding2 extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not inlined as a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * firstLabel becomes titleText and firstValue becomes valueText.
   */
  public GuidelineTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView firstLabel, TextView firstValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = firstLabel;
    this.valueText = firstValue;
  }

  public final TextView titleText;

  public final TextView valueText;

  /** One order breakdown row of the referral streaks info (BreakdownAdapter). */
  public static GuidelineTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once; pass false when the caller
    // attaches the view itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_streaks_info_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
