package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnChangeCompetitorItem;
    public final ImageView driverImageImageView;
    public final RecyclerView driverListingRecyclerView;
    public final TextView orderEtaTextView;
    public final TextView orderTitleTextView;
    public final TextView orderTrackingTextView;
    public final TextView retailerName;

    /**
     * Arguments bind by position: the four TextViews fill orderEtaTextView, orderTitleTextView,
     * orderTrackingTextView and retailerName in that order, so swapping two mislabels views
     * without any error.
     */
    public ProductListItemBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, localFieldCount);
        this.btnChangeCompetitorItem = button;
        this.driverImageImageView = imageView;
        this.driverListingRecyclerView = recyclerView;
        this.orderEtaTextView = textView;
        this.orderTitleTextView = textView2;
        this.orderTrackingTextView = textView3;
        this.retailerName = textView4;
    }

    public static ProductListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_festival, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
