/*
 * Abstract base binding that keeps seven of the views passed to its constructor as public fields
 * and provides a static inflate helper for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FilterActionsBinding extends ViewDataBinding {
    public static final int noLayoutId = 0;
    public final Group stateVoucherNotApplied;
    public final TextView tvVouchersCount;
    public final Group stateVoucherAdded;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView tvVoucherAppliedMessage;
    public final TextView titleText;

    /**
     * Argument to field mapping: button and button2 become primaryButton and secondaryButton,
     * group and group2 become stateVoucherAdded and stateVoucherNotApplied, and the second, third
     * and fifth TextViews become titleText, tvVoucherAppliedMessage and tvVouchersCount.
     */
    public FilterActionsBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Group group, Group group2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.stateVoucherAdded = group;
        this.stateVoucherNotApplied = group2;
        this.titleText = textView2;
        this.tvVoucherAppliedMessage = textView3;
        this.tvVouchersCount = textView5;
    }

    public static FilterActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // binding created for it, inferred here as FilterActionsBinding, so that layout's binding
        // class must extend this one or a ClassCastException follows.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.checkout_voucher_view_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
