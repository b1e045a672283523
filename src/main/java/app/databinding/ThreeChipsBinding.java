/*
 * Abstract binding for a layout in which a LinearLayout holds three chips, each exposed as a
 * nested ProductCardBinding. Instances are created by inflating fragment_burning_center.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeChipsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout container;
    /**
     * Each chip is a ProductCardBinding of its own, so its views are reached through that binding
     * rather than directly.
     */
    public final ProductCardBinding chipOne;
    public final ProductCardBinding chipTwo;
    public final ProductCardBinding chipThree;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The chips are stored in argument order: pelviRenChip1, pelviRenChip2, then pelviRenChip3.
     */
    public ThreeChipsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout chips
        , ProductCardBinding pelviRenChip1
        , ProductCardBinding pelviRenChip2
        , ProductCardBinding pelviRenChip3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = chips;
        this.chipOne = pelviRenChip1;
        this.chipTwo = pelviRenChip2;
        this.chipThree = pelviRenChip3;
    }

    /**
     * Inflates fragment_burning_center with the default DataBindingComponent. attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static ThreeChipsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_burning_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
