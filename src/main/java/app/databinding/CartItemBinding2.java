/*
 * Abstract binding for a cart item row. It keeps a card, a check box, a quantity picker, a remove
 * button, a thumbnail and three text views, plus a nullable TiffinItemViewModel that is given
 * through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.tiffin.TiffinItemViewModel;

import com.app.dravano.ui.widgets.AppSupportCheckBox;
import com.app.dravano.v2.widget.QuantityPicker;
import com.google.android.material.card.MaterialCardView;

public abstract class CartItemBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppSupportCheckBox checkBox;

    @NonNull
    public final QuantityPicker quantityPicker;

    @NonNull
    public final ImageButton removeButton;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final AppCompatTextView quantityText;

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    @Nullable
    public TiffinItemViewModel item;

    /**
     * Views are matched to fields by position. The three AppCompatTextView arguments become
     * nameText, priceText and quantityText in that order. The cardView field takes the
     * MaterialCardView argument, not the CardView one.
     */
    public CartItemBinding2(Object obj, View view, int localFieldCount, MaterialCardView materialCardView, AppSupportCheckBox appSupportCheckBox, Guideline guideline, CardView cardView2, QuantityPicker quantityPicker2, ImageView imageView, ImageButton imageButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, localFieldCount);
        this.cardView = materialCardView;
        this.checkBox = appSupportCheckBox;
        this.quantityPicker = quantityPicker2;
        this.thumbnail = imageView;
        this.removeButton = imageButton;
        this.nameText = appCompatTextView;
        this.priceText = appCompatTextView2;
        this.quantityText = appCompatTextView3;
    }

    /**
     * Declared abstract, so each concrete subclass decides how the model is stored and applied.
     */
    public abstract void setItem(@Nullable TiffinItemViewModel tiffinItemViewModel);
}
