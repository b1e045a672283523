/*
 * Abstract binding for a screen with a FrameLayout content area, a TabLayout and a ViewPager2,
 * built by inflate through the default component. The fields are plain handles, and nothing here
 * links the tabs to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FramedTabPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout content;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public FramedTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bindingAdapterFlag, TabLayout bindingComponent, TextView viewPager2, ViewPager2 container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = bindingAdapterFlag;
        this.tabLayout = bindingComponent;
        // The ViewPager2 is the last argument and follows a TextView, so callers must keep this
        // positional order.
        this.viewPager = container2;
    }

    public static FramedTabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_deals_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
