/*
 * Abstract ViewDataBinding base for item_eid_day_time_selection, exposing a ConstraintLayout and
 * two text views. A subclass supplies the views, and inflate builds an instance from the layout
 * with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstrainedTextBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView tvFullyBooked;

    /**
     * root1 is stored in the container field. The separate root parameter is the view handed to
     * ViewDataBinding.
     */
    public ConstrainedTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root1, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.container = root1;
        this.titleText = titleText;
        // The subtitleText argument is stored as tvFullyBooked; no field keeps the subtitle name.
        this.tvFullyBooked = subtitleText;
    }

    public static ConstrainedTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_eid_day_time_selection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
