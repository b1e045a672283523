/*
 * Holds the views of a listing screen: a ViewPager2, a content ConstraintLayout, a TabLayout, a
 * bottom LinearLayout, a RecyclerView, a ScreenInfo widget, a Toolbar, a title and three nested
 * bindings. The constructor passes its first three arguments to ViewDataBinding and stores eleven
 * views by argument position, not by name. inflate builds an instance from the fixed
 * fragment_games_listing layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Layout with toolbar + viewpager + tabs + recycler content.
 */
public abstract class ViewPagerToolbarBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScreenInfo screenInfo;

    /**
     * statusLyt and tokensLyt are separate instances of the same nested binding type, one for each
     * included row.
     */
    @NonNull
    public final LinearTextBinding2 statusLyt;

    @NonNull
    public final LinearTextBinding2 tokensLyt;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardItemBinding footerModel;

    static {
        NONE = 0;
    }

    /**
     * toolbarBase becomes pager, rootLayout becomes contentLayout, the LinearLayout titleText
     * becomes bottomBar, parentLinear becomes recyclerView and root becomes screenInfo. fontFamily
     * and strikeThrough become statusLyt and tokensLyt, strikePosition becomes toolbar, topStart
     * becomes titleText and text41 becomes footerModel.
     */
    public ViewPagerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout divider1, ViewPager2 toolbarBase, ConstraintLayout rootLayout,
            TabLayout tabLayout, LinearLayout titleText, RecyclerView parentLinear,
            ScreenInfo root, LinearTextBinding2 fontFamily, LinearTextBinding2 strikeThrough,
            Toolbar strikePosition, TextView topStart, TextView text,
            View cancelText, CardItemBinding text41) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = toolbarBase;
        this.contentLayout = rootLayout;
        this.tabs = tabLayout;
        this.bottomBar = titleText;
        this.recyclerView = parentLinear;
        this.screenInfo = root;
        this.statusLyt = fontFamily;
        this.tokensLyt = strikeThrough;
        this.toolbar = strikePosition;
        this.titleText = topStart;
        this.footerModel = text41;
    }

    /**
     * With attachToRoot false the caller must add the returned root view to a parent itself.
     */
    public static ViewPagerToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_games_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
