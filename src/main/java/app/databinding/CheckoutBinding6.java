/*
 * Abstract binding for the checkout fragment layout. It gathers the scroll container, the custom
 * checkout widgets, a compose view, four fragment containers and a nested savings-slide binding.
 * The constructor copies these into final public fields, and the static inflate helper builds the
 * concrete binding from fragment_checkout using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutCnicView;
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutVoucherView;
import com.app.dravano.checkout.presentation.ui.view.widget.riderTipView.RiderTipView;
import com.app.dravano.v2.widget.CheckoutScreenInfo;

public abstract class CheckoutBinding6 extends ViewDataBinding {

    public final CheckoutScreenInfo screenInfo;

    public final ComposeView composeView;

    public final FragmentContainerView deliveryOptionsContainer;

    public final FragmentContainerView treatsContainer;

    public final NestedScrollView scrollView;

    public final FragmentContainerView paymentContainer;

    public final RiderTipView riderTipView;

    public final CheckoutVoucherView voucherView;

    public final CheckoutCnicView cnicView;

    public final FragmentContainerView prescriptionContainer;

    /**
     * This is a nested binding, not a view, so its own views are reached through this object's
     * fields.
     */
    public final SavingsSlideBinding bottomLayout;

    public static final int layoutId = 0;

    /**
     * The four fragment containers are positional: the first goes to deliveryOptionsContainer, the
     * second to paymentContainer, the third to prescriptionContainer and the fourth to
     * treatsContainer. Reordering these arguments silently swaps the containers.
     */
    public CheckoutBinding6(Object bindingComponent, View view, int localFieldId, SavingsSlideBinding savingsSlide, CheckoutCnicView cnicView, ComposeView composeView, FragmentContainerView firstFragment, FragmentContainerView secondFragment, FragmentContainerView thirdFragment, FragmentContainerView fourthFragment, RiderTipView riderTipView, CheckoutScreenInfo screenInfo, NestedScrollView scrollView, View footerInfo, CheckoutVoucherView voucherView) {

        super(bindingComponent, view, localFieldId);
        this.bottomLayout = savingsSlide;
        this.cnicView = cnicView;
        this.composeView = composeView;
        this.deliveryOptionsContainer = firstFragment;
        this.paymentContainer = secondFragment;
        this.prescriptionContainer = thirdFragment;
        this.treatsContainer = fourthFragment;
        this.riderTipView = riderTipView;
        this.screenInfo = screenInfo;
        this.scrollView = scrollView;
        this.voucherView = voucherView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
     * returned root view; when true, the view joins root at once.
     */
    public static CheckoutBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_checkout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
