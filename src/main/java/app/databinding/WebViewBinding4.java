/*
 * Exposes the single AdvancedWebView of an inflated layout as a typed field, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding4 extends ViewDataBinding {

    public final AdvancedWebView webView;

    public WebViewBinding4(Object component, View view, int index, AdvancedWebView webView) {

        super(component, view, index);
        this.webView = webView;
    }
}
