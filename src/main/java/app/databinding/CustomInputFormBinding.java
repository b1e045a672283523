/*
 * Abstract binding for the add-card form. It holds a submit button, four CustomInputView fields
 * and a ScreenInfo, and inflate builds the concrete binding through the default component. Each of
 * the four input views is published under two field names, so code using either name reaches the
 * same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class CustomInputFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button submitButton;
    public final CustomInputView ciCardNumber;
    public final CustomInputView ciCvv;
    public final CustomInputView ciNameOnCard;
    public final CustomInputView ciMonthYear;
    public final ScreenInfo screenInfo;
    /** The same views under the names the add-card screen and its watchers use. */
    public final CustomInputView emailInput;
    /**
     * Holds the same object as ciCvv. Likewise nameInput is ciMonthYear and mobileNumberInput is
     * ciNameOnCard, while emailInput is ciCardNumber.
     */
    public final CustomInputView passwordInput;
    public final CustomInputView nameInput;
    public final CustomInputView mobileNumberInput;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by position. The Button is submitButton, and the four CustomInputViews
     * are, in order, card number, CVV, expiry and name on card. The ScreenInfo is screenInfo.
     */
    public CustomInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bindingAdapterFlag, CustomInputView bindingAdapterFlag2, CustomInputView passwordInput2, CustomInputView nameInput2, CustomInputView mobileNumberInput2, ConstraintLayout screenInfo, ImageView bindingComponent, ScreenInfo ch3, TextView t, TextView space2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = bindingAdapterFlag;
        this.ciCardNumber = bindingAdapterFlag2;
        this.ciCvv = passwordInput2;
        this.ciMonthYear = nameInput2;
        this.ciNameOnCard = mobileNumberInput2;
        this.screenInfo = ch3;
        // Each alias gets the very argument assigned above. Because the fields are final, each
        // pair of names keeps pointing at one shared view.
        this.emailInput = bindingAdapterFlag2;
        this.passwordInput = passwordInput2;
        this.nameInput = nameInput2;
        this.mobileNumberInput = mobileNumberInput2;
    }

    public static CustomInputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_add_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
