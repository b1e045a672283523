/*
 * Holds the logo, cart view, category pager, floating recommendation view, title and tab layout of
 * a store page layout, and inflates that layout into a new binding through either inflate
 * overload, the one-argument form delegating to the three-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.ui.widgets.FloatingRecommendationView;
import com.app.dravano.v2.widget.CartView;
import com.google.android.material.tabs.TabLayout;

public abstract class CartTabsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CartView cartView;

  @NonNull
  public final ViewPager2 categoryPager;

  @NonNull
  public final FloatingRecommendationView floatingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments are positional: viewPager becomes categoryPager and recommendationView becomes
   * floatingView, so a caller must follow this parameter order.
   */
  public CartTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, Barrier barrier, CartView cartView, ViewPager2 viewPager,
      FloatingRecommendationView recommendationView, Guideline guideline, TextView titleText,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.cartView = cartView;
    this.categoryPager = viewPager;
    this.floatingView = recommendationView;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
  }

    public static CartTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; with attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_store_page, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CartTabsBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root view's layout parameters from XML are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }
}
