/*
 * Abstract binding for a screen with an AppBarLayout and an included toolbar layout whose binding
 * is ToolbarBaseBinding, inflated from activity_referral.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarAppBarBinding2 extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }

  public final AppBarLayout appBar;

  public final ToolbarBaseBinding toolbar;

  public ToolbarAppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

    /**
     * Creates the binding with no parent and unattached, so the caller must set getRoot() as its
     * content.
     */
    public static ToolbarAppBarBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_referral, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
