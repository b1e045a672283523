/*
 * An abstract binding for a layout with a button, a Lottie animation view, a left and a right
 * icon, and a title and a subtitle text view. The constructor stores those views, and inflate
 * creates an instance from the dialog_congratulations layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button actionButton, LottieAnimationView animationView,
                                     ImageView leftIcon, ImageView rightIcon, TextView titleView,
                                     TextView subtitleView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    /**
     * root and attachToRoot go to the inflater unchanged. With attachToRoot false, root only
     * supplies layout parameters.
     */
    public static LottieTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_congratulations, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
