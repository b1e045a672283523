/*
 * Abstract binding for a screen with an action button, two RecyclerViews, a title, two footer
 * texts and a constraint Group. A static inflate builds the fragment_time_selection layout through
 * inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionsListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Assigned in the static block, so it is not inlined as a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * Names change beyond the footer as well: action becomes actionButton, listFirst and listSecond
   * become firstList and secondList, and footerGroup becomes viewDeliveryTimeGroup.
   */
  public SectionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, RecyclerView listFirst, RecyclerView listSecond, TextView title,
      TextView footerText, TextView footerSecondLabel, TextView footerSecondValue,
      Group footerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = action;
    this.firstList = listFirst;
    this.secondList = listSecond;
    this.titleText = title;
    // Mapping is by position, not by name: footerText goes into tvPrice and footerSecondLabel
    // into subtitleText.
    this.tvPrice = footerText;
    this.subtitleText = footerSecondLabel;
    this.viewDeliveryTimeGroup = footerGroup;
  }

  public final Button actionButton;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView titleText;

  public final TextView tvPrice;

  public final TextView subtitleText;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  public final Group viewDeliveryTimeGroup;

    /**
     * Pass false for attachToRoot when the caller attaches the view itself.
     */
    public static SectionsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_time_selection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
