/*
 * Holds typed references for the fragment_mission layout: a ConstraintLayout container, a
 * FragmentContainerView, six ordinal ImageViews plus three more image views, a progress bar, a
 * ScreenInfo widget and a set of price and footer text views. A concrete subclass builds the views
 * and passes them through the long constructor, which copies a subset into public final fields.
 * Callers get an instance from inflate and reach views only through those fields. No variables or
 * dirty flags are declared here, so any update logic belongs to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class CheckoutScreenBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout container;

  public final FragmentContainerView fragmentContainer;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  public final ImageView imageSixth;

  public final ImageView ivMission5;

  public final ImageView ivScore;

  public final ImageView ivTime;

  public final View lytPointer;

  public final ProgressBar missionsProgressBar;

  public final ScreenInfo screenInfo;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView deliveryText;

  public final TextView totalText;

  public final TextView footerText;

  public final View footerDivider;

  /**
   * Parameter order must match what the subclass passes.
   */
  public CheckoutScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentContainerView fragmentContainer, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth, ImageView imageSixth, ImageView ivMission5, ImageView ivScore,
      ImageView ivTime, View lytPointer, ProgressBar missionsProgressBar, ScreenInfo screenInfo,
      TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText,
      TextView discountText, TextView deliveryText, TextView totalText, TextView textView8,
      TextView footerText, TextView textView10, View view2, View footerDivider) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // The five Guideline parameters, textView8, textView10 and view2 are not stored, so they
    // cannot be reached through this binding.
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.ivMission5 = ivMission5;
    this.ivScore = ivScore;
    this.ivTime = ivTime;
    this.lytPointer = lytPointer;
    this.missionsProgressBar = missionsProgressBar;
    this.screenInfo = screenInfo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.deliveryText = deliveryText;
    this.totalText = totalText;
    this.footerText = footerText;
    // Each kept field is final and set once here, so a view reference never changes for the life
    // of the binding.
    this.footerDivider = footerDivider;
  }

  public static CheckoutScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Goes through the shared data-binding inflate path with the app-wide default
    // DataBindingComponent. The concrete binding returned is the one mapped to fragment_mission,
    // and attachToRoot follows LayoutInflater rules: when false, the caller must add the root view
    // to a parent itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_mission, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
