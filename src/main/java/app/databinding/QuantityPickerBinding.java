/*
 * Abstract binding for a bundle row with an image, a quantity picker and several text views. The
 * constructor keeps six of its eight view parameters as public fields, and inflate builds the
 * item_ration_bundle layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuantityPickerBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivPackage;
    public final android.widget.TextView tvDiscountedPrice;
    public final com.app.dravano.ui.widgets.MaterialQuantityPicker quantityPicker;
    public final android.widget.TextView tvItemsCount;
    public final android.widget.TextView tvActualPrice;
    public final android.widget.TextView totalText;

    public QuantityPickerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView image
        , com.app.dravano.ui.widgets.MaterialQuantityPicker quantityPicker
        , com.google.android.material.card.MaterialCardView quantityText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView totalText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Parameters are renamed when stored: image to ivPackage, priceText to tvDiscountedPrice,
        // subtitleText to tvItemsCount and titleText to tvActualPrice; container and quantityText
        // are not kept.
        this.ivPackage = image;
        this.tvDiscountedPrice = priceText;
        this.quantityPicker = quantityPicker;
        this.tvItemsCount = subtitleText;
        this.tvActualPrice = titleText;
        this.totalText = totalText;
    }


    public static final int DEFAULT_FLAGS = 0;

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static QuantityPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_ration_bundle, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
