/*
 * Holds an image view, a fragment container and an order tracking widget. A static inflate for the
 * fragment_order_status layout lets a caller create the views and this binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.OrderTrackingView;

public abstract class OrderTrackingBinding9 extends ViewDataBinding {

    public final ImageView imageView;
    public final FragmentContainerView fragmentContainer;

    public final OrderTrackingView trackingView;
    public static final int layoutVersion = 0;

    public OrderTrackingBinding9(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView, FragmentContainerView fragmentContainer, OrderTrackingView trackingView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.trackingView = trackingView;
    }

    /**
     * Uses the library's default binding component. Pass attachToRoot false when the caller will
     * add the returned root view to a parent itself.
     */
    public static OrderTrackingBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_status, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
