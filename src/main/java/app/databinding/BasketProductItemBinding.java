/*
 * Gives typed access to the name, price and quantity text views, a product image and the root
 * ConstraintLayout of one item layout. It also carries a public basketProduct field for the item's
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.order.BasketProduct;

public abstract class BasketProductItemBinding extends ViewDataBinding {
    // views
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final ImageView productImage;
    public final TextView priceText;
    public final TextView quantityText;
    // variables
    public BasketProduct basketProduct;

    public BasketProductItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText
            , ConstraintLayout rootLayout, ImageView productImage, TextView priceText, TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }

}
