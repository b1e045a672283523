/*
 * Abstract binding that keeps six views of an input row in final fields set by the constructor: an
 * icon, a submit button, the edit text, a hint and two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
  /**
   * Mapping is by position: button becomes submitButton, hint becomes hintText, errorText becomes
   * titleText and errorMessage becomes counterText.
   */
  public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, Button button, EditText editText, ImageView editTextIcon,
      TextView hint, AppCompatTextView errorText, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = buttonIcon;
    this.submitButton = button;
    this.inputField = editText;
    this.hintText = hint;
    this.titleText = errorText;
    this.counterText = errorMessage;
  }

  public final ImageView iconView;

  public final Button submitButton;

  public final EditText inputField;

  public final TextView hintText;

  public final AppCompatTextView titleText;

  public final TextView counterText;

}
