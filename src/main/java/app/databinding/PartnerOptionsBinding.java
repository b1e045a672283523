/*
 * Holds the views of a partner option row, including texts, icons, a check box, chips and a
 * DeliveryTypeView, plus two bound values, a BasePartner and a FoodDashboardViewModel, that
 * subclasses receive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.DeliveryTypeView;
import com.app.dravano.v2.models.food.BasePartner;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import app.dashboard2.FoodDashboardViewModel;

public abstract class PartnerOptionsBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as DeliveryTypeView and filled from the deliveryTypeView argument.
   */
  @NonNull
  public final DeliveryTypeView animationView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ChipGroup summaryChips;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView badgeText;

  public BasePartner mPartner;

  /**
   * Holds a FoodDashboardViewModel, the type setOption accepts.
   */
  public FoodDashboardViewModel mOption;

  /**
   * Fifteen view arguments are matched by position; deliveryTypeView goes to animationView and
   * chipGroup to summaryChips, and many share the TextView or ImageView type, so a wrong order
   * still compiles.
   */
  public PartnerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, DeliveryTypeView deliveryTypeView,
      MaterialCheckBox checkBox, ImageView leadingIcon, ImageView trailingIcon,
      ImageView actionIcon, LinearLayout containerLayout, TextView priceText,
      ChipGroup chipGroup, TextView descriptionText, Chip chip, TextView labelText,
      TextView footerText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.animationView = deliveryTypeView;
    this.checkBox = checkBox;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actionIcon = actionIcon;
    this.priceText = priceText;
    this.summaryChips = chipGroup;
    this.descriptionText = descriptionText;
    this.chip = chip;
    this.labelText = labelText;
    this.footerText = footerText;
    this.badgeText = badgeText;
  }

  /**
   * Both setters take nullable values, so implementations must handle a row with no partner or no
   * view model.
   */
  public abstract void setPartner(@Nullable BasePartner partner);

  public abstract void setOption(@Nullable FoodDashboardViewModel option);

}
