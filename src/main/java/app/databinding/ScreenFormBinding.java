/*
 * Declares the view references for a form with two text input fields and their layouts, a submit
 * button, a group, a ScreenInfo widget and two text views, and a factory that inflates the layout
 * without a parent. Concrete bindings extend it; it binds no variables itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenFormBinding extends ViewDataBinding {

    public static final int NONE;
    public final Button submitButton;
    public final Group group;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final ConstraintLayout container;
    public final ScreenInfo screenInfo;
    public final TextView textView;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText secondInputField;
    public final TextView secondTextView;

    static {
        NONE = 0;
    }

    /**
     * Arguments map to fields by position: firstInputLayout and firstInput become inputLayout and
     * inputField, and the second pair fills the second fields.
     */
    public ScreenFormBinding(Object bindingComponent, View root, int localFieldCount, Button button, FrameLayout frameLayout, Group group, TextView headerView, TextInputLayout firstInputLayout, TextInputEditText firstInput, ConstraintLayout container, ScreenInfo screenInfo, TextView textView, TextInputLayout secondInputLayout, TextInputEditText secondInput, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = button;
        this.group = group;
        this.inputLayout = firstInputLayout;
        this.inputField = firstInput;
        this.container = container;
        this.screenInfo = screenInfo;
        this.textView = textView;
        this.secondInputLayout = secondInputLayout;
        this.secondInputField = secondInput;
        this.secondTextView = secondTextView;
    }

    public static ScreenFormBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root without parent layout
        // parameters, so the caller must add it to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_sms_email_otp, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
