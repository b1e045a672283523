package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding5 extends ViewDataBinding {

    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView tvOrderAmount;

    public static final int sLayoutVersion = 0;

    /**
     * Three TextView arguments run together. tvOrderAmount is the fourth argument, after items.
     */
    public RecyclerTextBinding5(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsList, TextView titleText, TextView items, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.tvOrderAmount = subtitleText;
    }

    public static RecyclerTextBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
