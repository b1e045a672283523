/*
 * Abstract binding for a time picker with two radio button options, held in final public fields
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class TimePickerBinding2 extends ViewDataBinding {

    public final AppSupportRadioButton todayOption;
    public final TimePicker timePicker;
    public final AppSupportRadioButton tomorrowOption;

    /**
     * firstButton becomes todayOption and secondButton becomes tomorrowOption, so swapping the two
     * arguments swaps which option each field refers to.
     */
    public TimePickerBinding2(Object bindingComponent, View view, int localFieldId, TimePicker timePicker, AppSupportRadioButton firstButton, AppSupportRadioButton secondButton) {

        super(bindingComponent, view, localFieldId);
        this.todayOption = firstButton;
        this.timePicker = timePicker;
        this.tomorrowOption = secondButton;
    }

}
