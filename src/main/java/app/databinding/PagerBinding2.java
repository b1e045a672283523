/*
 * Groups a ViewPager2, its TabLayout and a nested toolbar binding for one layout. inflate builds
 * that layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * A nested binding rather than a view, so its own views are reached through its fields.
     */
    public final ToolbarBaseBinding appbar;
    public final ViewPager2 pager;
    public final TabLayout tab;

    /**
     * pager and tab come from the second and third arguments, and appbar from the last.
     */
    public PagerBinding2(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, ViewPager2 viewPager2, TabLayout tabLayout, ToolbarBaseBinding toolbarBaseBinding) {
        super(bindingComponent, view, localFieldCount);
        this.pager = viewPager2;
        this.tab = tabLayout;
        this.appbar = toolbarBaseBinding;
    }

    public static PagerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_mission_claim_treats, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
