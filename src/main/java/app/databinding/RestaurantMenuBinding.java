/*
 * Abstract binding for the restaurant page. It holds an app bar with a collapsing toolbar, three
 * RecyclerViews, delivery widgets, a view-cart button and two included bindings. The constructor
 * takes eighteen view arguments by position, so adding or moving a view means changing the
 * argument list in step. inflate builds the concrete class through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.DeliveryTypeView;
import com.app.dravano.v2.ui.restaurant.widget.ViewCartButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class RestaurantMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBarLayout;
    public final RecyclerView categoryList;
    public final CollapsingToolbarLayout collapsing;
    public final DeliveryTypeView deliveryType;
    public final Group groupDelivery;
    public final RecyclerView itemList;
    public final ImageView ivDelivery;
    public final LinearLayout llDeliveryTiming;
    public final ChipGroupBinding4 partnerTopContainer;
    public final ImageView secondImage;
    public final ToolbarWithCheckBinding toolbarContainer;
    public final RecyclerView subcategoryList;
    public final TextView tvStatusLater;
    public final TextView tvTitle;
    public final ViewCartButton viewCartButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled by position, not by parameter name. The DeliveryTypeView fills
     * deliveryType, the Group fills groupDelivery and the first RecyclerView fills itemList. The
     * first and second ImageViews fill ivDelivery and secondImage, the second and third
     * RecyclerViews fill subcategoryList and categoryList, and the LinearLayout fills
     * llDeliveryTiming.
     */
    public RestaurantMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout bindingAdapterFlag, ViewCartButton bindingComponent, DeliveryTypeView guideline, Group mSubcategoryViewModel2, RecyclerView space, Button viewCartButton3, TextView deliveryType2, ImageView subcategorySub2, ImageView itemList2, ChipGroupBinding4 groupDelivery2, CollapsingToolbarLayout ivDelivery2, RecyclerView menuImage2, RecyclerView llDeliveryTiming2, ToolbarWithCheckBinding catgeory2, Space tvDeliveryTiming2, LinearLayout tvTitle2, TextView viewCartButton22, TextView catgeory3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = bindingAdapterFlag;
        this.viewCartButton = bindingComponent;
        this.deliveryType = guideline;
        this.groupDelivery = mSubcategoryViewModel2;
        this.itemList = space;
        this.ivDelivery = subcategorySub2;
        this.secondImage = itemList2;
        // The ChipGroupBinding4 here and the ToolbarWithCheckBinding below are bindings of their
        // own, so their views are reached through these fields.
        this.partnerTopContainer = groupDelivery2;
        this.collapsing = ivDelivery2;
        this.subcategoryList = menuImage2;
        this.categoryList = llDeliveryTiming2;
        this.toolbarContainer = catgeory2;
        this.llDeliveryTiming = tvTitle2;
        this.tvStatusLater = viewCartButton22;
        // The last two TextViews fill tvStatusLater and then tvTitle, in that order.
        this.tvTitle = catgeory3;
    }

    public static RestaurantMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_restaurant_page, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
