/*
 * Abstract binding for a verification screen with a submit button, a one-time password group and
 * pin view, a phone input, a progress bar and several text views. The constructor keeps six of the
 * passed views in public final fields, and inflate creates it from a fixed layout without a
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpVerificationBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.constraintlayout.widget.Group oneTimePasswordGroup;
    @NonNull
    public final PinView oneTimePasswordView;
    @NonNull
    public final TextInputEditText phoneInputText;
    @NonNull
    public final ProgressBar progressBar;

    static {
        NONE = 0;
    }

    public OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , Group oneTimePasswordGroup
        , PinView oneTimePasswordView
        , TextInputLayout textInputLayout
        , TextInputEditText textInputEditText
        , ProgressBar progressBar
        , TextView textView5
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are picked by parameter position. textView gets the third TextView argument,
        // called textView3, not the first one.
        this.submitButton = submitButton;
        this.textView = textView3;
        this.oneTimePasswordGroup = oneTimePasswordGroup;
        this.oneTimePasswordView = oneTimePasswordView;
        // phoneInputText takes the inner TextInputEditText, not the surrounding TextInputLayout.
        this.phoneInputText = textInputEditText;
        this.progressBar = progressBar;
    }

    public static OtpVerificationBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller has to add getRoot() to its
        // container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_simsim_transactions, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
