/*
 * Binds a root FrameLayout holding a gift-box include, a ConstraintLayout with four more includes,
 * four ShimmerFrameLayout containers that each include one placeholder layout, plus a ViewPager2,
 * TabLayout, ComposeView and other views. The nine included bindings are held by the superclass,
 * registered as contained, and receive every invalidate, execute, pending-check and
 * lifecycle-owner call in one fixed order. The nine observed fields map to dirty bits 0x1 through
 * 0x100, and invalidateAll uses 0x200 just above them. executeBindings sets no views of its own;
 * it only clears the flags and executes the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public class HomeContentBinding extends HomeScreenBinding2 {

    /**
     * For each parent slot, lists which layouts are included inside it and which slots of the
     * 23-slot array receive their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's closing invalidateAll replaces this with 0x200.
     */
    public long mDirtyFlags = -1L;


    static {
        // Slot 0 holds the gift-box include at 14. Slot 1 holds four includes at 9, 11, 12 and 13.
        // Slots 2 to 5 each contain one placeholder include, at 6, 7, 8 and 10 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"gift_box_layout"},
            new int[] {14},
            new int[] {R.layout.gift_box_layout});
        sIncludes.setIncludes(1,
            new String[] {"widget_dravano_wallet_layout", "lyt_order_and_win", "lyt_pelviren_card", "layout_annual_contest_card"},
            new int[] {9, 11, 12, 13},
            new int[] {R.layout.widget_dravano_wallet_layout, R.layout.lyt_order_and_win, R.layout.lyt_pelviren_card, R.layout.layout_annual_contest_card});
        sIncludes.setIncludes(2,
            new String[] {"lyt_home_app_banner_placeholder"},
            new int[] {6},
            new int[] {R.layout.lyt_home_app_banner_placeholder});
        sIncludes.setIncludes(3,
            new String[] {"dashboard_verticals_item_placeholder_layout"},
            new int[] {7},
            new int[] {R.layout.dashboard_verticals_item_placeholder_layout});
        sIncludes.setIncludes(4,
            new String[] {"widget_dravano_wallet_placeholder_layout"},
            new int[] {8},
            new int[] {R.layout.widget_dravano_wallet_placeholder_layout});
        sIncludes.setIncludes(5,
            new String[] {"lyt_order_and_win_placeholder"},
            new int[] {10},
            new int[] {R.layout.lyt_order_and_win_placeholder});
        // The id-only views take the remaining slots 15 to 22, so together with the containers and
        // includes every slot from 0 to 22 is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeRootView, 15);
        sViewsWithIds.put(R.id.dashboard_pager, 16);
        sViewsWithIds.put(R.id.tabIndicator, 17);
        sViewsWithIds.put(R.id.shimmerViewContainer, 18);
        sViewsWithIds.put(R.id.wallSliderBackground, 19);
        sViewsWithIds.put(R.id.shimmeringView, 20);
        sViewsWithIds.put(R.id.shimmeringProgress, 21);
        sViewsWithIds.put(R.id.dairyViewShimmer, 22);
    }

    public HomeContentBinding(DataBindingComponent root, View root_) {
        // mapBindings walks the view tree under root_ and fills the 23-slot array, using sIncludes
        // for the included bindings and sViewsWithIds for the id-only views.
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 23
                , sIncludes, sViewsWithIds));
    }

    private HomeContentBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The 9 is the observed-field count and matches the nine cases in onFieldChange. The
        // arguments follow the superclass's parameter order, not slot order.
        super(root, root_ , 9
              , (CardLayoutBinding2) bindings[13]
              , (ViewPager2) bindings[15]
              , (ShimmerFrameLayout) bindings[2]
              , (TabLayout) bindings[16]
              , (ShimmerFrameLayout) bindings[18]
              , (LottieCardBinding2) bindings[12]
              , (TimerLottieBindingBase) bindings[14]
              , (ShimmerFrameLayout) bindings[3]
              , (ShapeableImageView) bindings[22]
              , (ImageViewsBinding) bindings[6]
              , (FrameLayout) bindings[21]
              , (ConstraintLayout) bindings[1]
              , (ProgressBar) bindings[20]
              , (ComposeView) bindings[19]
              , (PointsBinding) bindings[11]
              , (DigitCounterBaseBinding) bindings[10]
              , (ShimmerFrameLayout) bindings[5]
              , (FrameLayout) bindings[17]
              , (GuidedLayoutBinding) bindings[7]
              , (PhotoFrameBaseBinding) bindings[8]
              , (DualViewBaseBinding) bindings[9]
              , (ShimmerFrameLayout) bindings[4]
              );
        // Each included binding that mapping produced is registered as contained. The tags on
        // container slots 0 to 5 are cleared in between.
        if (this.dailyGiftBox != null) {
            setContainedBinding(this.dailyGiftBox);
        }
        ((ShimmerFrameLayout) bindings[2]).setTag(null);
        if (this.walletWidget != null) {
            setContainedBinding(this.walletWidget);
        }
        if (this.scratchAndWIn != null) {
            setContainedBinding(this.scratchAndWIn);
        }
        ((ShimmerFrameLayout) bindings[3]).setTag(null);
        if (this.fifthBinding != null) {
            setContainedBinding(this.fifthBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        if (this.pelviRenCard != null) {
            setContainedBinding(this.pelviRenCard);
        }
        if (this.eighthBinding != null) {
            setContainedBinding(this.eighthBinding);
        }
        ((ShimmerFrameLayout) bindings[5]).setTag(null);
        if (this.ninthBinding != null) {
            setContainedBinding(this.ninthBinding);
        }
        if (this.tenthBinding != null) {
            setContainedBinding(this.tenthBinding);
        }
        if (this.annualContestCard != null) {
            setContainedBinding(this.annualContestCard);
        }
        ((ShimmerFrameLayout) bindings[4]).setTag(null);

        // Tagging the root lets this binding be found again from its view. invalidateAll then
        // flags this binding and all nine children for the first rebind.
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        // Field n sets bit 1 << n when the property id is 0. For example, field 0 sets 0x1, field
        // 5 sets 0x20 and field 8 sets 0x100. An unknown field or a non-zero id returns false.
        switch (field) {
            case 0 :
                return onChangeObjGuidedShimmer((GuidedLayoutBinding) object, id);
            case 1 :
                return onChangeObjPhotoFrameShimmer((PhotoFrameBaseBinding) object, id);
            case 2 :
                return onChangeObjImageViewShimmer((DualViewBaseBinding) object, id);
            case 3 :
                return onChangeObjTimerBaseCardShimmer((TimerLottieBindingBase) object, id);
            case 4 :
                return onChangeObjViewPELVIRENCard((LottieCardBinding2) object, id);
            case 5 :
                return onChangeObjBottomShimmer((PointsBinding) object, id);
            case 6 :
                return onChangeObjDairyBanner((CardLayoutBinding2) object, id);
            case 7 :
                return onChangeObjOrderAndWinPlaceholder((DigitCounterBaseBinding) object, id);
            case 8 :
                return onChangeObjBannerShimmer((ImageViewsBinding) object, id);
        }
        return false;
    }
    /**
     * Each onChangeObj method below follows one pattern: for property id 0 it ORs the field's bit
     * into mDirtyFlags under the lock and returns true; otherwise nothing changes.
     */
    private boolean onChangeObjGuidedShimmer(GuidedLayoutBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjPhotoFrameShimmer(PhotoFrameBaseBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjImageViewShimmer(DualViewBaseBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjTimerBaseCardShimmer(TimerLottieBindingBase binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjViewPELVIRENCard(LottieCardBinding2 binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjBottomShimmer(PointsBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjDairyBanner(CardLayoutBinding2 binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjOrderAndWinPlaceholder(DigitCounterBaseBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest field bit, and invalidateAll's 0x200 is the next bit up.
     */
    private boolean onChangeObjBannerShimmer(ImageViewsBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, so a change they report during the pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nine children are executed in the same order that invalidateAll, hasPendingBindings
        // and setLifecycleOwner use.
        executeBindingsOn(this.fifthBinding);
        executeBindingsOn(this.ninthBinding);
        executeBindingsOn(this.tenthBinding);
        executeBindingsOn(this.annualContestCard);
        executeBindingsOn(this.eighthBinding);
        executeBindingsOn(this.pelviRenCard);
        executeBindingsOn(this.walletWidget);
        executeBindingsOn(this.dailyGiftBox);
        executeBindingsOn(this.scratchAndWIn);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 sits just above the nine field bits. A non-zero flag value therefore means
                // either a full refresh or a change in at least one child.
                mDirtyFlags = 0x200L;
        }
        this.fifthBinding.invalidateAll();
        this.ninthBinding.invalidateAll();
        this.tenthBinding.invalidateAll();
        this.annualContestCard.invalidateAll();
        this.eighthBinding.invalidateAll();
        this.pelviRenCard.invalidateAll();
        this.walletWidget.invalidateAll();
        this.dailyGiftBox.invalidateAll();
        this.scratchAndWIn.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. The children are then asked
        // one by one, and the first pending one ends the scan, so false means all ten bindings are
        // clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fifthBinding.hasPendingBindings()) {
                return true;
        }
        if (this.ninthBinding.hasPendingBindings()) {
                return true;
        }
        if (this.tenthBinding.hasPendingBindings()) {
                return true;
        }
        if (this.annualContestCard.hasPendingBindings()) {
                return true;
        }
        if (this.eighthBinding.hasPendingBindings()) {
                return true;
        }
        if (this.pelviRenCard.hasPendingBindings()) {
                return true;
        }
        if (this.walletWidget.hasPendingBindings()) {
                return true;
        }
        if (this.dailyGiftBox.hasPendingBindings()) {
                return true;
        }
        if (this.scratchAndWIn.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then given to each child, so all nine use the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.fifthBinding.setLifecycleOwner(lifecycleOwner);
        this.ninthBinding.setLifecycleOwner(lifecycleOwner);
        this.tenthBinding.setLifecycleOwner(lifecycleOwner);
        this.annualContestCard.setLifecycleOwner(lifecycleOwner);
        this.eighthBinding.setLifecycleOwner(lifecycleOwner);
        this.pelviRenCard.setLifecycleOwner(lifecycleOwner);
        this.walletWidget.setLifecycleOwner(lifecycleOwner);
        this.dailyGiftBox.setLifecycleOwner(lifecycleOwner);
        this.scratchAndWIn.setLifecycleOwner(lifecycleOwner);
    }

}
