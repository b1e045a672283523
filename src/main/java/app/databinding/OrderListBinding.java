/*
 * Abstract binding holder for a detail screen with a button, an image, a list and three text
 * views, usually created through the static inflate method. The constructor copies its arguments
 * into public final fields by position, so callers reach each view by field name instead of by id
 * lookup, and no binding variables or state are kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderListBinding extends ViewDataBinding {
    public final Button reorderButton;
    public final TextView orderTitleText;
    public final ImageView orderImage;

    /** The same image under the name the loyalty rewards screen reads. */
    public final ImageView ivGoodieBag;
    public final RecyclerView orderRecycler;
    public final TextView orderStatusText;
    public final TextView orderDateText;
    public static final int DEFAULT_INDEX = 0;

    /**
     * TextView arguments map in order to orderTitleText, orderStatusText and orderDateText;
     * same-typed arguments passed in another order still compile, so the order must match the
     * layout.
     */
    public OrderListBinding(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final Button buttonComponent,
            final TextView textViewComponent,
            final ImageView imageViewComponent,
            final LottieAnimationView lottieAnimationViewComponent,
            final LottieAnimationView lottieAnimationComponent,
            final RecyclerView recyclerViewComponent,
            final TextView textViewComponentUncast,
            final TextView textViewComponentUntyped,
            final View layoutComponent
    ) {
        super(dataBindingComponent, root, localFieldCount);
        reorderButton = buttonComponent;
        orderTitleText = textViewComponent;
        orderImage = imageViewComponent;
        ivGoodieBag = imageViewComponent;
        orderRecycler = recyclerViewComponent;
        orderStatusText = textViewComponentUncast;
        orderDateText = textViewComponentUntyped;
    }

    /**
     * Returns the binding for a freshly inflated copy of the layout; when attachToRoot is true the
     * new views are also added to root.
     */
    public static OrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_loyalty_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
