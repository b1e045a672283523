/*
 * Abstract binding for a layout that keeps title and subtitle texts, a TextInputLayout with its
 * TextInputEditText, a submit button, an icon and an error text. inflate builds one from a fixed
 * layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final Button submitButton;
    public final ImageView iconView;
    public final TextView errorText;

    public TextInputBinding(Object bindingComponent, View view, int numVariables,
            TextView titleText, TextView subtitleText, TextInputLayout inputLayout,
            TextInputEditText inputField, Button submitButton, ImageView startIcon,
            ImageView iconView, TextView errorText) {
        // numVariables goes to the base class as its count of observed local fields.
        super(bindingComponent, view, numVariables);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.errorText = errorText;
    }

    /**
     * Inflates through the default DataBindingComponent. root and attachToRoot behave as in
     * LayoutInflater.inflate, so with false the root only supplies layout parameters.
     */
    public static TextInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_fragment_cvv_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
