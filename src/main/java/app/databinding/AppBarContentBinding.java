/*
 * Abstract binding that holds an app bar layout and the binding of a toolbar included inside it,
 * with static factories that inflate a fixed layout through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final ToolbarBaseBinding toolbarBinding;

  public AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ToolbarBaseBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbarBinding = toolbarBinding;
  }

  public static final int LAYOUT_VERSION = 0;

    public static AppBarContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_add_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static AppBarContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
