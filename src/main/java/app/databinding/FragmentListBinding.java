/*
 * Holds final references to an app bar, a list, a ScreenInfo state widget and a nested toolbar
 * binding, and inflates its layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    /**
     * A nested ToolbarBaseBinding rather than a view; the toolbar's views are reached through it.
     */
    public final ToolbarBaseBinding toolbar;

    public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar,
                                  RecyclerView listView,
                                  ScreenInfo stateView,
                                  ToolbarBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // The listView argument is stored as recyclerView and stateView as screenInfo, so callers
        // use the field names, not the parameter names.
        this.recyclerView = listView;
        this.screenInfo = stateView;
        this.toolbar = toolbar;
    }
    public static final int NO_ID = 0;

    public static FragmentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Each call returns a new binding built with the default component; attachToRoot false
        // keeps the inflated view out of root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_game_leader_board_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
