/*
 * Binds the referral contest screen, a ConstraintLayout root with three included layouts, each
 * with its own nested binding, plus texts, a list, a guideline, a group and an info widget found
 * by id. mapBindings fills twelve slots. The constructor passes slots 1 to 11 to the superclass
 * with three observed fields and links competitionBanner, iconGrid and leaderboardEmpty as nested
 * bindings. Bits 0x1, 0x2 and 0x4 record changes reported by those bindings, and 0x8 is the full
 * refresh. Invalidation, pending checks and execution are forwarded to all three in the same
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ReferralContestBinding extends ReferralContestBaseBinding {

    /**
     * Twelve slots: 0 is the root, 1 to 3 the included bindings, and 4 to 11 views located by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // All three includes are direct children of slot 0. The arrays are parallel, so
        // annual_contest_banner goes to slot 1, referral_leaderboard_empty_view to slot 2 and
        // referral_contest_bottom_bar to slot 3, each with the layout resource at the same
        // position.
        INCLUDES.setIncludes(0, new String[]{"annual_contest_banner", "referral_leaderboard_empty_view", "referral_contest_bottom_bar"},
                new int[]{1, 2, 3}, new int[]{2131558483, 2131559192, 2131559189});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364562, 4);
        VIEWS_WITH_IDS.put(2131364563, 5);
        VIEWS_WITH_IDS.put(2131364567, 6);
        VIEWS_WITH_IDS.put(2131364565, 7);
        VIEWS_WITH_IDS.put(2131363849, 8);
        VIEWS_WITH_IDS.put(R.id.guideline, 9);
        VIEWS_WITH_IDS.put(2131363902, 10);
        VIEWS_WITH_IDS.put(2131361913, 11);
    }
    public long mDirtyFlags = -1L;

    public ReferralContestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReferralContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, ids 0 to 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
                , (Group) bindings[11]
                , (TimerBinding4) bindings[1]
                , (IconGridBinding) bindings[3]
                , (ContainerBinding2) bindings[2]
                , (Guideline) bindings[9]
                , (RecyclerView) bindings[8]
                , (ScreenInfo) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // link the included bindings back to this one
        ViewDataBinding binding = this.competitionBanner;
        // Linking gives each nested binding this binding as parent, so rebind requests from it go
        // through this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.iconGrid;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.leaderboardEmpty;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, above the three per-field bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8L;
        }
        // The nested bindings are dirtied before requestRebind so the one scheduled pass runs all
        // three.
        competitionBanner.invalidateAll();
        leaderboardEmpty.invalidateAll();
        iconGrid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work, in the same banner,
        // empty-view, icon-grid order used elsewhere.
        if (competitionBanner.hasPendingBindings()) {
            return true;
        }
        if (leaderboardEmpty.hasPendingBindings()) {
            return true;
        }
        if (iconGrid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each nested binding runs after this binding's flags are cleared; this binding sets no
        // view values of its own.
        executeBindingsOn(competitionBanner);
        executeBindingsOn(leaderboardEmpty);
        executeBindingsOn(iconGrid);
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        // Field 0 is the IconGridBinding (bit 0x1), field 1 the TimerBinding4 (bit 0x2) and field
        // 2 the ContainerBinding2 (bit 0x4). An unknown field id returns false.
        switch (fieldId) {
            case 2:
                return onFieldChangeBottomBar((ContainerBinding2) object, fieldIndex);
            case 1:
                return onFieldChangeAnnualBannerBinding((TimerBinding4) object, fieldIndex);
            case 0:
                return onFieldChangeToolbar((IconGridBinding) object, fieldIndex);
        }
        return false;
    }
    /**
     * As in the other two handlers, only property id 0 sets a bit and returns true to have the
     * library schedule a rebind.
     */
    private boolean onFieldChangeBottomBar(ContainerBinding2 BOTTOM_BAR, int IDField_IndexIdx) {
        switch (IDField_IndexIdx) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldChangeAnnualBannerBinding(TimerBinding4 ANNUAL_BANNER_BINDING, int IDField_IndexIdx) {
        switch (IDField_IndexIdx) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldChangeToolbar(IconGridBinding TOOLBAR, int IDField_IndexIdx) {
        switch (IDField_IndexIdx) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
