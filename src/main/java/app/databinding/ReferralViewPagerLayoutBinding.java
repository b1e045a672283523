/*
 * Base binding of a screen with a nested toolbar binding and a ViewPager2, inflated through the
 * data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The annual contest info screen: a toolbar over a ViewPager2 of rule pages.
 */
public abstract class ReferralViewPagerLayoutBinding extends ViewDataBinding {
    /**
     * A binding, not a view: the included toolbar layout's own binding object.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarContainer;

    @NonNull
    public final ViewPager2 pager;

    public ReferralViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBaseBinding toolbarContainer, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.pager = pager;
    }

    public static ReferralViewPagerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the object returned is the binding class the
        // library has for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_annual_contest_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
