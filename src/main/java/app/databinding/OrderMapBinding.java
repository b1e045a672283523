/*
 * Holds the views of a rating screen: three images in a row, a map fragment container, a tracking
 * widget, a title and subtitle, and a nested RatingDetailsBindingBase. inflate builds an instance
 * from that layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.OrderTrackingView;

public abstract class OrderMapBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final ImageView centerImage;

    /**
     * Despite its name this holds a nested binding, not a Guideline; its value comes from the
     * RatingDetailsBindingBase argument.
     */
    @NonNull
    public final RatingDetailsBindingBase guideline;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final FragmentContainerView mapFragment;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final OrderTrackingView trackingView;

    /**
     * The three ImageView arguments map by position to left, center and right, with the Guideline
     * argument between the first and the second.
     */
    public OrderMapBinding(Object obj, View view, int i, ImageView imageView, Guideline guideline2, ImageView imageView2, ImageView imageView3, RatingDetailsBindingBase ratingDetailsBindingBase, FragmentContainerView fragmentContainerView, OrderTrackingView orderTrackingView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.leftImage = imageView;
        this.centerImage = imageView2;
        this.rightImage = imageView3;
        this.guideline = ratingDetailsBindingBase;
        this.mapFragment = fragmentContainerView;
        this.trackingView = orderTrackingView;
        // The first TextView argument is the title and the second is the subtitle.
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static OrderMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, the caller adds the
        // returned root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_rating, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
