/*
 * Holds the views of a card with a title, two secondary texts, an icon, an item list and an action
 * button, and inflates that card's layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CardView rootLyt;

  public final ImageView ivReward;

  public final RecyclerView itemList;

  public final TextView tvItemsLeft;

  public final TextView titleText;

  public final TextView tvTimeLeft;

  /**
   * Fields are filled by position, not by parameter name: iconView becomes ivReward, cardView
   * becomes rootLyt, subtitleText becomes tvItemsLeft and footerText becomes tvTimeLeft.
   */
  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, CardView cardView, RecyclerView itemList,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ivReward = iconView;
    this.rootLyt = cardView;
    this.itemList = itemList;
    this.titleText = titleText;
    this.tvItemsLeft = subtitleText;
    this.tvTimeLeft = footerText;
  }

  public static final int DEFAULT_VARIANT = 0;

    public static CardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding the library creates for this layout, built with the
        // default binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_reward_bazaar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
