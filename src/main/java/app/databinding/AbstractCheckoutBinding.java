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

/**
 * Base for the checkout screen binding. It exposes lists, totals, an action button and two nested
 * bindings, delivery info and cart summary.
 */
public abstract class AbstractCheckoutBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final Button actionButton;
    public final LottieBinding cartSummary;
    public final DeliveryInfoBinding deliveryInfo;
    public final RecyclerView dropOffsRecyclerView;
    public final View placeholderView;
    public final GoodieBagView goodieBagView;
    public final RecyclerView recyclerView;
    public final Group sectionGroup;
    public final SavingsBarView savingsBarView;
    public final ScreenInfo screenInfo;
    public final TextView summaryTextView;
    public final TextView titleTextView;
    public final TextView totalPriceTextView;
    public final TextView totalTextView;
    public final TextView totalTitleTextView;

    /**
     * Only 15 of the 23 views passed in are kept. barrier, nestedScrollView, constraintLayout,
     * fragmentContainerView, view2 and textView4 are not stored.
     */
    public AbstractCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, View view, NestedScrollView nestedScrollView, Group group, ConstraintLayout constraintLayout, DeliveryInfoBinding deliveryInfoBinding, Button button, GoodieBagView goodieBagView, LottieBinding lottieBinding, FragmentContainerView fragmentContainerView, RecyclerView recyclerView2, RecyclerView recyclerView3, SavingsBarView savingsBarView2, ScreenInfo screenInfo2, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = view;
        this.sectionGroup = group;
        this.deliveryInfo = deliveryInfoBinding;
        this.actionButton = button;
        this.goodieBagView = goodieBagView;
        this.cartSummary = lottieBinding;
        this.dropOffsRecyclerView = recyclerView2;
        this.recyclerView = recyclerView3;
        this.savingsBarView = savingsBarView2;
        this.screenInfo = screenInfo2;
        this.summaryTextView = textView;
        this.titleTextView = textView2;
        this.totalPriceTextView = textView3;
        // The fourth text view is skipped, so the two total fields take the fifth and sixth.
        this.totalTextView = textView5;
        this.totalTitleTextView = textView6;
    }

    public static AbstractCheckoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_active_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
