/*
 * Abstract binding for the edit bottom-sheet layout, which has email and password inputs, a clear
 * icon, an error text, and submit and cancel buttons. The constructor receives all thirteen mapped
 * views but keeps six as public final fields; the input layouts, labels and email icon are
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding3 extends ViewDataBinding {
  public static final int defaultFlag = 0;

  public final Button cancelButton;

  public final TextInputEditText emailInput;

  public final TextView errorText;

  public final TextInputEditText passwordInput;

  public final Button submitButton;

  public final ImageView clearIcon;

  public FormInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailTitle, TextInputEditText emailInput, ImageView clearIcon, Button
      submitButton, ImageView emailIcon, TextView emailLabel, TextView forgotRequestSubtitle,
      TextView formberry, TextView orLabel, TextView errorText, Button cancelButton,
      TextInputLayout passwordTitle, TextInputEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.clearIcon = clearIcon;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.cancelButton = cancelButton;
    this.passwordInput = passwordInput;
  }

  /**
   * Passes null and false for every call, so the caller must attach the returned binding's root
   * view itself.
   */
  public static FormInputBinding3 inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.bottom_sheet_edit_prescription, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
