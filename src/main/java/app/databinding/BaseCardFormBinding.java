package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card form with an input field, a submit button, an icon and two text views.
 */
public abstract class BaseCardFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Button submitButton;
    public final ConstraintLayout formLayout;
    public final CardView cardView;
    public final AppCompatEditText inputField;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * Constructor of {@link BaseCardFormBinding} class.
     *
     * @param bindingComponent Data binding component.
     * @param barrier
     * @param submitButton
     * @param cardLayout
     * @param cardView
     * @param inputEditText
     * @param iconView
     * @param titleView
     * @param messageView
     */
    public BaseCardFormBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , Button submitButton
        , ConstraintLayout cardLayout
        , CardView cardView
        , AppCompatEditText inputEditText
        , ImageView iconView
        , TextView titleView
        , TextView messageView
        ) {
        // The barrier is accepted but not stored. cardLayout is kept as formLayout and
        // inputEditText as inputField, so field names differ from parameter names.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.formLayout = cardLayout;
        this.cardView = cardView;
        this.inputField = inputEditText;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public static BaseCardFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.custom_input_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
