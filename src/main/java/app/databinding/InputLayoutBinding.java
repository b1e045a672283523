/*
 * Holds a submit button and a TextInputLayout as final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding extends ViewDataBinding {
  public final Button submitButton;
  public final TextInputLayout phoneInputLayout;

  /**
   * The inputLayout argument is stored as phoneInputLayout; the argument order must match what the
   * subclass passes.
   */
  public InputLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button submitButton, TextInputEditText inputField,
      TextInputLayout inputLayout, TextView titleText, TextView subtitleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneInputLayout = inputLayout;
  }
}
