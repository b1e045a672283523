/*
 * Abstract holder for a layout with a ConstraintLayout root and two text views, with an inflate
 * helper that builds it through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first TextView argument becomes titleView and the second subtitleView.
     */
    public ConstraintTextBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ConstraintTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.receipt_discount_only_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
