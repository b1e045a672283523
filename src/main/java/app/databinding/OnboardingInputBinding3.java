/*
 * Holds typed references to an inflated form made of an app bar, a submit button, four
 * CustomInputView fields and an included toolbar binding. All of them are stored once by the
 * constructor and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OnboardingInputBinding3 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Button submitButton;
    /**
     * The four inputs are numbered by constructor position only, so which on-screen field each one
     * is depends on the order in which the subclass passes them.
     */
    public final CustomInputView firstInput;
    public final CustomInputView secondInput;
    public final CustomInputView thirdInput;
    public final CustomInputView fourthInput;
    public final ToolbarBaseBinding includedBinding;

    /**
     * Every argument is stored as given, so the four CustomInputView arguments must keep their
     * order; swapping two still compiles.
     */
    public OnboardingInputBinding3(Object component,
                                   View view,
                                   int index,
                                   AppBarLayout appBarLayout,
                                   Button button,
                                   CustomInputView firstInput,
                                   CustomInputView secondInput,
                                   CustomInputView thirdInput,
                                   CustomInputView fourthInput,
                                   ToolbarBaseBinding included) {

        super(component,
                view,
                index);

        this.appBar = appBarLayout;
        this.submitButton = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.includedBinding = included;
    }

    /**
     * Inflates R.layout.fragment_custom_box through inflateInternal with the default component.
     */
    public static OnboardingInputBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_custom_box, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
