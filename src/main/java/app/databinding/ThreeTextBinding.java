/*
 * Keeps final references to a root ConstraintLayout and three TextViews of one layout, and
 * provides a static inflate that creates the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public static final int DEFAULT_INDEX = 0;

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, TextView firstText, TextView secondText
            , TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Inflates the layout named in the call with the default component. With attachToRoot false,
     * root only supplies layout parameters and the views are not added to it.
     */
    public static ThreeTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.receipt_discounted_price_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
