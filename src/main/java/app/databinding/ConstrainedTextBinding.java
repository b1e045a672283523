package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a ConstraintLayout and two text views.
 */
public abstract class ConstrainedTextBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * root1 is stored in the root field. The separate root parameter is the view handed to
     * ViewDataBinding.
     */
    public ConstrainedTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root1, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.root = root1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
