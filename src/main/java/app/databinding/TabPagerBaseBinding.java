/*
 * Abstract binding exposing a TabLayout and a ViewPager2 for the currency transactions layout,
 * which inflate builds through the default component. Nothing here connects the tabs to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The TabLayout must come first and the ViewPager2 second, matching tabLayout and viewPager.
     */
    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout bindingAdapterFlag, ViewPager2 bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = bindingAdapterFlag;
        this.viewPager = bindingComponent;
    }

    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_currency_transactions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
