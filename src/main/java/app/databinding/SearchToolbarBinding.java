/*
 * Abstract binding for a search screen that exposes its toolbar, a ScreenInfo widget and a
 * SearchView. Concrete instances are created by inflating the activity_search layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final Toolbar toolbar;
    public final ScreenInfo searchScreen;
    public final SearchView searchView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , FrameLayout frameLayout
        , ScreenInfo searchScreen
        , ConstraintLayout constraintLayout5
        , SearchView searchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.searchScreen = searchScreen;
        this.searchView = searchView;
    }

    /**
     * inflateInternal inflates activity_search with the default DataBindingComponent and returns
     * the binding the data binding library creates for it.
     */
    public static SearchToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the inflated root comes back unattached and
     * without parent layout parameters.
     */
    public static SearchToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
