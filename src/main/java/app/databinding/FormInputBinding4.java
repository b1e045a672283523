/*
 * Holds final references to a sign-up style form's submit button, input layouts and edit texts,
 * helper texts and a ScreenInfo widget. Each field is set once in the constructor. No inflate
 * method is declared, so construction is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding4 extends ViewDataBinding {
    public final TextInputEditText phone;

    public final TextInputLayout phoneEditText;

    public final TextView helperText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;

    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;

    public final ScreenInfo screenInfo;

    public final Button submitButton;
    public final TextView errorText;

    /**
     * Several arguments land under other names: confirmInput goes to phone, confirmLayout to
     * phoneEditText, emailHelper to helperText and passwordHelper to errorText. The emailLabel and
     * confirmLabel arguments are not stored.
     */
    public FormInputBinding4(Object bindingComponent, View root, int localFieldCount, Button submitButton, TextInputLayout emailLayout, TextInputEditText emailInput, TextView emailLabel, TextInputLayout passwordLayout, TextInputEditText passwordInput, TextInputEditText confirmInput, TextInputLayout confirmLayout, TextView confirmLabel, ScreenInfo screenInfo, TextView emailHelper, TextView passwordHelper) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phone = confirmInput;
        this.phoneEditText = confirmLayout;
        this.screenInfo = screenInfo;
        this.helperText = emailHelper;
        this.errorText = passwordHelper;
    }

}
