/*
 * Holds the views of an order tracking screen: the app bar and toolbar, partner details, order
 * number and status, ETA, address, a charges list, a timeline list, wallet and payment rows, and
 * the help, support, cancel and call texts. The constructor only stores the views and nested
 * bindings it is given, matched by argument position. inflate creates the concrete binding from
 * the layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.OrderTrackingView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder for the order tracking screen. riderInfoLayout, paymentMethodLayout, secondMarker,
 * walletLayout and toolbarContainer are nested bindings, not views.
 */
public abstract class OrderTrackingBinding4 extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView callText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView cashback;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView partnerImage;

    @NonNull
    public final ImageConstraintBinding riderInfoLayout;

    @NonNull
    public final TextGridBinding secondMarker;

    @NonNull
    public final TitleRowBinding paymentMethodLayout;

    @NonNull
    public final TitleRowBinding walletLayout;

    /**
     * A constraint Group, so one visibility change shows or hides all the views it references.
     */
    @NonNull
    public final Group walletBalanceGroup;

    @NonNull
    public final RecyclerView rvCharges;

    @NonNull
    public final RecyclerView timelineList;

    @NonNull
    public final TextView walletBalanceView;

    @NonNull
    public final LinearLayout toolbarContent;

    @NonNull
    public final TextView orderNumberTv;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView orderStatusTv;

    @NonNull
    public final TextView etaText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView supportText;

    @NonNull
    public final ToolbarBaseBinding toolbarContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView partnerNameTv;

    @NonNull
    public final TextView totalAmountView;

    @NonNull
    public final TextView priceText;

    /**
     * Many arguments share a type, so fields are bound purely by position. For example, textView
     * is cashback, textView2 orderNumberTv, textView4 etaText and textView14 callText. Reordering
     * the parameters swaps views without any compile error.
     */
    public OrderTrackingBinding4(Object obj, View view, int i, AppBarLayout appBarLayout, View view2, TextView textView, ImageButton imageButton, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout2, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view3, TextView textView6, TextView textView7, TitleRowBinding titleRowBinding, TextGridBinding textGridBinding, RecyclerView recyclerView, ImageConstraintBinding imageConstraintBinding, RecyclerView recyclerView2, Group group, TextView textView8, ToolbarBaseBinding toolbarBaseBinding, TextView textView9, TextView textView10, OrderTrackingView orderTrackingView, TextView textView11, TextView textView12, TextView textView13, TextView textView14, View view4, Group group2, TextView textView15, TitleRowBinding titleRowBinding2) {
        super(obj, view, i);
        // Arguments whose type appears only once, such as the app bar, image button, linear layout
        // and coordinator, map directly to their single field.
        this.appBar = appBarLayout;
        this.cashback = textView;
        this.backButton = imageButton;
        this.toolbarContent = linearLayout;
        this.coordinatorLayout = coordinatorLayout2;
        // partnerImage takes the first ImageView argument.
        this.partnerImage = imageView;
        this.orderNumberTv = textView2;
        // textView3 to textView7 run in order: status, ETA and address, then, after the divider
        // View, partner name and price.
        this.orderStatusTv = textView3;
        this.etaText = textView4;
        this.addressText = textView5;
        this.divider = view3;
        this.partnerNameTv = textView6;
        this.priceText = textView7;
        this.paymentMethodLayout = titleRowBinding;
        this.secondMarker = textGridBinding;
        // The first RecyclerView argument is the timeline list and the second is the charges list;
        // swapping them swaps the lists with no compile error.
        this.timelineList = recyclerView;
        this.riderInfoLayout = imageConstraintBinding;
        this.rvCharges = recyclerView2;
        // textView8 to textView12 continue the order: tip, total amount, help, support and cancel,
        // with the toolbar binding placed between tip and total.
        this.tipView = textView8;
        this.toolbarContainer = toolbarBaseBinding;
        this.totalAmountView = textView9;
        this.helpText = textView10;
        this.supportText = textView11;
        this.cancelText = textView12;
        this.callText = textView14;
        // walletBalanceGroup takes the second Group argument, group2.
        this.walletBalanceGroup = group2;
        // The last TextView argument, textView15, is the wallet balance text.
        this.walletBalanceView = textView15;
        // walletLayout is the second TitleRowBinding argument, while paymentMethodLayout is the first.
        this.walletLayout = titleRowBinding2;
    }

    /**
     * Returns the binding that the data binding library creates for this layout, typed as this
     * abstract class.
     */
    public static OrderTrackingBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_food_order_tracking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
