/*
 * Abstract holder for one payment-choice row. Subclasses pass in an AppSupportRadioButton and a
 * TextView, stored as optionButton and itemProductPriceText, and inflate builds the binding from a
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class PaymentOptionBinding extends ViewDataBinding {
  public final AppSupportRadioButton optionButton;

  public final TextView itemProductPriceText;

  public PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSupportRadioButton optionButton, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionButton = optionButton;
    this.itemProductPriceText = labelText;
  }

  public static PaymentOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup root,
      boolean add) {
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates the layout under root, attaching it only when add is true, and casts the result to
    // this type.
    return (PaymentOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558917, root, add, null);
  }
}
