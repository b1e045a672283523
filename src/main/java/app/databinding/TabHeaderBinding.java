/*
 * Holds a header's views: four icons, four ConstraintLayout sections, a TabLayout and five text
 * rows. The constructor receives every view in the layout and stores fourteen of them, matched by
 * argument position; several arguments share a name with a field yet feed a different one. The
 * class has no NONE constant, no annotations on its fields and no inflate helper, so instances
 * come only from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Layout with header icons, a tab strip and text rows.
 */
public abstract class TabHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView helpIcon;

    public final ConstraintLayout layoutFirstRank;

    public final ConstraintLayout layoutSecondRank;

    public final ConstraintLayout layoutThirdRank;

    public final ConstraintLayout bottomLayout;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView actionText;

    /**
     * Watch the names: closeIcon takes closeIcon1, not closeIcon; shareIcon takes contentLayout
     * and helpIcon takes headerRoot. The four ConstraintLayouts come from recyclerView,
     * rootLayout, container and headerRoot1, and tabLayout from headerRoot2. The argument named
     * subtitleText becomes priceText, titleText becomes actionText, and titleText and subtitleText
     * take contentLayout1 and secondItem.
     */
    public TabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon,
            AppCompatImageView bottomBar, ImageView closeButton, AppCompatImageView closeIcon,
            AppCompatImageView closeIcon1, AppCompatImageView contentLayout, AppCompatImageView firstItem,
            AppCompatImageView headerRoot, AppCompatImageView helpIcon,
            ConstraintLayout recyclerView, ConstraintLayout rootLayout, ConstraintLayout container,
            ConstraintLayout headerRoot1, TabLayout headerRoot2, TextView contentLayout1, TextView secondItem,
            TextView subtitleText, TextView tabs, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon1;
        this.shareIcon = contentLayout;
        this.helpIcon = headerRoot;
        this.layoutFirstRank = recyclerView;
        this.layoutSecondRank = rootLayout;
        this.layoutThirdRank = container;
        this.bottomLayout = headerRoot1;
        this.tabLayout = headerRoot2;
        this.titleText = contentLayout1;
        this.subtitleText = secondItem;
        this.priceText = subtitleText;
        this.statusText = tabs;
        this.actionText = titleText;
    }
}
