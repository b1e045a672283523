package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing the text and icon views of a cart item row. Every field is final and set
 * once in the constructor.
 */
public abstract class CartItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView totalText;

    /**
     * The subclass must pass arguments in exactly this order. Several arguments share a type, so a
     * swap still compiles but binds the wrong view.
     */
    public CartItemBaseBinding(@NonNull Object component,
                               @NonNull View root,
                               int localFieldCount,
                               @NonNull View dotsOne,
                               @NonNull View dotsFive,
                               @NonNull ImageView deleteIcon,
                               @NonNull ImageView checkIcon,
                               @NonNull ImageView editIcon,
                               @NonNull TextView priceText,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText,
                               @NonNull TextView quantityText,
                               @NonNull TextView discountText,
                               @NonNull TextView totalText) {
        super(component, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.quantityText = quantityText;
        this.discountText = discountText;
        this.totalText = totalText;
    }
}
