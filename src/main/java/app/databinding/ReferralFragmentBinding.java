/*
 * Binds a scrolling screen whose content LinearLayout includes four section layouts and whose
 * ShimmerFrameLayout includes a skeleton layout. The four section bindings go to the superclass
 * and are observed as fields 0 to 3. The skeleton binding is kept in mSkeletonBinding; it has no
 * field slot, so it is only executed, invalidated and checked for pending work alongside the
 * sections. executeBindings clears this binding's flags and then executes the fourth, third,
 * second and first sections, then the skeleton, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.R;
import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ReferralFragmentBinding extends ScrollableScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    /**
     * Set once from slot 7 in the constructor. Unlike the section bindings, it is not passed to
     * the superclass.
     */
    public final DairyHomeBaseBinding mSkeletonBinding;


    static {
        // Slot 1 is the LinearLayout holding the four sections, stored at slots 3 to 6. Slot 2 is
        // the shimmer holding the skeleton at slot 7. The three id-only views take slots 8 to 10
        // of the eleven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"layout_share_referral_code", "layout_referral_earnings", "layout_referral_detail", "lyt_referral_calculator"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_share_referral_code, R.layout.layout_referral_earnings, R.layout.layout_referral_detail, R.layout.lyt_referral_calculator});
        sIncludes.setIncludes(2,
            new String[] {"layout_referral_fragment_skeleton"},
            new int[] {7},
            new int[] {R.layout.layout_referral_fragment_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dravano.R.id.content, 8);
        sViewsWithIds.put(com.app.dravano.R.id.container, 9);
        sViewsWithIds.put(R.id.screenInfo, 10);
    }

    public ReferralFragmentBinding(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 11
                , sIncludes, sViewsWithIds));
    }

    private ReferralFragmentBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The 4 matches the four section bindings handled in onFieldChange. Among the includes,
        // the arguments run from slot 6 down to slot 3, the reverse of slot order.
        super(root, root_ , 4
              , (FragmentContainerView) bindings[9]
              , (NestedScrollView) bindings[8]
              , (BaseAppImageBinding) bindings[6]
              , (ImageListBinding) bindings[5]
              , (ImageTextBinding2) bindings[4]
              , (ButtonFlowBinding) bindings[3]
              , (ShimmerFrameLayout) bindings[2]
              , (ScreenInfo) bindings[10]
              );
        if (this.firstBinding != null) {
            setContainedBinding(this.firstBinding);
        }
        if (this.secondBinding != null) {
            setContainedBinding(this.secondBinding);
        }
        if (this.thirdBinding != null) {
            setContainedBinding(this.thirdBinding);
        }
        if (this.fourthBinding != null) {
            setContainedBinding(this.fourthBinding);
        }
        this.shimmerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The skeleton is read from its slot here rather than by the superclass, then registered
        // as contained like the sections.
        this.mSkeletonBinding = (DairyHomeBaseBinding) bindings[7];
        if (this.mSkeletonBinding != null) {
            setContainedBinding(this.mSkeletonBinding);
        }

        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        // Field numbering runs opposite to the names: field 0 is the fourth binding and sets 0x1,
        // while field 3 is the first binding and sets 0x8. Only property id 0 marks a change.
        switch (field) {
            case 0 :
                return onChangeObjFourthBinding((ButtonFlowBinding) object, id);
            case 1 :
                return onChangeObjThirdBinding((ImageTextBinding2) object, id);
            case 2 :
                return onChangeObjSecondBinding((ImageListBinding) object, id);
            case 3 :
                return onChangeObjFirstBinding((BaseAppImageBinding) object, id);
        }
        return false;
    }
    private boolean onChangeObjFourthBinding(ButtonFlowBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjThirdBinding(ImageTextBinding2 binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjSecondBinding(ImageListBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjFirstBinding(BaseAppImageBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.fourthBinding);
        executeBindingsOn(this.thirdBinding);
        executeBindingsOn(this.secondBinding);
        executeBindingsOn(this.firstBinding);
        executeBindingsOn(this.mSkeletonBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four field bits 0x1 to 0x8. The skeleton gets no bit of its
                // own and is invalidated directly along with the sections.
                mDirtyFlags = 0x10L;
        }
        this.fourthBinding.invalidateAll();
        this.thirdBinding.invalidateAll();
        this.secondBinding.invalidateAll();
        this.firstBinding.invalidateAll();
        this.mSkeletonBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sections are asked before the skeleton, so the scan stops at the first section that
        // has pending work.
        if (this.fourthBinding.hasPendingBindings()) {
                return true;
        }
        if (this.thirdBinding.hasPendingBindings()) {
                return true;
        }
        if (this.secondBinding.hasPendingBindings()) {
                return true;
        }
        if (this.firstBinding.hasPendingBindings()) {
                return true;
        }
        if (this.mSkeletonBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }

}
