/*
 * Holds the views of a detail screen: an add-to-cart button, an app bar, a banner pager with a
 * TabLayout used as its indicator, header and price texts, a notify-me Group, a quantity picker,
 * an item list and the included toolbar binding. The constructor receives every view in the layout
 * and stores only these fourteen, matched by argument position rather than name. inflate builds an
 * instance from one fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Layout with tabs, a pager, a quantity picker and an item list.
 */
public abstract class ProductDetailBinding5 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Button addToCartButton;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Paired with pager as its page indicator, going by the field name.
     */
    @NonNull
    public final TabLayout bannerImageIndicator;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subheaderText;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A constraint Group, so one visibility change hides or shows every view it references.
     */
    @NonNull
    public final Group notifyMeGroup;

    @NonNull
    public final MaterialQuantityPicker productQuantity;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView slashPrice;

    @NonNull
    public final ToolbarBaseBinding toolbarContainer;

    static {
        NONE = 0;
    }

    /**
     * btnCancel, bindings, itemsList and cancelButton become addToCartButton, appBar,
     * bannerImageIndicator and pager. headerView, subheaderView, captionView and noteView become
     * the four text fields. caloriesContainer178 becomes notifyMeGroup, quantityPicker becomes
     * productQuantity, itemsList179 becomes itemsList, title181 becomes slashPrice, and the
     * ToolbarBaseBinding named screenInfo becomes toolbarContainer.
     */
    public ProductDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, AppBarLayout bindings, TabLayout itemsList, ViewPager2 cancelButton,
            Barrier cancelText, ConstraintLayout empty, NestedScrollView traits,
            TextView cancelText177, ConstraintLayout detailsLayout, TextView headerView,
            TextView subheaderView, TextView captionView, TextView noteView,
            ConstraintLayout contentLayout, ConstraintLayout caloriesContainer,
            ImageView imageView, Group caloriesContainer178, TextView priceText,
            MaterialQuantityPicker quantityPicker, RecyclerView itemsList179, ScreenInfo cancelText180,
            TextView title181, ToolbarBaseBinding screenInfo, TextView imageView182) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = btnCancel;
        this.appBar = bindings;
        this.bannerImageIndicator = itemsList;
        this.pager = cancelButton;
        this.headerText = headerView;
        this.subheaderText = subheaderView;
        this.itemPrice = captionView;
        this.noteText = noteView;
        this.contentLayout = contentLayout;
        this.notifyMeGroup = caloriesContainer178;
        this.productQuantity = quantityPicker;
        this.itemsList = itemsList179;
        this.slashPrice = title181;
        this.toolbarContainer = screenInfo;
    }


    /**
     * Inflates through the default DataBindingComponent; with attachToRoot false the caller adds
     * the returned root view itself.
     */
    public static ProductDetailBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_ramadan_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
