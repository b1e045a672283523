/*
 * Abstract binding base for a StoreItem layout that holds the bound item and a selected flag,
 * along with a points view, icons, a quantity picker, two animations and text views. The concrete
 * subclass implements both setters and the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.CustomPointsView;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.store.StoreItem;

public abstract class StoreItemBinding3 extends ViewDataBinding {

    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    public Boolean mSelected;

    public StoreItem mStoreItem;

    public final CustomPointsView pointsView;

    public final ImageView leftIcon, rightIcon;

    public final AppCompatImageView favoriteIcon;

    public final Group group;

    public final MaterialQuantityPicker quantityPicker;

    public final LottieAnimationView animationView, secondAnimation;

    public final AppCompatTextView titleText, subtitleText, priceText, oldPriceText;

    public final TextView badgeText;

    public final View divider;

    /**
     * Fields are filled from the arguments of the same name, except that divider is filled from
     * the last argument, dividerView.
     */
    public StoreItemBinding3(Object bindingComponent, View view, int localFieldCount, View anchor, CustomPointsView pointsView, ImageView leftIcon, ImageView rightIcon, AppCompatImageView favoriteIcon, View divider, Group group, MaterialQuantityPicker quantityPicker, LottieAnimationView animationView, LottieAnimationView secondAnimation, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView oldPriceText, TextView badgeText, View dividerView) {
        super(bindingComponent, view, localFieldCount);
        this.pointsView = pointsView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.favoriteIcon = favoriteIcon;
        this.group = group;
        this.quantityPicker = quantityPicker;
        this.animationView = animationView;
        this.secondAnimation = secondAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
        this.divider = dividerView;
    }

    /**
     * Takes a Boolean, so callers may pass null; what null means is left to the concrete subclass.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setStoreItem(StoreItem storeItem);
}
