/*
 * Holds three CustomInputView fields, a submit button and a progress bar, each a final field set
 * once in the constructor. inflate builds the binding from fragment_create_account using the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.onboarding.widget.CustomInputView;

public abstract class InputFormBinding extends ViewDataBinding {
  public static final int NONE;

  public final Button submitButton;

  public final CustomInputView emailInput;

  public final CustomInputView ciFullName;

  public final CustomInputView confirmInput;

  public final ProgressBar progressBar;

  static {
    NONE = 0;
  }

  /**
   * Three parameters share the CustomInputView type, so arguments passed in the wrong order still
   * compile but land in the wrong fields.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CustomInputView emailInput, CustomInputView ciFullName,
      CustomInputView confirmInput, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.ciFullName = ciFullName;
    this.confirmInput = confirmInput;
    this.progressBar = progressBar;
  }

    public static InputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot set to false, the view tree is returned detached and
        // its layout params are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_create_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
