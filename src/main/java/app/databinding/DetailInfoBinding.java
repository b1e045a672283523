/*
 * Holds the views of a receipt-style screen: an app bar, text rows for title, amounts, status,
 * cashback, payment method, total and wallet deduction, two RecyclerViews and the included toolbar
 * binding. The constructor receives every view in the layout and keeps only these fourteen,
 * matched by argument position rather than name. inflate builds an instance from the fixed
 * fragment_order_receipt layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * DetailInfoBinding backs the detail info binding.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView cashback;

    /**
     * Holds paymentMethodTv; showing or hiding this layout shows or hides the payment method row
     * as a whole.
     */
    @NonNull
    public final LinearLayout paymentMethodLayout;

    @NonNull
    public final TextView paymentMethodTv;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView extrasList;

    @NonNull
    public final ToolbarBaseBinding dataModel;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView walletDeductionTv;

    /**
     * Holds walletDeductionTv, so toggling it shows or hides the wallet row as a whole.
     */
    @NonNull
    public final LinearLayout walletLayout;

    static {
        NONE = 0;
    }

    /**
     * Fields are matched by position: titleText, subtitleText, priceText and statusText take
     * rootLayout, titleText1, time and title92; cashback takes title.
     */
    public DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout layout, TextView rootLayout, TextView title, TextView titleText1,
            TextView time, ConstraintLayout deleteButton, TextView divider, View guidelineOptions,
            TextView title92, LinearLayout hostContainer, TextView text, RecyclerView list,
            RecyclerView container, ToolbarBaseBinding toolbarBase, TextView titleText2,
            TextView sub, TextView text96, LinearLayout modifiersContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = layout;
        this.titleText = rootLayout;
        this.subtitleText = titleText1;
        this.priceText = time;
        this.statusText = title92;
        this.cashback = title;
        // hostContainer and text become paymentMethodLayout and paymentMethodTv; list and
        // container become itemsList and extrasList.
        this.paymentMethodLayout = hostContainer;
        this.paymentMethodTv = text;
        this.itemsList = list;
        this.extrasList = container;
        this.dataModel = toolbarBase;
        // totalText and walletDeductionTv take sub and text96. walletLayout takes the LinearLayout
        // named modifiersContainer.
        this.totalText = sub;
        this.walletDeductionTv = text96;
        this.walletLayout = modifiersContainer;
    }

    /**
     * With attachToRoot false the caller must add the returned root view to a parent itself.
     */
    public static DetailInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_receipt, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
