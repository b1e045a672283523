/*
 * Holds typed references to a scrolling screen: a FragmentContainerView, a NestedScrollView, four
 * included layouts held as their own binding objects, a shimmer layout and a ScreenInfo view, all
 * set through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ScrollableScreenBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final NestedScrollView scrollView;
    /**
     * The numbered bindings are included layouts; their inner views are reached through each
     * binding's own fields.
     */
    public final BaseAppImageBinding firstBinding;
    public final ImageListBinding secondBinding;
    public final ImageTextBinding2 thirdBinding;
    public final ButtonFlowBinding fourthBinding;
    public final ShimmerFrameLayout shimmerLayout;
    public final ScreenInfo screenInfo;

    /**
     * All eight view arguments have distinct types, so a misordered call fails to compile rather
     * than wiring the wrong field.
     */
    public ScrollableScreenBinding(Object component, View view, int index,
                                   FragmentContainerView fragmentContainerView,
                                   NestedScrollView nestedScrollView,
                                   BaseAppImageBinding binding,
                                   ImageListBinding binding1,
                                   ImageTextBinding2 binding2,
                                   ButtonFlowBinding binding3,
                                   ShimmerFrameLayout shimmerFrameLayout,
                                   ScreenInfo screenInfo) {

        super(component, view, index);

        this.fragmentContainer = fragmentContainerView;
        this.scrollView = nestedScrollView;
        this.firstBinding = binding;
        this.secondBinding = binding1;
        this.thirdBinding = binding2;
        this.fourthBinding = binding3;
        this.shimmerLayout = shimmerFrameLayout;
        this.screenInfo = screenInfo;
    }

  /** Inflates the referral screen (fragment_referral). */
  public static ScrollableScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_referral, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
