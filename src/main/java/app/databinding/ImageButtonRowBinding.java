/*
 * Abstract base for a row with a title, a subtitle and an action ImageButton, which the
 * constructor stores in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageButton actionButton;

    public ImageButtonRowBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final TextView title,
            final TextView subtitle, final LinearLayout addressPanel,
            final ImageButton action) {
        // The title, subtitle and action arguments are stored in titleText, subtitleText and
        // actionButton.
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.actionButton = action;
    }
}
