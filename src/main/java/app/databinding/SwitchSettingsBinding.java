/*
 * Holds an icon and two switches of a notification preferences layout and inflates that layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  /**
   * firstSwitch and secondSwitch are separate SwitchCompat views, and this class sets no listener
   * on either.
   */
  public final SwitchCompat firstSwitch;

  public final ImageView iconView;

  public final SwitchCompat secondSwitch;

  public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, SwitchCompat firstSwitch, SwitchCompat secondSwitch, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  public static final int DEFAULT_VARIANT = 0;

  public static SwitchSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default binding component and returns the library's binding for
    // this layout, typed as this class.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_ramadan_notification_prefs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
