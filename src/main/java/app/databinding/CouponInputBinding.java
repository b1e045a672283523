/*
 * Abstract binding for a form with a code field, an amount field, an apply button and a chip. The
 * constructor receives more views than it keeps, and stores the two edit texts, the button and the
 * chip in public final fields. inflate creates the concrete binding from a fixed layout without a
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CouponInputBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final Chip chip;

    static {
        NONE = 0;
    }

    public CouponInputBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout amountInputLayout
        , TextInputEditText codeInput
        , Button applyButton
        , TextInputEditText amountInput
        , TextView textView
        , TextView textView2
        , Chip chip
    ) {
        super(bindingComponent, root, localFieldCount);
        // The order of the constructor parameters, not their names, decides which view ends up in
        // each field. The text layout and the two text views come in but get no field.
        this.codeInput = codeInput;
        this.applyButton = applyButton;
        this.amountInput = amountInput;
        this.chip = chip;
    }

    public static CouponInputBinding inflate(android.view.LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the caller has to add
        // binding.getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_wallet_send_credits, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
