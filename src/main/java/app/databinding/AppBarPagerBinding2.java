/*
 * Holds final references to an app bar, a tab strip, a ViewPager2 and an included toolbar binding,
 * all assigned once in the constructor. No inflate method is declared here, so instances are built
 * by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarPagerBinding2 extends ViewDataBinding {

    public static final int sLayoutVersion = 0;
    public final AppBarLayout appBar;

    public final TabLayout tabLayout;
    public final ToolbarBaseBinding toolbarInclude;

    public final ViewPager2 viewPager;

    /**
     * The toolbar comes in as a binding of its own, so its views are reached through
     * toolbarInclude rather than held here directly.
     */
    public AppBarPagerBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ViewPager2 viewPager, TabLayout tabLayout, ToolbarBaseBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
    }

}
