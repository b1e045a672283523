/*
 * Base for a product detail binding that holds a card, texts, images, two buttons, a list and an
 * included TextValueBinding section. It also holds a field for the delivery edit model. Setting
 * that model is left to subclasses through setProductViewModel, and the static layoutResId is
 * fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dairy.skip.EditDeliveryViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public static final int layoutResId;
    /**
     * Holds the model shown by the layout; the abstract setter decides how it is updated.
     */
    public EditDeliveryViewModel productViewModel;
    public final CardView cardView;
    public final TextView intervalTextView;
    public final ImageView dropDownButton;
    public final MaterialButton addButton;
    /**
     * The included section's own binding, so its views are reached through it rather than
     * directly.
     */
    public final TextValueBinding reviewsSection;
    public final AppCompatImageView dropDownImage;
    public final TextView quantityView;
    public final RecyclerView itemsList;
    public final MaterialButton checkoutButton;
    public final TextView priceView;
    public final TextView productNameView;

    static {
        layoutResId = 0;
    }

    /**
     * The contentIncludeBinding argument becomes reviewsSection, and each remaining view goes to
     * the field of the same name.
     */
    public ProductDetailBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, TextView intervalTextView, ImageView dropDownButton, MaterialButton addButton, TextValueBinding contentIncludeBinding, AppCompatImageView dropDownImage, TextView quantityView, RecyclerView itemsList, MaterialButton checkoutButton, TextView priceView, TextView productNameView) {
        super(obj, view, i);
        this.cardView = cardView;
        this.intervalTextView = intervalTextView;
        this.dropDownButton = dropDownButton;
        this.addButton = addButton;
        this.reviewsSection = contentIncludeBinding;
        this.dropDownImage = dropDownImage;
        this.quantityView = quantityView;
        this.itemsList = itemsList;
        this.checkoutButton = checkoutButton;
        this.priceView = priceView;
        this.productNameView = productNameView;
    }

    /**
     * Implementations receive the model that drives the product's texts, buttons and list.
     */
    public abstract void setProductViewModel(EditDeliveryViewModel editDeliveryViewModel);
}
