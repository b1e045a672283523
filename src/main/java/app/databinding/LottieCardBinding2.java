/*
 * Abstract binding that keeps references to a card layout's close button, Lottie animation, icon,
 * timer row, two texts and countdown timer. A subclass supplies these views by position through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.TimerTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBinding2 extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final LottieAnimationView loadingAnimation;

  public final ImageView iconImage;

  public final LinearLayout lytTimer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TimerTextView countdownTimer;

  /**
   * The contentLayout argument is stored as lytTimer. Because several parameters share a type,
   * swapping two of them would still compile but wire the wrong views.
   */
  public LottieCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, MaterialCardView cardView,
      LottieAnimationView loadingAnimation, ImageView iconImage, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView amountText,
      TimerTextView countdownTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loadingAnimation = loadingAnimation;
    this.iconImage = iconImage;
    this.lytTimer = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countdownTimer = countdownTimer;
  }
}
