/*
 * Abstract binding for an order tracking screen: a fragment container, an included rider info
 * binding and a tracking view, each handed in by a subclass and kept in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.OrderTrackingView;

@Keep
public abstract class OrderTrackingBinding7 extends ViewDataBinding  {

    // views
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageConstraintBinding riderInfoLayout;
    @NonNull
    public final OrderTrackingView orderTrackingView;

    /**
     * The includedBinding argument is stored as riderInfoLayout, so the nested binding is reached
     * through that name.
     */
    public OrderTrackingBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , ImageConstraintBinding includedBinding
        , OrderTrackingView orderTrackingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.riderInfoLayout = includedBinding;
        this.orderTrackingView = orderTrackingView;
    }
}
