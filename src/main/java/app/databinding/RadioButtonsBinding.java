/*
 * Abstract binding that keeps two AppSupportRadioButton views from its layout, as firstButton and
 * secondButton, for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class RadioButtonsBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final AppSupportRadioButton firstButton;
    public final AppSupportRadioButton secondButton;

    public RadioButtonsBinding(Object bindingComponent, View view, int numVariables,
            AppSupportRadioButton firstButton, AppSupportRadioButton secondButton) {
        // numVariables is passed on to the base class as its count of observed local fields.
        super(bindingComponent, view, numVariables);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
