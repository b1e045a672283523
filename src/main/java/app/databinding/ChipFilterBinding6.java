/*
 * Abstract binding for a dialog layout with an apply button, a chip group of choices, a text
 * field, a clear icon and a check box. The constructor receives eight views from a subclass and
 * stores the five it exposes as public final fields, and inflate creates the concrete binding
 * through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportCheckBox;
import com.google.android.material.chip.ChipGroup;

@Keep
public abstract class ChipFilterBinding6 extends ViewDataBinding  {
    // views
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ChipGroup deliveryInstructionsCG;
    @NonNull
    public final EditText etInstruction;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final AppSupportCheckBox checkBox;
    public static final int layoutState = 0;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order or a view
     * will land in the wrong field.
     */
    public ChipFilterBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyButton
        , TextView byHome
        , ChipGroup deliveryInstructionsCG
        , EditText etInstruction
        , ImageView clearIcon
        , AppSupportCheckBox checkBox
        , TextView tipAmount
        , TextView tipAmountTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.deliveryInstructionsCG = deliveryInstructionsCG;
        this.etInstruction = etInstruction;
        this.clearIcon = clearIcon;
        this.checkBox = checkBox;
    }

    /**
     * When attachToRoot is false, the caller must add the returned binding's root view itself.
     */
    public static ChipFilterBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.delivery_instructions_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
