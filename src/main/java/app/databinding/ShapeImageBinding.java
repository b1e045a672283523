/*
 * An abstract binding for a layout with a ShapeableImageView, a Lottie animation view, a label and
 * a nested TitleSubtitleBinding. The constructor stores these, and inflate creates an instance
 * from the dialog_home_tour layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This is the binding of an included layout, not a view. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TitleSubtitleBinding loadingBinding;

  @NonNull
  public final TextView labelView;

  public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ShapeableImageView imageView, LottieAnimationView animationView,
                                     TitleSubtitleBinding loadingBinding, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.animationView = animationView;
    this.loadingBinding = loadingBinding;
    this.labelView = labelView;
  }

    /**
     * root and attachToRoot go to the inflater unchanged. When attachToRoot is true, the new view
     * is added to root.
     */
    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_home_tour, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
