/*
 * Holds the views of a list layout with both a content area and a shimmer placeholder.
 * layoutContent is the NestedScrollView with the lists and texts, and layoutShimmer is the
 * ShimmerFrameLayout. All fields are assigned once by position, and inflate builds the layout with
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppBarLayout appBar;
    public final Button uploadPrescriptionButton;
    public final FrameLayout bannersContainer;
    public final TextView deliveryTime;
    public final RecyclerView rvBrands;
    public final RecyclerView thirdList;
    public final RecyclerView secondList;
    public final TextView subtitleText;
    /**
     * A nested binding, not a view; its own views are reached through its fields.
     */
    public final ProfileCardBinding toolbar;
    public final TextView tvTitleTopBrands;
    public final TextView storeTime;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ScreenInfo screenInfo;
    public final NestedScrollView layoutContent;
    public final ShimmerFrameLayout layoutShimmer;
    public final TextView temporaryClosedReason;

    /**
     * The RecyclerView arguments fill rvBrands, thirdList and secondList in that order, so the
     * third one lands in secondList. The TextViews after the ScreenInfo fill subtitleText,
     * storeTime, temporaryClosedReason, footerText and tvTitleTopBrands. The nested
     * ProfileCardBinding sits between the fourth and fifth of them.
     */
    public ShimmerListBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, FrameLayout frameLayout, TextView textView, NestedScrollView nestedScrollView, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ScreenInfo screenInfo, View view2, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, ProfileCardBinding profileCardBinding, TextView textView5, TextView textView6, Button button) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.bannersContainer = frameLayout;
        this.deliveryTime = textView;
        this.layoutContent = nestedScrollView;
        this.layoutShimmer = shimmerFrameLayout;
        this.rvBrands = recyclerView;
        this.thirdList = recyclerView2;
        this.secondList = recyclerView3;
        this.screenInfo = screenInfo;
        this.subtitleText = textView2;
        this.footerLayout = linearLayout;
        this.storeTime = textView3;
        this.temporaryClosedReason = textView4;
        this.toolbar = profileCardBinding;
        this.footerText = textView5;
        this.tvTitleTopBrands = textView6;
        this.uploadPrescriptionButton = button;
    }

    /**
     * Inflates fragment_cmart_category with the default binding component. The result is attached
     * to root only when attachToRoot is true.
     */
    public static ShimmerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_cmart_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
