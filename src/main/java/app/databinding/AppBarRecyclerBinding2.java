package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for an app bar over a list; toolbarInclude is the included toolbar's binding.
 */
public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView itemsList;

  public final AppBarLayout appBar;

  public final ScreenInfo screenInfo;

  public final ToolbarBaseBinding toolbarInclude;

  /**
   * Arguments are positional: app bar first, then the list, screen info and toolbar binding.
   */
  public AppBarRecyclerBinding2(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView itemsList, ScreenInfo screenInfo,
      ToolbarBaseBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemsList = itemsList;
    this.screenInfo = screenInfo;
    this.toolbarInclude = toolbarInclude;
  }

  public static final int DEFAULT_ID = 0;
}
