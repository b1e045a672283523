/*
 * Abstract binding for a basket product row. It holds the row's image, text views, quantity picker
 * and root layout, plus two data variables. The views arrive through the constructor and stay
 * fixed in final fields for the binding's lifetime, while enabled and basketProduct can be
 * reassigned at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.order.BasketProduct;

public abstract class BasketProductItemBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView quantityView;
    public final MaterialQuantityPicker quantityPicker;
    public final TextView discountView;
    public final ConstraintLayout rootLayout;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView totalView;
    public final TextView nameView;

    /**
     * Boxed Boolean, so it is null until assigned; readers must check for null before unboxing it.
     */
    public Boolean enabled;
    public BasketProduct basketProduct;

    /**
     * Argument order differs from field order: the ConstraintLayout argument becomes rootLayout
     * and the picker comes last, so callers must pass views in this parameter order.
     */
    public BasketProductItemBinding2(Object bindingComponent, View view, int localFieldId, TextView nameView, TextView priceView, TextView quantityView, ConstraintLayout constraintLayout, ImageView imageView, TextView subtitleView, TextView totalView, TextView discountView, MaterialQuantityPicker quantityPicker) {

        super(bindingComponent, view, localFieldId);
        this.imageView = imageView;
        this.quantityView = quantityView;
        this.quantityPicker = quantityPicker;
        this.discountView = discountView;
        this.rootLayout = constraintLayout;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.totalView = totalView;
        this.nameView = nameView;
    }

}
