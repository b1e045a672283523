/*
 * Abstract binding for a web page screen with an app bar holding an included toolbar binding, a
 * progress bar and an AdvancedWebView.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebProgressBinding extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final AppBarLayout appBar;
    /**
     * The included toolbar layout's own binding, through which that layout's views are reached.
     */
    public final ToolbarBaseBinding contentBinding;
    public final ProgressBar progressBar;
    public final AdvancedWebView webView;

    public WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, ProgressBar progressBar2, ToolbarBaseBinding contentBinding2, AdvancedWebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.progressBar = progressBar2;
        this.contentBinding = contentBinding2;
        this.webView = webView2;
    }
}
