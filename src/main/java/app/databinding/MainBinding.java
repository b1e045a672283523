package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for the main screen, with a toolbar, a fragment container and bottom navigation.
 */
public abstract class MainBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final BottomNavigationView bottomNav;
    public final ConstraintLayout contentContainer;
    public final FrameLayout fragmentContainer;
    /**
     * includedLayout is a binding rather than a view, so its views are reached through it.
     */
    public final ProfileCardBinding includedLayout;
    public final Toolbar toolbar;

    /**
     * appBar is accepted but has no field.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , BottomNavigationView bottomNav
        , ConstraintLayout contentContainer
        , FrameLayout fragmentContainer
        , ProfileCardBinding includedLayout
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.contentContainer = contentContainer;
        this.fragmentContainer = fragmentContainer;
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
    }

}
