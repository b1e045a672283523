/*
 * Holds typed references to the views of a bottom-sheet layout: a radio group, three radio
 * buttons, a confirm button and two nested bindings. It also inflates that layout through the data
 * binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class ButtonRadioBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button confirmButton;

  public final AppSupportRadioButton firstRadio;

  public final RadioGroup optionGroup;

  public final ListItemBinding supportOption;

  public final AppSupportRadioButton secondRadio;

  public final TimePickerBinding2 scheduleLaterLayout;

  public final AppSupportRadioButton thirdRadio;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are matched by position, and the supportHeader argument is stored in
   * scheduleLaterLayout.
   */
  public ButtonRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, AppSupportRadioButton firstRadio, RadioGroup optionGroup,
      ListItemBinding supportOption, AppSupportRadioButton secondRadio,
      TimePickerBinding2 supportHeader, AppSupportRadioButton thirdRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstRadio = firstRadio;
    this.optionGroup = optionGroup;
    this.supportOption = supportOption;
    this.secondRadio = secondRadio;
    this.scheduleLaterLayout = supportHeader;
    this.thirdRadio = thirdRadio;
  }

    /**
     * Inflates with the default binding component, so the library picks the concrete subclass;
     * attachToRoot decides whether the view is added to root.
     */
    public static ButtonRadioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.content_food_filer_delivery_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
