/*
 * An abstract binding for a layout with a button, a Lottie animation view, an image and a label.
 * The constructor stores the views that a concrete subclass maps. inflate creates an instance from
 * the ramadan_mission_earning_dialog layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  /** The same animation under the name the confetti sheet reads. */
  public final LottieAnimationView confettiAnim;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button actionButton, LottieAnimationView animationView,
                                       ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.confettiAnim = animationView;
    this.imageView = imageView;
    this.labelView = labelView;
  }

    /**
     * When attachToRoot is true, the inflated view is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static LottieButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.ramadan_mission_earning_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
