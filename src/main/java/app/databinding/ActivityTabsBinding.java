/*
 * Holds final references to a TabLayout and a ViewPager, set once by the constructor; the class
 * only stores the two views and does not link the tabs to the pager's pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabsBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TabLayout tabs,
                                  ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
    public static final int NO_ID = 0;
}
