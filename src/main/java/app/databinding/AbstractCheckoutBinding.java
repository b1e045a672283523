/*
 * Abstract binding for a cart screen layout that exposes an action button, delivery header and
 * missions includes, two recycler views, a savings bar, a goodie bag view, a screen info widget
 * and six text views as public fields. The constructor receives every view the layout resolves and
 * stores a chosen subset. The static inflate builds a concrete subclass from the layout resource,
 * and that subclass fills these fields through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.checkout.presentation.ui.view.widget.SavingsBarView;
import com.app.dravano.checkout.presentation.ui.view.widget.goodibagview.GoodieBagView;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class AbstractCheckoutBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final Button actionButton;
    public final LottieBinding missionsLayout;
    /**
     * Included layout binding for the delivery info block, received as the deliveryInfoBinding
     * argument.
     */
    public final DeliveryInfoBinding headerContent;
    /** The cart summary include with the checkout button; set by the layout's binding. */
    public CartSummaryBinding cartSummary;
    public final RecyclerView firstRecyclerView;
    public final View border;
    public final GoodieBagView goodieBagView;
    public final RecyclerView rvCurrency;
    public final Group cartViewGroup;
    public final SavingsBarView savingsBarView;
    public final ScreenInfo screenInfo;
    public final TextView firstTextView;
    public final TextView tvInfoCoin;
    public final TextView thirdTextView;
    public final TextView tvMoveToSavedCart;
    public final TextView fifthTextView;
    public final TextView tvSubTotalPrice;

    /**
     * Only 16 of the 23 views passed in are kept. barrier, nestedScrollView, constraintLayout,
     * fragmentContainerView and view2 are not stored.
     */
    public AbstractCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, View view, NestedScrollView nestedScrollView, Group group, ConstraintLayout constraintLayout, DeliveryInfoBinding deliveryInfoBinding, Button button, GoodieBagView goodieBagView, LottieBinding lottieBinding, FragmentContainerView fragmentContainerView, RecyclerView recyclerView2, RecyclerView recyclerView3, SavingsBarView savingsBarView2, ScreenInfo screenInfo2, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Passes the binding component, root view and count of observed local fields to
        // ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter position, not field declaration order: for example the
        // first TextView argument lands in firstTextView and the sixth in tvSubTotalPrice, so a
        // subclass must pass views in exactly this order.
        this.border = view;
        this.cartViewGroup = group;
        this.headerContent = deliveryInfoBinding;
        this.actionButton = button;
        this.goodieBagView = goodieBagView;
        this.missionsLayout = lottieBinding;
        this.firstRecyclerView = recyclerView2;
        this.rvCurrency = recyclerView3;
        this.savingsBarView = savingsBarView2;
        this.screenInfo = screenInfo2;
        this.firstTextView = textView;
        this.tvInfoCoin = textView2;
        this.thirdTextView = textView3;
        this.tvMoveToSavedCart = textView4;
        this.fifthTextView = textView5;
        this.tvSubTotalPrice = textView6;
    }

    /**
     * Resolves R.layout.fragment_active_cart through inflateInternal with the default component;
     * attachToRoot decides whether the inflated tree is added to root.
     */
    public static AbstractCheckoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_active_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
