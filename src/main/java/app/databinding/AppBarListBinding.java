/*
 * Abstract ViewDataBinding base that exposes an app bar, a RecyclerView, a LinearLayout and an
 * included ToolbarBinding as public final fields. A subclass supplies the views through the
 * constructor, and inflate builds an instance from the fragment_search_restaurant_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final LinearLayout emptyView;
    public final AppBarLayout appBar;
    public final RecyclerView list;
    public final ToolbarBinding searchToolbar;

    public AppBarListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, LinearLayout container, RecyclerView list, ToolbarBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        // The container argument is stored as emptyView, so the two names refer to the same
        // LinearLayout.
        this.emptyView = container;
        this.list = list;
        this.searchToolbar = toolbarLayout;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the default DataBindingComponent; when
     * attachToRoot is false, root only supplies layout parameters and the caller must attach the
     * returned root view.
     */
    public static AppBarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_search_restaurant_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
