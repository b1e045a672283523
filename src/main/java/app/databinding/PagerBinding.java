/*
 * Exposes the views of fragment_dairy_product and holds one variable, a DairyViewModel in
 * mAdapter. The views include a ViewPager2 with a HorizontalItemIndicator, a NestedScrollView and
 * two nullable includes. The constructor stores each view argument, renaming pager to bannerPager,
 * itemIndicator to circularIndicator, scrollView to contentRoot, priceView to productPrice and
 * screenInfo to screenInfoDairyProduct. inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.v2.widget.HorizontalItemIndicator;
import com.app.dravano.v2.widget.ScreenInfo;

import app.dairy.details.DairyViewModel;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 bannerPager;
    // variables
    public DairyViewModel mAdapter;

    public PagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ViewPager2 pager, @NonNull HorizontalItemIndicator itemIndicator
        , @NonNull NestedScrollView scrollView, @Nullable CardGridBinding3 headerView
        , @Nullable DairySubscriptionBinding3 footerView, @NonNull TextView titleView
        , @NonNull TextView subtitleView, @NonNull TextView priceView, @NonNull TextView actionView
        , @NonNull ScreenInfo screenInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = pager;
        this.circularIndicator = itemIndicator;
        this.contentRoot = scrollView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.productPrice = priceView;
        this.actionView = actionView;
        this.screenInfoDairyProduct = screenInfo;
    }
    /**
     * Abstract; the concrete binding implements how the model is stored and applied.
     */
    public abstract void setAdapter(@Nullable DairyViewModel adapter);

    @NonNull
    public final HorizontalItemIndicator circularIndicator;
    @NonNull
    public final NestedScrollView contentRoot;
    /**
     * headerView and footerView may both be null, so callers check them before use.
     */
    @Nullable
    public final CardGridBinding3 headerView;
    @Nullable
    public final DairySubscriptionBinding3 footerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final ScreenInfo screenInfoDairyProduct;
    public static final int defaultResId = 0;

    /**
     * Inflates fragment_dairy_product with the default component and returns the binding the
     * library maps to it.
     */
    public static PagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_dairy_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
