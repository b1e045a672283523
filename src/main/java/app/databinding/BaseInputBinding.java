/*
 * Abstract binding for a form with two text inputs, a chip and a submit button, plus a static
 * helper that inflates one fixed layout into it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseInputBinding extends ViewDataBinding {
    public static final int VIEW_FLAG = 0;
    public final TextInputEditText inputField;
    public final TextInputEditText passwordField;
    public final Chip tagChip;
    public final Button submitButton;

    /**
     * Receives seven views but keeps only four; the TextInputLayout and both TextViews are passed
     * in but not stored.
     */
    public BaseInputBinding(Object object, View view, int id, TextInputLayout textInputLayout, TextInputEditText textInputEditText, Button button, TextInputEditText textInputEditText2, TextView textView, Chip chip, TextView textView2) {
        super(object, view, id);
        this.inputField = textInputEditText;
        this.submitButton = button;
        this.passwordField = textInputEditText2;
        this.tagChip = chip;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout params from XML are
     * not applied and the caller must add the root to a hierarchy itself.
     */
    public static BaseInputBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_wallet_request_credits, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
