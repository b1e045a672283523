/*
 * Abstract binding for a store product item. It holds images, a checkbox, a quantity picker, a
 * Lottie animation, a points view, a title, a subtitle and several price and label texts, plus a
 * StoreItem model field. The constructor files each view argument into a public final field, often
 * under a different name, and the model field is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.CustomPointsView;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.store.StoreItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class StoreItemBinding5 extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final ImageView ivDravano;
    public final ImageView mImage;
    public final ImageView ivTag;
    public final ImageView imageTwo;
    public final AppCompatTextView tvSavePill;
    public final AppCompatTextView tvPrescriptionRequired;
    public final AppCompatTextView priceOne;
    public final AppCompatTextView tvProductSlashPrice;
    public final AppCompatTextView priceTwo;
    public final MaterialQuantityPicker quantityPicker;
    public final LottieAnimationView animationView;
    public final CustomPointsView customPointsView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * This is the only field that is not final, and the constructor leaves it unset.
     */
    public StoreItem storeItem;

    /**
     * Several arguments are renamed on the way in: imageOne becomes mImage, pointsView becomes
     * customPointsView, imageThree becomes ivTag, priceThree becomes tvProductSlashPrice, labelOne
     * becomes tvSavePill, labelTwo becomes tvPrescriptionRequired and imageFour becomes ivDravano.
     * Check this mapping before changing the argument order.
     */
    public StoreItemBinding5(Object obj, View view, int localFieldCount, MaterialCheckBox checkBox, ImageView imageOne, CustomPointsView pointsView, LottieAnimationView animationView, ImageView imageTwo, MaterialQuantityPicker quantityPicker, ImageView imageThree, TextView titleText, TextView subtitleText, AppCompatTextView priceOne, AppCompatTextView priceTwo, AppCompatTextView priceThree, AppCompatTextView labelOne, AppCompatTextView labelTwo, View view2, ImageView imageFour) {
        super(obj, view, localFieldCount);
        this.checkBox = checkBox;
        this.mImage = imageOne;
        this.customPointsView = pointsView;
        this.animationView = animationView;
        this.imageTwo = imageTwo;
        this.quantityPicker = quantityPicker;
        this.ivTag = imageThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceOne = priceOne;
        this.priceTwo = priceTwo;
        this.tvProductSlashPrice = priceThree;
        this.tvSavePill = labelOne;
        this.tvPrescriptionRequired = labelTwo;
        this.ivDravano = imageFour;
    }
}
