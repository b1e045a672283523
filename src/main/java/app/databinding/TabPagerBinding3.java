/*
 * Typed holder for the fragment_fantasy_rewards layout, exposing a ViewPager2 and a TabLayout. Two
 * inflate overloads build the binding. Linking the tabs to the pager is left to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

    public static TabPagerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_fantasy_rewards with the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_fantasy_rewards, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding3 inflate(android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false; the caller must attach the returned root view.
        return inflate(inflater, null, false);
    }
}
