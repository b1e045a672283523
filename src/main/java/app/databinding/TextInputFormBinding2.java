/*
 * Holds a payment form with an edit text, two input layouts and a submit button; both inflate
 * overloads create it from the same layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final Button submitButton;

    /**
     * Several arguments share a type, so position decides each field. The first edit text becomes
     * inputEditText, the first layout inputLayout and the second layout phoneInputLayout.
     */
    public TextInputFormBinding2(Object obj, View view, int i, Button button, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextView textView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        // The button is the only argument of its type, so it maps directly.
        this.submitButton = button;
        this.inputLayout = textInputLayout;
        this.inputEditText = textInputEditText;
        this.phoneInputLayout = textInputLayout2;
    }

    public static TextInputFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so adapters registered there apply to this form.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_easy_paisa_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextInputFormBinding2 inflate(android.view.LayoutInflater inflater) {
        // The result is detached: the caller must attach getRoot() to a parent before it is shown.
        return inflate(inflater, null, false);
    }
}
