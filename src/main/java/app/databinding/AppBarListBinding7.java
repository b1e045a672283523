/*
 * Holds typed references to the views of one inflated layout: an app bar, a RecyclerView, a
 * ScreenInfo widget and the included toolbar, which is itself a nested binding. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * once. The static inflate helper builds an instance from one fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBar + ScreenInfo + RecyclerView layout.
 */
public abstract class AppBarListBinding7 extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView rvProfile;

    @NonNull
    public final ScreenInfo screenInfo;

    @NonNull
    public final ToolbarBaseBinding toolbar;

    static {
        NONE = 0;
    }

    /**
     * appBar takes the AppBarLayout argument named titleText. rvProfile and screenInfo keep
     * their names, and toolbarBase becomes toolbar.
     */
    public AppBarListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout titleText, RecyclerView rvProfile, ScreenInfo screenInfo,
            ToolbarBaseBinding toolbarBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = titleText;
        this.rvProfile = rvProfile;
        this.screenInfo = screenInfo;
        this.toolbar = toolbarBase;
    }

    /**
     * Inflates fragment_more_info_profile through the default DataBindingComponent; with
     * attachToRoot true the new view is added to root, otherwise the caller must add it.
     */
    public static AppBarListBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_more_info_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
