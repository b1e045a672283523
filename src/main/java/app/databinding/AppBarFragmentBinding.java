/*
 * Holds typed, final references to a screen's app bar, fragment container, progress bar and
 * included toolbar, so callers reach them without view lookups; a concrete subclass supplies them
 * all through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * toolbar is the binding of an included toolbar layout, not a view.
 */
public abstract class AppBarFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final FragmentContainerView fragmentContainer;
  public final ProgressBar progressBar;
  public final ToolbarBaseBinding toolbar;

  /**
   * Arguments map one to one onto the fields of the same name, in this positional order.
   */
  public AppBarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FragmentContainerView fragmentContainer, ProgressBar progressBar,
      ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
