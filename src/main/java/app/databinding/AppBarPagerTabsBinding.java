/*
 * Holds the app bar, a ViewPager2, a TabLayout and the included toolbar binding of one layout,
 * with the toolbar reachable under two field names. The constructor passes its first three
 * arguments to ViewDataBinding and stores the views by position. inflate builds an instance from
 * the fixed fragment_competition_info layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * AppBar layout with top tabs and a ViewPager2.
 */
public abstract class AppBarPagerTabsBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ToolbarBaseBinding dataModel;

    /** The same toolbar binding under the name the competition info screen reads. */
    public final ToolbarBaseBinding toolbarContainer;

    static {
        NONE = 0;
    }

    /**
     * strings becomes pager and itemsList becomes tabs; the argument names are unrelated to the
     * field types.
     */
    public AppBarPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout layout, ViewPager2 strings, TabLayout itemsList, ToolbarBaseBinding toolbarBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = layout;
        this.pager = strings;
        this.tabs = itemsList;
        this.dataModel = toolbarBase;
        // Both toolbar fields hold the same object, so a change made through dataModel shows up
        // through toolbarContainer.
        this.toolbarContainer = toolbarBase;
    }

    public static AppBarPagerTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller must add the returned root view to a parent itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_competition_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
