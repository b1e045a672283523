/*
 * Binds a leaderboard screen whose layout pulls in three other layouts as child bindings,
 * alongside its own list, text views and image. The static tables tell mapBindings where each
 * included layout and id-tagged view lands, and the private constructor casts those slots into the
 * superclass fields and attaches the children. Its dirty flags hold one bit per child (1, 2, 4)
 * plus 8 for a full invalidation. invalidateAll, hasPendingBindings and executeBindings each pass
 * the call on to the three children, so parent and children stay in step. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class CompetitionLeaderboardBinding extends ProductDetailBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nineteen slots in all. The view in slot 1 holds two included layouts, which land in
        // slots 3 and 4, and the view in slot 2 holds one, which lands in slot 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includes;
        includes.setIncludes(1, new String[] {"paw_points_leaderboard_top_three_ranks_layout", "paw_points_leaderboard_empty_state_header_layout"}, new int[] {3, 4}, new int[] {2131559163, 2131559161});
        sIncludes.setIncludes(2, new String[] {"competition_inactive_state"}, new int[] {5}, new int[] {2131558525});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Id-tagged views take slots 6 to 18, after the root and the include containers.
        sparseArray.put(R.id.barrier, 6);
        sViewsWithIds.put(2131364562, 7);
        sViewsWithIds.put(2131364563, 8);
        sViewsWithIds.put(2131364567, 9);
        sViewsWithIds.put(2131363849, 10);
        sViewsWithIds.put(2131362519, 11);
        sViewsWithIds.put(2131363766, 12);
        sViewsWithIds.put(2131364494, 13);
        sViewsWithIds.put(2131364492, 14);
        sViewsWithIds.put(2131362845, 15);
        sViewsWithIds.put(2131364493, 16);
        sViewsWithIds.put(2131364495, 17);
        sViewsWithIds.put(2131363903, 18);
    }

    public CompetitionLeaderboardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private CompetitionLeaderboardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Local field count 3 gives one observed slot per included binding, matching the three
        // cases in onFieldChange.
        super(bindingComponent, view, 3, (Barrier)objArr[6], (LabelPairBaseBinding)objArr[5], (TimerBinding2)objArr[4], (Group)objArr[11], (AppCompatImageView)objArr[15], (ConstraintLayout)objArr[1], (RelativeLayout)objArr[12], (RecyclerView)objArr[10], (ScreenInfo)objArr[18], (BaseLottieTimerBinding)objArr[3], (TextView)objArr[14], (TextView)objArr[16], (TextView)objArr[13], (TextView)objArr[17], (TextView)objArr[7], (TextView)objArr[8], (TextView)objArr[9]);
        mDirtyFlags = -1;
        // Each included binding is attached as a child only if mapBindings found it, so a missing
        // include leaves its field null instead of failing here.
        if(bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        if(topThreeRanksLayout != null) {
            setContainedBinding(topThreeRanksLayout);
        }
        // mapBindings has already read the placeholder tags on these views; clearing them leaves
        // the views without those markers.
        leaderboardRoot.setTag(null);
        ((ConstraintLayout)objArr[0]).setTag(null);
        ((ConstraintLayout)objArr[2]).setTag(null);
        if(costOptions != null) {
            setContainedBinding(costOptions);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Bit 8 is the full-invalidation bit. Assigning it rather than OR-ing drops any child
        // bits, which the full rebind covers anyway.
        mDirtyFlags = 8;
        }
        costOptions.invalidateAll();
        topThreeRanksLayout.invalidateAll();
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }    
        // Children are checked in the same order they are invalidated and executed, and the first
        // pending one ends the check.
        if(costOptions.hasPendingBindings()) {
            return true;
        }        
        if(topThreeRanksLayout.hasPendingBindings()) {
            return true;
        }        
        if(bodyBinding.hasPendingBindings()) {
            return true;
        }        
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared, but no view of this binding is updated here; all the work goes to
            // the three children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(costOptions);
        executeBindingsOn(topThreeRanksLayout);
        executeBindingsOn(bodyBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child changed, and fieldId 0 means the whole child changed. For
        // example, case 1 with fieldId 0 sets bit 2 and returns true, so a rebind is requested;
        // any other fieldId returns false and requests nothing.
        switch(localFieldId) {
            case 0 :
                return onChangeMboundView31((TimerBinding2) object, fieldId);
            case 1 :
                return onChangeLayoutInactive((LabelPairBaseBinding) object, fieldId);
            case 2 :
                return onChangeMboundView41((BaseLottieTimerBinding) object, fieldId);
        }        
        return false;
    }

    private boolean onChangeMboundView31(TimerBinding2 mboundView3, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutInactive(LabelPairBaseBinding layoutInactive, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView41(BaseLottieTimerBinding mboundView4, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it; executeBindings reads no variable.
        return true;
    }

}
