/*
 * Declares the typed view fields shared by rating detail bindings: one RatingBar and seven
 * TextViews, each final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingValueText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Assigns the eight views in parameter order. The three detail fields are declared after the
   * constructor but are still final fields it must set. The local field count goes straight to
   * ViewDataBinding.
   */
  public RatingDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView ratingValueText, TextView reviewCountText,
      TextView titleText, TextView subtitleText, TextView firstDetailText,
      TextView secondDetailText, TextView thirdDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingValueText = ratingValueText;
    this.reviewCountText = reviewCountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
    this.thirdDetailText = thirdDetailText;
  }

  @NonNull
  public final TextView firstDetailText;

  @NonNull
  public final TextView secondDetailText;

  @NonNull
  public final TextView thirdDetailText;

}
