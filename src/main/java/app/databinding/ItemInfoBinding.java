/*
 * Abstract binding for a product info row: it holds a divider, a product image and four text views
 * in final fields that are set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public static final int sNoId = 0;

    public final View divider;

    public final AppCompatImageView ivProductImage;

    public final TextView footerText;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public ItemInfoBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final View divider, final AppCompatImageView ivProductImage,
            final TextView footerText, final TextView priceText,
            final TextView subtitleText, final TextView titleText) {
        // Each argument goes to the field of the same name, so subclasses must pass the views in
        // exactly this order: divider, image, footer, price, subtitle, title.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.ivProductImage = ivProductImage;
        this.footerText = footerText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
