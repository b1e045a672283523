/*
 * Holds a ViewPager2 pager and a TabLayout, both stored once by the constructor. A static inflate
 * builds the fragment_fantasy_how_to_play layout and this binding in one call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding7 extends ViewDataBinding {

    public final ViewPager2 pager;

    public final TabLayout tabLayout;
    public static final int layoutVersion = 0;

    public TabPagerBinding7(Object bindingComponent, View root, int localFieldCount,
        ViewPager2 pager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes layout params
     * from it.
     */
    public static TabPagerBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_fantasy_how_to_play, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
