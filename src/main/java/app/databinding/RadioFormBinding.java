package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.app.dravano.ui.widgets.AppSupportRadioButton;

/**
 * Holds view references passed positionally by a subclass; fields are final and assigned only in
 * the constructor.
 */
public abstract class RadioFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final EditText editTextCustomInputViewContainer;
    public final CardView emailCard;
    public final CustomInputView emailInput;
    public final CustomInputView passwordInput;
    /**
     * Holds a CardView, the second CardView argument.
     */
    public final CardView passwordRadioButton;
    public final AppCompatRadioButton radioFedex;
    public final AppSupportRadioButton radioOther;
    public final AppCompatRadioButton radioUps;
    public final RadioGroup radioTimeZone;
    public final Button submit;

    /**
     * Arguments bind by position: the first AppCompatRadioButton goes to radioFedex and the second
     * to radioUps, while radioOther takes the AppSupportRadioButton.
     */
    public RadioFormBinding(Object bindingComponent, View view, int localFieldCount, EditText editText, CardView cardView, CustomInputView customInputView, CustomInputView customInputView2, CardView cardView2, AppCompatRadioButton appCompatRadioButton, AppSupportRadioButton appSupportRadioButton, AppCompatRadioButton appCompatRadioButton2, FragmentContainerView fragmentContainerView, RadioGroup radioGroup, Button button, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.editTextCustomInputViewContainer = editText;
        this.emailCard = cardView;
        this.emailInput = customInputView;
        this.passwordInput = customInputView2;
        this.passwordRadioButton = cardView2;
        this.radioFedex = appCompatRadioButton;
        this.radioOther = appSupportRadioButton;
        this.radioUps = appCompatRadioButton2;
        this.radioTimeZone = radioGroup;
        this.submit = button;
    }

    public static RadioFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_add_address_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
