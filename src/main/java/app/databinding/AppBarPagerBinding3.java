/*
 * Holds the app bar, a ViewPager2 and the included toolbar binding of one layout. The class is
 * abstract and has no inflate helper, so instances exist only as subclasses that call this
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar + ViewPager2 layout.
 */
public abstract class AppBarPagerBinding3 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ToolbarBaseBinding dataModel;

    static {
        NONE = 0;
    }

    /**
     * The argument names don't match the fields: layout becomes appBar, items becomes pager and
     * list becomes dataModel, so callers must keep this argument order.
     */
    public AppBarPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout layout, @Nullable ViewPager2 items, ToolbarBaseBinding list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = layout;
        this.pager = items;
        this.dataModel = list;
    }

}
