/*
 * Exposes a LinearLayout and three included ProductCardBinding items of an inflated layout, with
 * inflate helpers that create the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearFooterBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final ProductCardBinding firstItem;
    public final ProductCardBinding secondItem;
    public final ProductCardBinding thirdItem;

    /**
     * The three ProductCardBinding arguments become firstItem, secondItem and thirdItem, in that
     * order.
     */
    public LinearFooterBinding(Object component,
                               View view,
                               int index,
                               LinearLayout layout,
                               ProductCardBinding binding,
                               ProductCardBinding binding2,
                               ProductCardBinding binding3) {

        super(component, view, index);

        this.layout = layout;
        this.firstItem = binding;
        this.secondItem = binding2;
        this.thirdItem = binding3;
    }

    /**
     * Inflates R.layout.fragment_reward_tour through inflateInternal with the default component.
     */
    public static LinearFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_reward_tour, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A shortcut with no parent and no attachment, so the returned root gets no layout parameters
     * from a parent until it is added somewhere.
     */
    public static LinearFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
