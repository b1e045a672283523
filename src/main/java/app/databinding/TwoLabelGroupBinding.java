/*
 * Abstract ViewDataBinding base for item_surplus_charges, exposing two text views; the constraint
 * Group argument is not kept, and inflate builds an instance with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelGroupBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final TextView tvChargeAmount;
    public final TextView secondLabel;

    public TwoLabelGroupBinding(Object bindingComponent, View root, int localFieldCount, Group row, TextView firstLabel, TextView secondLabel) {
        super(bindingComponent, root, localFieldCount);

        // The firstLabel argument is exposed as tvChargeAmount.
        this.tvChargeAmount = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal; the caller attaches the root when attachToRoot
     * is false.
     */
    public static TwoLabelGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_surplus_charges, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
