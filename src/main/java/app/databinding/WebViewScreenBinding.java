/*
 * Holds an AppBarLayout, a ProgressBar, a ScreenInfo, an AdvancedWebView and a nested
 * ToolbarBaseBinding, each set once in the constructor. No inflate or bind helper is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewScreenBinding extends ViewDataBinding {
  /**
   * Blank final assigned in the static block, so it is not a compile-time constant; reading it
   * triggers loading of this class instead of inlining 0.
   */
  public static final int NONE;

  public final AppBarLayout appBar;

  public final ProgressBar progressBar;

  public final ScreenInfo screenInfo;

  public final ToolbarBaseBinding loadingState;

  public final AdvancedWebView webView;

  static {
    NONE = 0;
  }

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile. Each argument goes
   * into the field of the same name.
   */
  public WebViewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ProgressBar progressBar, ScreenInfo screenInfo,
      ToolbarBaseBinding loadingState, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.screenInfo = screenInfo;
    this.loadingState = loadingState;
    this.webView = webView;
  }
}
