/*
 * Abstract base holding three text views for a contact bottom sheet and inflating that layout
 * through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding  {
    public static final int NO_ID = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public TripleTextBinding(Object self, View rootNode, int localFieldCount,
            TextView titleView, TextView subtitleView, TextView valueView) {
        super(self, rootNode, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // The constructor takes title, subtitle and value in that order and stores each in the
        // matching field.
        this.valueView = valueView;

    }

    /**
     * The result is the concrete binding created for the layout, typed as this base; attachToRoot
     * decides whether the views join root.
     */
    public static TripleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.bottom_sheet_contact_us, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
