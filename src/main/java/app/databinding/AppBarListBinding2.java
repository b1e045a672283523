/*
 * Exposes the views of the layout fragment_games_stats as public fields and inflates that layout
 * through inflate. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view argument. The toolbar include arrives as the parameter
 * banner and is kept in toolbarGamesStats. The progress and empty-state includes are nullable, so
 * callers test them before use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    public final IconTextBinding13 progress;
    @Nullable
    public final SingleTextBinding10 emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScreenInfo screenInfo;
    @NonNull
    public final ToolbarBaseBinding toolbarGamesStats;

    public AppBarListBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppBarLayout appBar, @Nullable IconTextBinding13 progress, @Nullable SingleTextBinding10 emptyState
        , @NonNull RecyclerView recyclerView, @NonNull ScreenInfo screenInfo, @NonNull ToolbarBaseBinding banner
        , @NonNull TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.progress = progress;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
        this.toolbarGamesStats = banner;
    }

    public static final int defaultResId = 0;

    /**
     * Inflates fragment_games_stats with the default binding component and returns the concrete
     * binding the data binding library maps to that layout; when attachToRoot is true the inflated
     * view is added to root.
     */
    public static AppBarListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_games_stats, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
