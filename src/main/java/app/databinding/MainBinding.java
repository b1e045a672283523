/*
 * Abstract binding for the main screen layout. It exposes the bottom navigation, content area,
 * fragment frame, toolbar and an included profile card binding, and it inflates that layout with
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout contentLayout;
    public final FrameLayout fragmentContainer;
    /**
     * dashboardToolbarLayout is a binding rather than a view, so its views are reached through it.
     */
    public final ProfileCardBinding dashboardToolbarLayout;
    public final Toolbar toolbar;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , BottomNavigationView bottomNav
        , ConstraintLayout contentContainer
        , FrameLayout fragmentContainer
        , ProfileCardBinding includedLayout
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are renamed on the way in: bottomNav becomes bottomNavigation,
        // contentContainer becomes contentLayout and includedLayout becomes
        // dashboardToolbarLayout.
        this.bottomNavigation = bottomNav;
        this.contentLayout = contentContainer;
        this.fragmentContainer = fragmentContainer;
        this.dashboardToolbarLayout = includedLayout;
        this.toolbar = toolbar;
    }

    public static MainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the typed binding that inflateInternal builds for the layout; attachToRoot
        // decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_dashboard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and false mean the view is inflated detached.
        return inflate(inflater, null, false);
    }
}
