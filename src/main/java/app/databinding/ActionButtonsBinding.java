/*
 * Declares the typed view holder for the alert-message dialog layout. The constructor stores the
 * views that a subclass passes in as public final fields. The static inflate methods build an
 * instance from that layout through the data binding library, after which callers reach the close,
 * done, action and cancel buttons and the title and message texts through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout rootLayout1;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView messageText;

    /**
     * The int argument goes unchanged to ViewDataBinding as its count of observed fields. The view
     * arguments arrive in the order the subclass's layout mapping supplies them.
     */
    public ActionButtonsBinding(Object object, View view, int i, ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView, Button button, MaterialButton materialButton, Button button2, Space space, Space space2, TextView textView2) {
        super(object, view, i);
        this.closeButton = imageButton;
        this.rootLayout1 = constraintLayout;
        this.titleText = textView;
        this.doneButton = button;
        this.actionButton = materialButton;
        this.cancelButton = button2;
        this.messageText = textView2;
    }

    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_fragment_alert_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the returned binding's root view is not added to
     * any hierarchy, so the caller attaches getRoot() itself.
     */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
