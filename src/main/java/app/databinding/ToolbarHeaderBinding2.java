/*
 * Abstract holder for a toolbar header: back, share, help and reward image views, five text views
 * and an included IconLabelBinding4. The static inflate method builds a binding from the
 * referral_leaderboard_list_item layout with the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView backButton;
    /**
     * currencyLyt receives the contentBinding argument, and ivReward receives favoriteButton. The
     * constructor parameter names differ from the field names, so match fields by assignment and
     * not by name.
     */
    public final IconLabelBinding4 currencyLyt;
    public final AppCompatImageView ivReward;
    public final AppCompatImageView helpButton;
    public final TextView oldPriceView;
    public final TextView priceView;
    public final TextView ratingView;
    public final AppCompatImageView shareButton;
    public final TextView descriptionView;
    public final TextView footerView;
    public final TextView titleView;

    public ToolbarHeaderBinding2(Object _bindingComponent, View _root
        , int _localFieldCount
        , IconLabelBinding4 contentBinding
        , AppCompatImageView backButton
        , AppCompatImageView shareButton
        , AppCompatImageView favoriteButton
        , AppCompatImageView helpButton
        , TextView titleView
        , TextView priceView
        , TextView oldPriceView
        , TextView descriptionView
        , TextView ratingView
        , TextView footerView
        ) {
        // The local field count passed up sizes the observable-field slots that subclasses use.
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyLyt = contentBinding;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.ivReward = favoriteButton;
        this.helpButton = helpButton;
        this.titleView = titleView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
        this.footerView = footerView;
    }

    /**
     * inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
     * true. It returns the binding created for that layout with the default component.
     */
    public static ToolbarHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.referral_leaderboard_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
