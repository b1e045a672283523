/*
 * Abstract holder of a screen's icons, four ConstraintLayout sections, ten TextViews and a
 * TimerTextView. A subclass created by the library fills these fields once through the
 * constructor, and because they are final they never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;

public abstract class TimerLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView helpIcon;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView discountText;

  public final TextView totalText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView actionText;

  public final TimerTextView timerText;

  /**
   * Views are matched by position only, and many parameters share a type. Reordering two
   * same-typed parameters, such as priceText and discountText, still compiles but wires each field
   * to the other's view.
   */
  public TimerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView closeIcon, AppCompatImageView shareIcon, AppCompatImageView helpIcon,
      AppCompatImageView seventhIcon, AppCompatImageView eighthIcon, AppCompatImageView ninthIcon,
      AppCompatImageView tenthIcon, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, ConstraintLayout bottomLayout, TextView titleText,
      TextView subtitleText, TextView priceText, TextView discountText, TextView totalText,
      TextView noteText, TextView statusText, TextView labelText, TextView valueText,
      TextView actionText, TimerTextView timerText) {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.helpIcon = helpIcon;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.timerText = timerText;
  }
}
