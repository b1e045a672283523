/*
 * Holds the views of a filter dialog: an apply button, five checkboxes and a nested summary
 * binding. It also has a RatingFilter view model that the concrete subclass receives through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import partner.category.RatingFilter;

public abstract class DialogFilterOptionsBinding extends ViewDataBinding {
    public final Button applyButton;
    public final CheckBox option1;
    public final CheckBox option2;
    public final CheckBox option3;
    public final CheckBox option4;
    public final CheckBox option5;
    /**
     * A nested ListItemBinding, not a view; the summary's views are reached through its own
     * fields.
     */
    public final ListItemBinding summary;
    /**
     * Public and mutable, unlike the view fields; it starts as null because no initializer or
     * constructor here assigns it.
     */
    public RatingFilter mViewModel;

    public DialogFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button applyButton,
                                         CheckBox option1,
                                         CheckBox option2,
                                         CheckBox option3,
                                         CheckBox option4,
                                         CheckBox option5,
                                         ListItemBinding summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.summary = summary;
    }

    /**
     * Abstract, so the concrete subclass decides how the given RatingFilter is stored and when the
     * views are refreshed from it.
     */
    public abstract void setViewModel(RatingFilter viewModel);
}
