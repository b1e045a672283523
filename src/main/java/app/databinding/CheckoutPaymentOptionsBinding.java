/*
 * Abstract holder for a payment-choice layout with a confirm button, a container and two
 * AppSupportRadioButton options. Subclasses pass the views to the constructor, and inflate builds
 * the concrete binding from a layout resource with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class CheckoutPaymentOptionsBinding extends ViewDataBinding {
  public static final int STATE_DEFAULT = 0;

  public final Button confirmButton;

  public final FrameLayout container;

  public final AppSupportRadioButton cashOption;

  public final AppSupportRadioButton cardOption;

  /**
   * Seven views arrive, but only four are kept as fields.
   */
  public CheckoutPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LinearLayout headerLayout, FrameLayout container,
      TextView headerText, AppSupportRadioButton cashOption, AppSupportRadioButton cardOption,
      RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.cashOption = cashOption;
    this.cardOption = cardOption;
  }

    public static CheckoutPaymentOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root, adding the result to root only when attachToRoot is true, and
        // returns the binding the library creates for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_prescription_preference, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
