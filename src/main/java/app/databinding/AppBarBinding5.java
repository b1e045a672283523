/*
 * Holds direct references to an app bar layout, a ScreenInfo widget and the binding of a nested
 * toolbar layout, all set once in the constructor so callers reach them without view lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding5 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ScreenInfo screenInfo;

  @NonNull
  public final ToolbarBaseBinding toolbarState;

  public AppBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView fragment, ScreenInfo screenInfo,
      ToolbarBaseBinding toolbarState) {
    // The base class takes the component, root and local field count; toolbarState keeps a nested
    // binding, not a view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.screenInfo = screenInfo;
    this.toolbarState = toolbarState;
  }

}
