package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pairs the tab strip with its pager. Both are fixed after construction.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final TabLayout bannerIndicator;

  public final ViewPager2 viewPager;

  static {
    NONE = 0;
  }

  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = tabLayout;
    this.viewPager = viewPager;
  }
}
