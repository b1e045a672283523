/*
 * Abstract data binding for the home_active_order_view row, holding four text views and one image
 * view, with storing the bound response left to a subclass through setOrders. A caller gets an
 * instance from inflate, which builds the layout and its concrete binding in one step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.data.bo.ActiveOrdersResponse;

public abstract class ActiveOrdersBinding extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final TextView tvMinPlaceholder;
    public final TextView tvOrderETA;
    public final ImageView verticalIV;
    /**
     * Not assigned in this class, so it stays null unless other code sets it.
     */
    public ActiveOrdersResponse orders;
    public final TextView statusText;
    public final TextView totalText;

    public abstract void setOrders(ActiveOrdersResponse activeOrdersResponse);

    public ActiveOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText2, TextView idText2, TextView statusText2, TextView totalText2, ImageView logo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMinPlaceholder = dateText2;
        this.tvOrderETA = idText2;
        this.statusText = statusText2;
        this.totalText = totalText2;
        this.verticalIV = logo2;
    }

    /**
     * With attachToRoot false the row is built but not added to root, and root only supplies
     * layout params.
     */
    public static ActiveOrdersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.home_active_order_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
