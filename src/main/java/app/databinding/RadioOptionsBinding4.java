/*
 * Abstract binding for a bottom sheet form with six radio options split across two RadioGroups, a
 * submit button and an included header binding. The constructor stores the views it is given in
 * final fields, and inflate builds the binding from its fixed layout resource with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public abstract class RadioOptionsBinding4 extends ViewDataBinding {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final Button submitButton;

    /**
     * A nested binding for an included layout rather than a plain view, so the header's own views
     * are reached through its fields.
     */
    public final ListItemBinding headerLayout;

    public final AppSupportRadioButton option1Radio;

    public final AppSupportRadioButton option2Radio;

    public final AppSupportRadioButton option3Radio;

    public final AppSupportRadioButton option4Radio;

    public final AppSupportRadioButton option5Radio;

    public final AppSupportRadioButton option6Radio;

    /**
     * A RadioGroup enforces single selection only among its own children, so checking an option in
     * one group does not clear the other group.
     */
    public final RadioGroup firstGroup;

    public final RadioGroup secondGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The six option parameters share one type; passing them out of order compiles and silently
     * changes which field holds which button.
     */
    public RadioOptionsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                Button submitButton, ListItemBinding headerLayout,
                                AppSupportRadioButton option1Radio, AppSupportRadioButton option2Radio,
                                AppSupportRadioButton option3Radio, AppSupportRadioButton option4Radio,
                                AppSupportRadioButton option5Radio, AppSupportRadioButton option6Radio,
                                RadioGroup firstGroup, RadioGroup secondGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.option1Radio = option1Radio;
        this.option2Radio = option2Radio;
        this.option3Radio = option3Radio;
        this.option4Radio = option4Radio;
        this.option5Radio = option5Radio;
        this.option6Radio = option6Radio;
        this.firstGroup = firstGroup;
        // Final fields are all set here, before any caller can read them.
        this.secondGroup = secondGroup;
    }

    public static RadioOptionsBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and attachToRoot; with attachToRoot false the parent only
        // gives layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.content_food_time_method_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
