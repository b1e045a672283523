/*
 * Abstract binding for an order row with a badge image and title, subtitle and price texts, plus
 * an Order variable; subclasses implement setOrder and setShowBadge.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.data.bo.Order;

public abstract class OrderBinding extends ViewDataBinding {
    public final ImageView badgeImage;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;
    public Order order;
    
    /**
     * Views arrive by position: the image becomes badgeImage, then the texts become titleText,
     * subtitleText and priceText.
     */
    public OrderBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView imageView, final TextView textView, final TextView textView2, final TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.badgeImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }
    
    public abstract void setShowBadge(final boolean showBadge);
    
    public abstract void setOrder(final Order order);
}
