/*
 * Abstract binding for a loading screen with an icon, a fragment container, a shimmer layout, a
 * progress bar and a screen info widget. The constructor copies each passed view into its public
 * final field, and two inflate overloads create the concrete binding from a fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScreenInfo screenInfo;

  static {
    NONE = 0;
  }

  public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FragmentContainerView fragmentContainer, ShimmerFrameLayout shimmer,
      ProgressBar progressBar, ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name, so the subclass has to pass them in this
    // order.
    this.icon = icon;
    this.fragmentContainer = fragmentContainer;
    this.shimmer = shimmer;
    this.progressBar = progressBar;
    this.screenInfo = screenInfo;
  }

    public static ShimmerLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component. The view is added to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_order_tracking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShimmerLoadingBinding inflate(android.view.LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }
}
