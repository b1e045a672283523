/*
 * Holds the app bar, a FragmentContainerView that hosts a child fragment, a ScreenInfo widget and
 * the included toolbar binding. The class is abstract, so instances come only from subclasses that
 * call this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Simple AppBar + toolbar fragment screen wrapper.
 */
public abstract class AppBarScreenBinding5 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ScreenInfo screenInfo;

    @NonNull
    public final ToolbarBaseBinding dataModel;

    static {
        NONE = 0;
    }

    /**
     * bindings becomes appBar, items becomes fragmentContainer and list becomes dataModel;
     * screenInfo keeps its name.
     */
    public AppBarScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout bindings, @Nullable FragmentContainerView items,
            ScreenInfo screenInfo, ToolbarBaseBinding list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = bindings;
        this.fragmentContainer = items;
        this.screenInfo = screenInfo;
        this.dataModel = list;
    }

}
