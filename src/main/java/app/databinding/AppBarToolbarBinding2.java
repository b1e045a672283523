package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.fantasy.presentation.views.FantasyToolBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the app bar and its toolbar. Both are final and come only from the subclass constructor.
 */
public abstract class AppBarToolbarBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public static final int DEFAULT_ID = 0;
    public final FantasyToolBar toolbar;

    public AppBarToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, FantasyToolBar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.toolbar = toolbar2;
    }

    public static AppBarToolbarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_fantasy, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarToolbarBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
