/*
 * Abstract binding that only stores a ViewPager2, an included CardItemBinding and a TabLayout for
 * its subclass, and offers no inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardItemBinding containerView;
    public final TabLayout pickUpView;
    public final ViewPager2 rootView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ViewPager2 goes to rootView, the CardItemBinding to containerView and the TabLayout to
     * pickUpView.
     */
    public PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 bindingAdapterFlag, CardItemBinding bindingComponent, TabLayout viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = bindingAdapterFlag;
        this.containerView = bindingComponent;
        this.pickUpView = viewPager;
    }
}
