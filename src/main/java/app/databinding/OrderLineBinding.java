package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.data.entities.OrderLine;

/**
 * Holds the orderLine variable and seven views, all passed in by the subclass constructor.
 */
public abstract class OrderLineBinding extends ViewDataBinding {

    // variables
    public OrderLine orderLine;
    // views
    public final TextView discountView;
    public final View firstLine;
    public final AppCompatImageView imageView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView totalView;

    /**
     * Arguments are matched by position, so a subclass must pass views in this order, which
     * differs from the field order.
     */
    public OrderLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstLine
        , TextView nameView
        , TextView quantityView
        , AppCompatImageView imageView
        , TextView priceView
        , TextView discountView
        , TextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLine = firstLine;
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.totalView = totalView;
    }

}
