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

/**
 * Holder for the home screen layout: nested bindings from includes, five shimmer placeholders, a
 * pager with tabs, a progress bar and a ComposeView.
 */
public abstract class HomeScreenBinding2 extends ViewDataBinding {

    public final CardLayoutBinding2 headerBinding;
    public final ViewPager2 pager;
    public final ShimmerFrameLayout firstShimmer;
    public final TabLayout tabs;
    public final ShimmerFrameLayout secondShimmer;
    public final LottieCardBinding2 thirdBinding;
    public final TimerLottieBindingBase fourthBinding;
    public final ShimmerFrameLayout fifthShimmer;
    public final ShapeableImageView avatarImage;
    public final ImageViewsBinding fifthBinding;
    public final FrameLayout sixthLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ComposeView composeView;
    public final PointsBinding seventhBinding;
    public final DigitCounterBaseBinding eighthBinding;
    public final ShimmerFrameLayout sixthShimmer;
    public final FrameLayout seventhLayout;
    public final GuidedLayoutBinding ninthBinding;
    public final PhotoFrameBaseBinding tenthBinding;
    public final DualViewBaseBinding eleventhBinding;
    public final ShimmerFrameLayout seventhShimmer;

    /**
     * Arguments map to fields by position only. Parameter numbers do not match field ordinals; for
     * example, binding8 becomes fifthBinding.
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

        this.headerBinding = binding2;
        this.pager = pager;
        // Five ShimmerFrameLayout arguments share a type, so swapping two of them in the caller
        // compiles and still attaches the wrong placeholder.
        this.firstShimmer = shimmer;
        this.tabs = tabs;
        this.secondShimmer = shimmerFrameLayout2;
        this.thirdBinding = binding5;
        this.fourthBinding = timerLottieBindingBase;
        this.fifthShimmer = shimmerFrameLayout3;
        this.avatarImage = avatarImage;
        this.fifthBinding = binding8;
        // layout1 and layout3 are both FrameLayout. Only argument order separates sixthLayout from
        // seventhLayout.
        this.sixthLayout = layout1;
        this.rootLayout = layout2;
        this.progressBar = progressBar;
        this.composeView = composeView;
        this.seventhBinding = binding12;
        this.eighthBinding = binding13;
        this.sixthShimmer = shimmerFrameLayout4;
        this.seventhLayout = layout3;
        this.ninthBinding = binding15;
        this.tenthBinding = binding16;
        this.eleventhBinding = binding17;
        this.seventhShimmer = shimmerFrameLayout5;
    }
}
