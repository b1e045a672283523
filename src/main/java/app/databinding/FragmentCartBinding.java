/*
 * Holds final references to the views of a product or cart layout: buttons, price and total text,
 * a tab and pager pair, several lists, a quantity picker, a scroll container and a nested
 * empty-state binding. The constructor receives the layout's views in a fixed order and copies
 * them to fields, and inflate builds an instance from a layout resource through the data binding
 * library. Nothing here reads or changes the views; the class only carries references for the code
 * that uses it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.ui.widgets.CustomPointsView;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCartBinding extends ViewDataBinding {
    public final Button addToCartButton;
    /**
     * The tabs and the pager are stored side by side, but this class does not connect them, so
     * selecting a tab does not move the pager unless other code links them.
     */
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final ImageView imageInStock;
    public final TextView deliveryView;
    public final NestedScrollView nestedScroll;
    public final CustomPointsView customPointsView;
    public final TextView discountView;
    public final TextView footerText;
    public final MaterialCheckBox termsCheckBox;
    public final TextView itemPrice;
    public final TextView subtotalView;
    public final TextView totalView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout summaryLayout;
    public final ShapeableImageView ivClaimCheetah;
    public final AppCompatImageView iconView;
    /**
     * A nested binding of type TextOnlyBinding2, not a view, so its text views are reached through
     * its own fields.
     */
    public final TextOnlyBinding2 emptyStatusLayout;
    public final ImageView badgeIcon;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * this one field shows or hides that whole set together.
     */
    public final Group notifyMeGroup;
    public final TextView itemCountView;
    public final TextView helperText;
    public final AppCompatImageView closeIcon;
    /**
     * This field and suggestedItems, pickupPoint and recyclerViewProductTags are four separate
     * RecyclerViews; each needs its own adapter and layout manager, and none is set here.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView suggestedItems;
    public final RecyclerView pickupPoint;
    public final MaterialQuantityPicker productQuantity;
    public final RecyclerView recyclerViewProductTags;
    public final ConstraintLayout restaurantItemCollapsingToolbar;
    public final ScreenInfo screenInfo;
    public final TextView slashPrice;
    public final Button subscribeToXoomButton;
    public final TextView titleView;
    public final TextView xoomSummary;

    /**
     * Arguments must arrive in exactly this order because many share a type, for example eleven
     * TextView and four ConstraintLayout parameters; swapping two of the same type still compiles
     * but stores the wrong view in a field.
     */
    public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button addToCartButton,
                                  TabLayout tabs,
                                  ViewPager2 pager,
                                  Barrier barrier,
                                  ImageView imageInStock,
                                  TextView deliveryView,
                                  ConstraintLayout contentContainer,
                                  NestedScrollView nestedScroll,
                                  CustomPointsView customPointsView,
                                  Barrier barrierEnd,
                                  TextView discountView,
                                  TextView footerText,
                                  MaterialCheckBox termsCheckBox,
                                  TextView itemPrice,
                                  TextView subtotalView,
                                  TextView totalView,
                                  ConstraintLayout contentLayout,
                                  ConstraintLayout summaryLayout,
                                  ShapeableImageView ivClaimCheetah,
                                  AppCompatImageView iconView,
                                  TextOnlyBinding2 emptyStatusLayout,
                                  ImageView badgeIcon,
                                  Group notifyMeGroup,
                                  TextView itemCountView,
                                  TextView helperText,
                                  AppCompatImageView closeIcon,
                                  RecyclerView recyclerView,
                                  RecyclerView suggestedItems,
                                  RecyclerView pickupPoint,
                                  MaterialQuantityPicker productQuantity,
                                  FragmentContainerView fragmentContainer,
                                  RecyclerView recyclerViewProductTags,
                                  ConstraintLayout restaurantItemCollapsingToolbar,
                                  ScreenInfo screenInfo,
                                  TextView slashPrice,
                                  Button subscribeToXoomButton,
                                  TextView titleView,
                                  View divider,
                                  View separator,
                                  TextView xoomSummary) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.tabs = tabs;
        this.pager = pager;
        this.imageInStock = imageInStock;
        this.deliveryView = deliveryView;
        this.nestedScroll = nestedScroll;
        this.customPointsView = customPointsView;
        this.discountView = discountView;
        this.footerText = footerText;
        this.termsCheckBox = termsCheckBox;
        this.itemPrice = itemPrice;
        this.subtotalView = subtotalView;
        this.totalView = totalView;
        this.contentLayout = contentLayout;
        this.summaryLayout = summaryLayout;
        this.ivClaimCheetah = ivClaimCheetah;
        this.iconView = iconView;
        this.emptyStatusLayout = emptyStatusLayout;
        this.badgeIcon = badgeIcon;
        this.notifyMeGroup = notifyMeGroup;
        this.itemCountView = itemCountView;
        this.helperText = helperText;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.suggestedItems = suggestedItems;
        this.pickupPoint = pickupPoint;
        this.productQuantity = productQuantity;
        this.recyclerViewProductTags = recyclerViewProductTags;
        this.restaurantItemCollapsingToolbar = restaurantItemCollapsingToolbar;
        this.screenInfo = screenInfo;
        this.slashPrice = slashPrice;
        this.subscribeToXoomButton = subscribeToXoomButton;
        this.titleView = titleView;
        this.xoomSummary = xoomSummary;
    }
    public static final int NO_ID = 0;

    public static FragmentCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Each call inflates the named layout with the default component and returns a new
        // binding; root, if given, supplies layout params, while attachToRoot false keeps the view
        // out of root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_common_product_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
