/*
 * Abstract data-binding base for a row layout with three icons and six text views. They are stored
 * as public final fields for the concrete binding and its callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvGemsTitle;

    @NonNull
    public final TextView tvPawPoints;

    @NonNull
    public final ImageView ivGems;

    @NonNull
    public final ImageView ivPawPoints;

    @NonNull
    public final ImageView ivSpots;

    @NonNull
    public final TextView tvGems;

    @NonNull
    public final TextView tvPawPointsTitle;

    @NonNull
    public final TextView tvSpots;

    @NonNull
    public final TextView tvSpotsTitle;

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
        // Fields are filled by argument position, not by matching names. checkIcon, deleteIcon and
        // editIcon become ivPawPoints, ivGems and ivSpots. priceText through totalText become
        // tvGems, tvGemsTitle, tvPawPoints, tvPawPointsTitle, tvSpots and tvSpotsTitle. Many
        // arguments share a type, so the subclass's argument order must stay in step with this
        // list.
        this.ivPawPoints = checkIcon;
        this.ivGems = deleteIcon;
        this.ivSpots = editIcon;
        this.tvGems = priceText;
        this.tvGemsTitle = titleText;
        this.tvPawPoints = subtitleText;
        this.tvPawPointsTitle = quantityText;
        this.tvSpots = discountText;
        this.tvSpotsTitle = totalText;
    }
}
