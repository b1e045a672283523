/*
 * Abstract ViewDataBinding base for a layout with an app bar, a ViewPager2, an included tab bar
 * binding and an included toolbar binding. The constructor stores the pager and the toolbar
 * include under two field names each, so code reading either name gets the same instance. Both
 * inflate overloads build the binding from fragment_wallet_dashboard.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarPagerBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final AppBarLayout appBar;
    public final ViewPager2 pager;
    public final TabBarBinding tabs;
    public final ToolbarBaseBinding summary;

    /** The same views under the names the referral tabs screen reads. */
    public final ToolbarBaseBinding toolbarContainer;
    public final ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public AppBarPagerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TabBarBinding tabs, ToolbarBaseBinding summary, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.pager = pager;
        this.tabs = tabs;
        this.summary = summary;
        // Both summary and toolbarContainer point to the one included binding, so they must stay
        // in step if either assignment changes.
        this.toolbarContainer = summary;
        this.viewPager = pager;
        // tabLayout is read from the included tabs binding at construction, so a null tabs
        // argument throws NullPointerException here.
        this.tabLayout = tabs.tabLayout;
    }

    public static AppBarPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_wallet_dashboard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    public static AppBarPagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
