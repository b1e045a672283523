/*
 * Abstract binding for a LinearLayout with two text views. Its static inflate builds the
 * item_tracking_discount layout through inflateInternal and the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextPairBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvChargeDiscount;

    /**
     * The first TextView argument is stored as tvChargeDiscount and the second as subtitleText,
     * the reverse of the order the fields are declared in.
     */
    public LinearTextPairBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
        this.tvChargeDiscount = textView;
        this.subtitleText = textView2;
    }

    /**
     * Only this three-argument form exists, so callers must supply the parent and the attach flag.
     */
    public static LinearTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_tracking_discount, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
