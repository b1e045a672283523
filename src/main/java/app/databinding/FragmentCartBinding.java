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

/**
 * Abstract base for the cart screen; every field is final and set once from the constructor.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
    public final Button applyButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ImageView imageView;
    public final TextView deliveryView;
    public final NestedScrollView nestedScroll;
    public final CustomPointsView pointsView;
    public final TextView discountView;
    public final TextView footerText;
    public final MaterialCheckBox termsCondition;
    public final TextView priceView;
    public final TextView subtotalView;
    public final TextView totalView;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutPayment;
    public final ShapeableImageView outlinedImage;
    public final AppCompatImageView iconView;
    /**
     * This is an included layout's binding, not a view.
     */
    public final TextOnlyBinding2 emptyState;
    public final ImageView iconImage;
    public final Group group;
    public final TextView statusView;
    public final TextView helperText;
    public final AppCompatImageView secondaryIcon;
    public final RecyclerView recyclerView;
    public final RecyclerView suggestedItems;
    public final RecyclerView pickupPoint;
    public final MaterialQuantityPicker spinner;
    public final RecyclerView optionsList;
    public final ConstraintLayout layout;
    public final ScreenInfo screenInfo;
    public final TextView paymentPrice;
    public final Button applyCouponButton;
    public final TextView detailsText;
    public final TextView infoText;

    /**
     * Arguments arrive in the order the concrete subclass passes them, which differs from the
     * field order. Several share a type (TextView, RecyclerView, ConstraintLayout), so a swap
     * compiles and binds the wrong view.
     */
    public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button applyButton,
                                  TabLayout tabLayout,
                                  ViewPager2 viewPager,
                                  Barrier barrier,
                                  ImageView imageView,
                                  TextView deliveryView,
                                  ConstraintLayout contentContainer,
                                  NestedScrollView nestedScroll,
                                  CustomPointsView pointsView,
                                  Barrier barrierEnd,
                                  TextView discountView,
                                  TextView footerText,
                                  MaterialCheckBox termsCondition,
                                  TextView priceView,
                                  TextView subtotalView,
                                  TextView totalView,
                                  ConstraintLayout layoutContent,
                                  ConstraintLayout layoutPayment,
                                  ShapeableImageView outlinedImage,
                                  AppCompatImageView iconView,
                                  TextOnlyBinding2 emptyState,
                                  ImageView iconImage,
                                  Group group,
                                  TextView statusView,
                                  TextView helperText,
                                  AppCompatImageView secondaryIcon,
                                  RecyclerView recyclerView,
                                  RecyclerView suggestedItems,
                                  RecyclerView pickupPoint,
                                  MaterialQuantityPicker spinner,
                                  FragmentContainerView fragmentContainer,
                                  RecyclerView optionsList,
                                  ConstraintLayout layout,
                                  ScreenInfo screenInfo,
                                  TextView paymentPrice,
                                  Button applyCouponButton,
                                  TextView detailsText,
                                  View divider,
                                  View separator,
                                  TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.deliveryView = deliveryView;
        this.nestedScroll = nestedScroll;
        this.pointsView = pointsView;
        this.discountView = discountView;
        this.footerText = footerText;
        this.termsCondition = termsCondition;
        this.priceView = priceView;
        this.subtotalView = subtotalView;
        this.totalView = totalView;
        this.layoutContent = layoutContent;
        this.layoutPayment = layoutPayment;
        this.outlinedImage = outlinedImage;
        this.iconView = iconView;
        this.emptyState = emptyState;
        this.iconImage = iconImage;
        this.group = group;
        this.statusView = statusView;
        this.helperText = helperText;
        this.secondaryIcon = secondaryIcon;
        this.recyclerView = recyclerView;
        this.suggestedItems = suggestedItems;
        this.pickupPoint = pickupPoint;
        this.spinner = spinner;
        this.optionsList = optionsList;
        this.layout = layout;
        this.screenInfo = screenInfo;
        this.paymentPrice = paymentPrice;
        this.applyCouponButton = applyCouponButton;
        this.detailsText = detailsText;
        this.infoText = infoText;
    }
    public static final int NO_ID = 0;

    public static FragmentCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_common_product_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
