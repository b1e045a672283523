/*
 * Abstract binding for a radio choice group with a title and an error text. It also carries a
 * checked variable that is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.CustomRadioGroup;

public abstract class RadioGroupBinding6 extends ViewDataBinding {

    public final TextView titleText;
    public final CustomRadioGroup groupChoices;
    public final TextView variantError;

    public Boolean checked;

    public static final int layoutId = 0;

    public RadioGroupBinding6(Object bindingComponent, View view, int localFieldId, CustomRadioGroup radioGroup, TextView firstLabel, TextView secondLabel) {

        super(bindingComponent, view, localFieldId);
        this.groupChoices = radioGroup;
        this.titleText = firstLabel;
        this.variantError = secondLabel;
    }

    /**
     * Left to the concrete subclass. The value is a boxed Boolean and may be null.
     */
    public abstract void setChecked(Boolean value);

}
