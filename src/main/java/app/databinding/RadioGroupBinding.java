/*
 * Abstract ViewDataBinding base that keeps the RadioGroup and the second radio button as fields;
 * the constructor receives two AppSupportRadioButtons, the group and a label.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup group;
    public final AppSupportRadioButton secondButton;

    public RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, AppSupportRadioButton firstButton, AppSupportRadioButton secondButton, RadioGroup group, TextView label) {
        super(bindingComponent, root, localFieldCount);

        this.group = group;
        // secondButton takes the second radio argument; the first button is not stored in any
        // field.
        this.secondButton = secondButton;
    }
}
