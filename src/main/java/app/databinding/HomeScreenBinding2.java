/*
 * Holds typed references for a home screen built from plain views and several included layouts.
 * The plain views include a banner pager with its tab indicator, a progress bar, a ComposeView and
 * frame layouts; each included layout is represented by its own binding object. There are also
 * five shimmer containers. A concrete subclass inflates the layout and passes every piece to the
 * constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeScreenBinding2 extends ViewDataBinding {

    /**
     * Fields typed as a binding class are included layouts; reach their views through that
     * binding's own fields, not through this one.
     */
    public final CardLayoutBinding2 annualContestCard;
    public final ViewPager2 bannerPager;
    public final ShimmerFrameLayout appBannerShimmerContainer;
    public final TabLayout bannerIndicator;
    public final ShimmerFrameLayout bottomViewsShimmerContainer;
    public final LottieCardBinding2 pelviRenCard;
    public final TimerLottieBindingBase dailyGiftBox;
    public final ShimmerFrameLayout dashboardVerticalsPlaceHolderLyt;
    public final ShapeableImageView findCheetahButton;
    public final ImageViewsBinding fifthBinding;
    public final FrameLayout lytFindCheetah;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ComposeView promotions;
    public final PointsBinding scratchAndWIn;
    public final DigitCounterBaseBinding eighthBinding;
    public final ShimmerFrameLayout scratchAndWInShimmerContainer;
    public final FrameLayout stub;
    public final GuidedLayoutBinding ninthBinding;
    public final PhotoFrameBaseBinding tenthBinding;
    public final DualViewBaseBinding walletWidget;
    public final ShimmerFrameLayout walletWidgetShimmerContainer;

    /**
     * Takes twenty-two views and bindings after the three ViewDataBinding arguments. Five of them
     * are ShimmerFrameLayout and two are FrameLayout, so those must arrive in exactly this order;
     * swapping two of them still compiles but wires the wrong view to a field.
     */
    public HomeScreenBinding2(Object component, View view, int index,
                              CardLayoutBinding2 binding2,
                              ViewPager2 pager,
                              ShimmerFrameLayout shimmer,
                              TabLayout tabs,
                              ShimmerFrameLayout shimmerFrameLayout2,
                              LottieCardBinding2 binding5,
                              TimerLottieBindingBase timerLottieBindingBase,
                              ShimmerFrameLayout shimmerFrameLayout3,
                              ShapeableImageView avatarImage,
                              ImageViewsBinding binding8,
                              FrameLayout layout1,
                              ConstraintLayout layout2,
                              ProgressBar progressBar,
                              ComposeView composeView,
                              PointsBinding binding12,
                              DigitCounterBaseBinding binding13,
                              ShimmerFrameLayout shimmerFrameLayout4,
                              FrameLayout layout3,
                              GuidedLayoutBinding binding15,
                              PhotoFrameBaseBinding binding16,
                              DualViewBaseBinding binding17,
                              ShimmerFrameLayout shimmerFrameLayout5) {

        super(component, view, index);

        this.annualContestCard = binding2;
        this.bannerPager = pager;
        // The shimmer parameters, in order, fill the appBanner, bottomViews,
        // dashboardVerticalsPlaceHolderLyt, scratchAndWIn and walletWidget containers.
        this.appBannerShimmerContainer = shimmer;
        this.bannerIndicator = tabs;
        this.bottomViewsShimmerContainer = shimmerFrameLayout2;
        this.pelviRenCard = binding5;
        this.dailyGiftBox = timerLottieBindingBase;
        this.dashboardVerticalsPlaceHolderLyt = shimmerFrameLayout3;
        this.findCheetahButton = avatarImage;
        this.fifthBinding = binding8;
        // layout1, the eleventh parameter, becomes lytFindCheetah, and layout3, the eighteenth,
        // becomes stub.
        this.lytFindCheetah = layout1;
        this.rootLayout = layout2;
        this.progressBar = progressBar;
        this.promotions = composeView;
        this.scratchAndWIn = binding12;
        this.eighthBinding = binding13;
        this.scratchAndWInShimmerContainer = shimmerFrameLayout4;
        this.stub = layout3;
        this.ninthBinding = binding15;
        this.tenthBinding = binding16;
        this.walletWidget = binding17;
        this.walletWidgetShimmerContainer = shimmerFrameLayout5;
    }
}
