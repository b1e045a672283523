/*
 * Binds a ConstraintLayout root that contains four included layouts and seven id-mapped views. The
 * public constructor collects twelve slots with mapBindings. The private constructor casts them
 * into superclass fields and attaches each include as a contained binding. Each child reports
 * changes through onFieldChange into its own dirty bit (1, 2, 4 or 8), and invalidateAll sets bit
 * 16. executeBindings clears all bits and then runs the four children's pending bindings.
 * dirtyFlags is read and written under synchronized (this) everywhere except the constructor's
 * first assignment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ReferralLeaderboardBinding extends GroupGuidelineListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        INCLUDED_LAYOUTS = includes;
        // All four includes sit directly under the root in slot 0, and their bindings land in
        // slots 1 to 4 in the order the tags are listed. Slots 5 to 11 come from the id map.
        includes.setIncludes(0, new String[]{"referral_leaderboard_banner_layout", "lyt_referral_competition_card", "referral_leaderboard_empty_view", "referral_contest_bottom_bar"}, new int[]{1, 2, 3, 4}, new int[]{2131559191, 2131559079, 2131559192, 2131559189});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131364562, 5);
        sparseIntArray.put(2131364563, 6);
        sparseIntArray.put(2131364565, 7);
        sparseIntArray.put(2131363849, 8);
        sparseIntArray.put(R.id.guideline, 9);
        sparseIntArray.put(2131363902, 10);
        sparseIntArray.put(2131361913, 11);
    }

    public ReferralLeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are cleared without being tested because this binding sets no view values
        // itself. The calls below apply the changes, in the order ranksLyt, referNowCard,
        // emptyState, currentUserLyt.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.ranksLyt);
        executeBindingsOn(this.referNowCard);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.currentUserLyt);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first, then each child in turn. The check stops at
        // the first dirty source it finds.
        return this.ranksLyt.hasPendingBindings() || this.referNowCard.hasPendingBindings() || this.emptyState.hasPendingBindings() || this.currentUserLyt.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits above the four child bits, so right after this call a bind sees only the
            // full-invalidation bit. This is also where the constructor's -1 is replaced.
            this.dirtyFlags = 16L;
        }
        this.ranksLyt.invalidateAll();
        this.referNowCard.invalidateAll();
        this.emptyState.invalidateAll();
        this.currentUserLyt.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Dispatches by local field id: 0 is IconGridBinding, 1 TimerCardBinding2, 2
        // ContainerBinding2, and 3 ButtonCardBinding. Any other id returns false. Example: id 2
        // with fieldId 0 ORs in 4 and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeCardToolbarIconBtn((ButtonCardBinding) obj, fieldId);
                }
                return onChangeCardToolbarIconBtn((ContainerBinding2) obj, fieldId);
            }
            return onChangeCardToolbarIconBtn((TimerCardBinding2) obj, fieldId);
        }
        return onChangeCardToolbarIconBtn((IconGridBinding) obj, fieldId);
    }

    private ReferralLeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 are the included bindings, 9 the guideline, 8 the list, 10 a ScreenInfo, 11
        // a Group, and 5 to 7 the text views. The localFieldCount of 4 matches the four observed
        // children.
        super(bindingComponent, view, 4, (Group) bindings[11], (IconGridBinding) bindings[4], (ContainerBinding2) bindings[3], (Guideline) bindings[9], (TimerCardBinding2) bindings[1], (ButtonCardBinding) bindings[2], (RecyclerView) bindings[8], (ScreenInfo) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        // Each include that is found becomes a contained binding, so its rebind requests go
        // through this binding and are run by executeBindings above.
        if (this.currentUserLyt != null) {
            setContainedBinding(this.currentUserLyt);
        }
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.ranksLyt != null) {
            setContainedBinding(this.ranksLyt);
        }
        if (this.referNowCard != null) {
            setContainedBinding(this.referNowCard);
        }
        // Stored under the library's dataBinding tag key so the binding can be retrieved from its
        // root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 1 belongs to the IconGridBinding child; only fieldId 0 counts.
     */
    private boolean onChangeCardToolbarIconBtn(IconGridBinding iconGridBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 belongs to the TimerCardBinding2 child; other field ids return false.
     */
    private boolean onChangeCardToolbarIconBtn(TimerCardBinding2 timerCardBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 belongs to the ContainerBinding2 child; other field ids return false.
     */
    private boolean onChangeCardToolbarIconBtn(ContainerBinding2 containerBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 belongs to the ButtonCardBinding child. With all four children changed, the flags read
     * 15, still below the 16 that invalidateAll sets.
     */
    private boolean onChangeCardToolbarIconBtn(ButtonCardBinding buttonCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
