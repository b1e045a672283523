/*
 * Base binding for an input card layout that keeps final references to its action button, layout,
 * card, edit text, end icon, and error and hint texts. A static inflate method creates the
 * concrete binding through the data binding library.
 */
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

public abstract class BaseCardFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Button btnAction;
    public final ConstraintLayout formLayout;
    public final CardView cardView;
    public final CardView cvContent;
    public final AppCompatEditText inputField;
    public final ImageView ivEnd;
    public final TextView tvError;
    public final TextView tvHint;

    /**
     * Constructor of {@link BaseCardFormBinding} class.
     *
     * @param bindingComponent Data binding component.
     * @param barrier
     * @param btnAction
     * @param cardLayout
     * @param cardView
     * @param inputEditText
     * @param ivEnd
     * @param tvError
     * @param tvHint
     */
    public BaseCardFormBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , Button btnAction
        , ConstraintLayout cardLayout
        , CardView cardView
        , AppCompatEditText inputEditText
        , ImageView ivEnd
        , TextView tvError
        , TextView tvHint
        ) {
        // The barrier argument is accepted but not kept in a field; only the other views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.formLayout = cardLayout;
        this.cardView = cardView;
        // cvContent and cardView hold the same CardView instance, so anything done through either
        // name acts on one view.
        this.cvContent = cardView;
        this.inputField = inputEditText;
        this.ivEnd = ivEnd;
        this.tvError = tvError;
        this.tvHint = tvHint;
    }

    public static BaseCardFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. With attachToRoot false, the root only
        // supplies layout params, and the caller adds the returned view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.custom_input_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
