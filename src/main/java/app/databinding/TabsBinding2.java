/*
 * Abstract binding for a tabbed screen layout with an app bar, tabs, a view pager, a fragment
 * frame and an included toolbar binding, inflated with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final AppBarLayout appBar;
    public final LinearLayout viewPagerContainer;
    public final FrameLayout fragmentContainer;
    public final TabLayout tabs;
    public final ToolbarBaseBinding toolbarInclude;
    public final ViewPager2 viewpager;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout frame
        , TabLayout tabs
        , ToolbarBaseBinding toolbarInclude
        , LinearLayout container
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // frame is exposed as fragmentContainer, container as viewPagerContainer and viewPager as
        // viewpager.
        this.fragmentContainer = frame;
        this.tabs = tabs;
        this.toolbarInclude = toolbarInclude;
        this.viewPagerContainer = container;
        this.viewpager = viewPager;
    }

    public static TabsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding built for the inflated layout; attachToRoot controls whether the
        // view joins root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_my_orders, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabsBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates the layout detached, with no parent.
        return inflate(inflater, null, false);
    }
}
