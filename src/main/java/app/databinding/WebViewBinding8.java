/*
 * Holds a progress bar and a web view widget. A static inflate builds the
 * fragment_competition_rules layout and this binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding8 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final AdvancedWebView webView;
    public static final int layoutVersion = 0;

    public WebViewBinding8(Object bindingComponent, View root, int localFieldCount,
        ProgressBar progressBar, AdvancedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Uses the library's default binding component and returns the binding cast to this class. If
     * attachToRoot is false, root only supplies layout params.
     */
    public static WebViewBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_competition_rules, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
