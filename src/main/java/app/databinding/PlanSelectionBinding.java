/*
 * Abstract binding for a choice between two subscription options, each a nested
 * SubscriptionOptionBinding, plus the view model bound through setSelection.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dravora.DairyDetailViewModel;

public abstract class PlanSelectionBinding extends ViewDataBinding {
    public final SubscriptionOptionBinding leftOption;
    public final SubscriptionOptionBinding rightOption;
    public DairyDetailViewModel selection;

    public abstract void setSelection(DairyDetailViewModel dairyDetailViewModel);

    /**
     * button1 becomes leftOption and button2 becomes rightOption, so argument order decides which
     * option is the left one.
     */
    public PlanSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, SubscriptionOptionBinding button1, SubscriptionOptionBinding button2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftOption = button1;
        this.rightOption = button2;
    }
}
