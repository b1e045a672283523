/*
 * Abstract binding for the savings dialog screen: it keeps the main layout, two groups, an icon,
 * two product lists, a voucher list, a ScreenInfo widget and a discount text in final fields.
 * inflate builds the binding from the savings dialog layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ContentScreenBinding extends ViewDataBinding {

    public static final int sNoId = 0;

    public final ConstraintLayout mainLayout;

    public final Group vouchersGroup;

    public final AppCompatImageView iconView;

    public final RecyclerView productsList;

    public final RecyclerView secondaryList;

    public final RecyclerView rvVouchers;

    public final ScreenInfo screenInfo;

    public final TextView tvTotalDiscount;

    public final Group discountedItemsGroup;

    public ContentScreenBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final ConstraintLayout mainLayout, final Group vouchersGroup,
            final AppCompatImageView iconView, final RecyclerView productsList,
            final RecyclerView secondaryList, final RecyclerView tertiaryList,
            final ScreenInfo screenInfo, final NestedScrollView scrollView,
            final LinearLayout contentLayout, final TextView tvTotalDiscount, final TextView primaryText,
            final TextView secondaryText, final TextView tertiaryText, final Group top) {
        // Assignments follow the arguments, not the names: the vouchersGroup argument is stored in
        // discountedItemsGroup, tertiaryList in rvVouchers and top in vouchersGroup.
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.discountedItemsGroup = vouchersGroup;
        this.iconView = iconView;
        this.productsList = productsList;
        this.secondaryList = secondaryList;
        this.rvVouchers = tertiaryList;
        this.screenInfo = screenInfo;
        this.tvTotalDiscount = tvTotalDiscount;
        this.vouchersGroup = top;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters and may be null.
     */
    public static ContentScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The concrete class of the returned binding is the one the data binding library registers
        // for fragment_savings_dialog, which is then returned as this abstract type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_savings_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
