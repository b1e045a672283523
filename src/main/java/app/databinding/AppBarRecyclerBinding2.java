/*
 * Holds final references to an app bar, a list, a ScreenInfo widget and the included toolbar's
 * binding, and inflates the layout they come from through the data binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for an app bar over a list; toolbar is the included toolbar's binding.
 */
public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView rvProfile;

  public final AppBarLayout appBar;

  public final ScreenInfo screenInfo;

  public final ToolbarBaseBinding toolbar;

  public AppBarRecyclerBinding2(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView rvProfile, ScreenInfo screenInfo,
      ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rvProfile = rvProfile;
    this.screenInfo = screenInfo;
    this.toolbar = toolbar;
  }

  public static final int DEFAULT_ID = 0;

  public static AppBarRecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_edit_profile into root, attaching it only when
    // attachToRoot is true, with the default binding component, and returns the binding the
    // runtime creates for it as this type.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_edit_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
