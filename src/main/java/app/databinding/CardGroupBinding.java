/*
 * Holds a card's views: four constraint Groups that show or hide sets of rows together, two arrow
 * icons, a switch and four text rows. The constructor receives every view in the layout in order
 * but stores only these twelve, matched by position and not by argument name. inflate builds an
 * instance from the fixed fragment_checkout_delivery_detail layout. Because names and fields
 * disagree, anyone who edits the constructor must count argument positions rather than trust
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card layout with view groups, icons, a switch and text rows.
 */
public abstract class CardGroupBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Group addressGroup;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final Group deliveryTimeGroup;

    @NonNull
    public final Group groupNumber;

    @NonNull
    public final Group instructionsGroup;

    @NonNull
    public final AppCompatImageView ivAddressNext;

    @NonNull
    public final AppCompatImageView ivDeliveryTimeNext;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView footerText;

    static {
        NONE = 0;
    }

    /**
     * reviewedAtText, subtitleText and divider become addressGroup, cardView and
     * deliveryTimeGroup; switch2sub and switch2Title become groupNumber and instructionsGroup.
     * textView110 becomes toggleSwitch, textView111 to textView113 become titleText, subtitleText
     * and priceText, and textView121 becomes footerText.
     */
    public CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group reviewedAtText, MaterialCardView subtitleText, Group divider,
            View switch132, View switch166, View switch2, Group switch2sub,
            AppCompatImageView switch2subMarginEnd, AppCompatImageView switch2subMarginStart,
            AppCompatImageView switch2subMarginTop, AppCompatImageView switch2sub_editMin, Group switch2Title,
            AppCompatImageView tag, AppCompatImageView textView,
            AppCompatImageView textView107, AppCompatImageView textView108, ConstraintLayout textView109,
            SwitchCompat textView110, TextView textView111, TextView textView112,
            TextView textView113, TextView textView114, TextView textView115, TextView textView116,
            TextView textView117, TextView textView121) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressGroup = reviewedAtText;
        this.cardView = subtitleText;
        this.deliveryTimeGroup = divider;
        this.groupNumber = switch2sub;
        this.instructionsGroup = switch2Title;
        // ivAddressNext and ivDeliveryTimeNext come from tag and textView107, not from the arguments next to
        // each other.
        this.ivAddressNext = tag;
        this.ivDeliveryTimeNext = textView107;
        this.toggleSwitch = textView110;
        this.titleText = textView111;
        this.subtitleText = textView112;
        this.priceText = textView113;
        this.footerText = textView121;
    }

    /**
     * With attachToRoot true the inflated card is added to root; otherwise the caller must add it
     * to a parent.
     */
    public static CardGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_checkout_delivery_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
