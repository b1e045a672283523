/*
 * Abstract binding that holds an app bar, an included toolbar binding and a web view as public
 * fields, and offers a static inflate that builds the concrete binding for one layout resource.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractAppBarWebBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding2 toolbarContainer;
    public final WebView webView;

    public AbstractAppBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout2, ToolbarBinding2 toolbarBinding2, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout2;
        this.toolbarContainer = toolbarBinding2;
        this.webView = webView2;
    }

    /**
     * Delegates to inflateInternal with the default binding component, so the binding class
     * returned is whichever one the data binding library maps to R.layout.fragment_calendar.
     */
    public static AbstractAppBarWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_calendar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
