/*
 * Abstract binding for a layout with a button, text views, an image view, a card and an edit text,
 * five of which are kept as fields. inflate builds one from a fixed dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentCardBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final Button actionButton;
    public final TextView errorText;
    public final ImageView iconView;
    public final EditText inputField;
    public final TextView totalAmountTV;

    public PaymentCardBinding(Object bindingComponent, View view, int numVariables,
            Button actionButton, TextView titleText, ImageView iconView, MaterialCardView cardView,
            EditText inputField, MaterialTextView captionText, TextView footerText) {
        super(bindingComponent, view, numVariables);
        this.actionButton = actionButton;
        this.errorText = titleText;
        this.iconView = iconView;
        this.inputField = inputField;
        // The footerText argument is kept as totalAmountTV.
        this.totalAmountTV = footerText;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, the root only supplies
     * layout parameters, as in LayoutInflater.inflate.
     */
    public static PaymentCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_checkout_rider_tip_amount, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
