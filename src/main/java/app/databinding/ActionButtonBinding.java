/*
 * Holds final references to the root ConstraintLayout, two TextViews and a Button of one layout. A
 * static inflate builds the matching concrete binding through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final Button actionButton;
    public final TextView captionText;
    public static final int DEFAULT_INDEX = 0;

    public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, TextView titleText, Button actionButton
            , TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.captionText = captionText;
    }

    /**
     * Inflates the layout resource named in the call below and returns its binding. With
     * attachToRoot true the new views are added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ActionButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_information_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
