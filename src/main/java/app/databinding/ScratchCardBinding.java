/*
 * Abstract binding for a scratch card screen. It holds a card, a title and subtitle, a Lottie
 * animation, the scratch layout and a frame container. A static inflate builds the
 * fragment_scratch_and_win layout through inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.loyalty.scratchview.ScratchRelativeLayoutView;

public abstract class ScratchCardBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not inlined as a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * title and subTitle become titleText and subtitleText. The other views kept here keep their
   * argument names.
   */
  public ScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageArrow, TextView title, LottieAnimationView animationView,
      ScratchRelativeLayoutView scratchView, FrameLayout container, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = title;
    this.animationView = animationView;
    this.scratchView = scratchView;
    this.container = container;
    this.subtitleText = subTitle;
  }

  public final CardView cardView;

  public final TextView titleText;

  public final LottieAnimationView animationView;

  public final ScratchRelativeLayoutView scratchView;

  public final FrameLayout container;

  public final TextView subtitleText;

    /**
     * For a fragment that returns getRoot() from onCreateView, pass false for attachToRoot because
     * the fragment manager attaches the view.
     */
    public static ScratchCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_scratch_and_win, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
