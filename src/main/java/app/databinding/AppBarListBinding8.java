/*
 * Holds direct references to the views of a screen that pairs an app bar and a recycler list with
 * a toast widget, a screen-info widget and a nested footer binding. A static inflate builds the
 * binding from the fragment_games_saved_treats layout. Callers use inflate, then reach each view
 * through the public final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding8 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CustomPointsToast toastView;
    public final RecyclerView recyclerView;
    public final ScreenInfo screenInfo;
    public final ToolbarBaseBinding footerHolder;
    public static final int layoutVersion = 0;

    public AppBarListBinding8(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBarLayout, CustomPointsToast toastView, Guideline footerGuide, RecyclerView recyclerView, ScreenInfo screenInfo, ToolbarBaseBinding footerHolder) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toastView = toastView;
        this.recyclerView = recyclerView;
        this.screenInfo = screenInfo;
        this.footerHolder = footerHolder;
    }

    /**
     * Inflates through the data binding library's default component. If attachToRoot is true, the
     * new view is added to root; otherwise root only supplies layout params.
     */
    public static AppBarListBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_games_saved_treats, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
