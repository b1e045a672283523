/*
 * Holds a ProgressBar and an AdvancedWebView of one layout, assigned by position in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AdvancedWebView webView;

    public WebViewBinding2(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, AdvancedWebView advancedWebView) {
        super(bindingComponent, view, localFieldCount);
        this.progressBar = progressBar;
        this.webView = advancedWebView;
    }
}
