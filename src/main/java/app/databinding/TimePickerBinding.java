/*
 * An abstract binding for a layout with a TimePicker and two AppSupportRadioButtons. It also has
 * one @Bindable input, a DeliveryScheduleDaysFilter, which a concrete subclass stores through
 * setSelectedState and applies when bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import partner.category.DeliveryScheduleDaysFilter;

public abstract class TimePickerBinding extends ViewDataBinding {

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppSupportRadioButton firstButton;

  @NonNull
  public final AppSupportRadioButton secondButton;

  /**
   * This field is written through setSelectedState, which a concrete subclass implements; null is
   * allowed.
   */
  @Bindable
  public DeliveryScheduleDaysFilter mSelectedState;

  public TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TimePicker timePicker, AppSupportRadioButton firstButton,
                                     AppSupportRadioButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setSelectedState(@Nullable DeliveryScheduleDaysFilter selectedState);
}
