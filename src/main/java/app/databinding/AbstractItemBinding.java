/*
 * Holds direct references to the views of one inflated item layout, which are a check box, nested
 * layouts, and title and subtitle text, so callers can reach them without findViewById; a concrete
 * subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores each view as given. The two TextView arguments share a type, so titleText and
     * subtitleText are only correct if the caller passes them in this order.
     */
    public AbstractItemBinding(Object component,
                               View view,
                               int index,
                               CheckBox checkBox,
                               ConstraintLayout layout,
                               CardView cardView,
                               LinearLayout layout1,
                               TextView titleText,
                               TextView subtitleText) {

        super(component, view, index);
        this.checkBox = checkBox;
        this.rootLayout = layout;
        this.cardView = cardView;
        this.contentLayout = layout1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates R.layout.widget_custom_edit_text_input_layout with the default DataBindingComponent
     * and returns the resulting binding as this type.
     */
    public static AbstractItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.widget_custom_edit_text_input_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
