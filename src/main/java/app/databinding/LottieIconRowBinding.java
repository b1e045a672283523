/*
 * Abstract binding for a row with a Lottie animation, three icons, a label and a divider view. Its
 * static inflate uses DataBindingUtil.inflate on the item_earn_more layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieIconRowBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * checkLeft, check and checkRight become iconLeft, iconMiddle and iconRight; footerText becomes
   * labelText and dialogView becomes divider.
   */
  public LottieIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView illustration, ImageView checkLeft, ImageView check, ImageView checkRight,
      TextView footerText, View dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = illustration;
    this.iconLeft = checkLeft;
    this.iconMiddle = check;
    this.iconRight = checkRight;
    this.labelText = footerText;
    this.divider = dialogView;
  }

  public final LottieAnimationView animationView;

  public final ImageView iconLeft;

  public final ImageView iconMiddle;

  public final ImageView iconRight;

  public final TextView labelText;

  public final View divider;


  /**
   * DataBindingUtil.inflate finds the binding for the layout itself and passes attachToParent on
   * to the inflater.
   */
  public static LottieIconRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.item_earn_more, parent, attachToParent);
  }
}
