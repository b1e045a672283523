/*
 * Holds a form layout's views: an input field, two cards, two CustomInputView widgets, a radio
 * group with three radio buttons and a submit button. All are assigned by position in the
 * constructor, and inflate builds the layout with the default binding component.
 */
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

public abstract class RadioFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final EditText inputField;
    /**
     * firstCard takes the first CardView argument and cvMap the second.
     */
    public final CardView firstCard;
    public final CustomInputView ciCustomLabel;
    /**
     * ciCustomLabel takes the first CustomInputView argument and this field the second.
     */
    public final CustomInputView ciStreetAddress;
    public final CardView cvMap;
    public final AppCompatRadioButton firstRadio;
    public final AppSupportRadioButton supportRadio;
    public final AppCompatRadioButton secondRadio;
    /**
     * Filled from the RadioGroup argument, which comes after the FragmentContainerView argument.
     */
    public final RadioGroup radioGroup;
    public final Button submitButton;

    /**
     * Arguments bind by position: the first AppCompatRadioButton goes to firstRadio and the second
     * to secondRadio, while supportRadio takes the AppSupportRadioButton.
     */
    public RadioFormBinding(Object bindingComponent, View view, int localFieldCount, EditText editText, CardView cardView, CustomInputView customInputView, CustomInputView customInputView2, CardView cardView2, AppCompatRadioButton appCompatRadioButton, AppSupportRadioButton appSupportRadioButton, AppCompatRadioButton appCompatRadioButton2, FragmentContainerView fragmentContainerView, RadioGroup radioGroup, Button button, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.inputField = editText;
        this.firstCard = cardView;
        this.ciCustomLabel = customInputView;
        this.ciStreetAddress = customInputView2;
        this.cvMap = cardView2;
        this.firstRadio = appCompatRadioButton;
        this.supportRadio = appSupportRadioButton;
        this.secondRadio = appCompatRadioButton2;
        this.radioGroup = radioGroup;
        this.submitButton = button;
    }

    /**
     * Inflates fragment_add_address_details with the default binding component. The returned root
     * is attached to root only when attachToRoot is true.
     */
    public static RadioFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_add_address_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
