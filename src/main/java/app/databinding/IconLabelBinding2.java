/*
 * Abstract binding for the checkout view layout that exposes one icon and one label. The
 * constructor drops the bottom icon and message text it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
  public static final int defaultFlag = 0;

  public final TextView caption;

  public final AppCompatImageView leadingIcon;

  public IconLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomIcon, AppCompatImageView icon, TextView label, TextView
      messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = icon;
    this.caption = label;
  }

  /**
   * Delegates to inflateInternal with the default binding component, which returns the generated
   * subclass for this layout.
   */
  public static IconLabelBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.checkout_cnic_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
