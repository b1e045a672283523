/*
 * Holds a RadioGroup and two AppSupportRadioButton options, each set once in the constructor.
 * inflate builds the binding from fragment_order_preference using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class PaymentOptionsBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppSupportRadioButton firstOption;

  public final RadioGroup optionGroup;

  public final AppSupportRadioButton secondOption;

  static {
    NONE = 0;
  }

  /**
   * Both radio button parameters share a type, so swapping firstOption and secondOption in a call
   * compiles and swaps the fields.
   */
  public PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSupportRadioButton firstOption, RadioGroup optionGroup,
      FragmentContainerView paymentOptionsFragment, AppSupportRadioButton secondOption,
      ScreenInfo screenInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.optionGroup = optionGroup;
    this.secondOption = secondOption;
  }

  /** Inflates fragment_order_preference, the layout the generated mapper binds to this class. */
  public static PaymentOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The return type drives inference here. If the binding created for this layout is not a
    // PaymentOptionsBinding, the call throws ClassCastException.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_preference, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
