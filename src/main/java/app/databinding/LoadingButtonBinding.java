/*
 * Gives typed access to a button, two text views, a nested ButtonPairBinding, a message text, a
 * Lottie animation, an overlay and a progress bar in one layout, and inflates that layout into a
 * new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingButtonBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final ButtonPairBinding loader;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each argument is stored in the field of the same name, in the order listed; primaryText and
   * secondaryText share a type, so their order is not checked by the compiler.
   */
  public LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      ButtonPairBinding loader, TextView messageText, LottieAnimationView animationView,
      View overlayView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.loader = loader;
    this.messageText = messageText;
    this.animationView = animationView;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
  }

    public static LoadingButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the layout_screen_info layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_screen_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
