/*
 * Binds a screen with a list, a header info widget, a text view, a group and one included
 * empty-state layout whose binding is nested here. mapBindings builds the six-slot array from the
 * include table and the id map. The constructor passes slots 1 to 5 to the superclass, links the
 * nested binding and registers this binding on the root. Invalidation, pending checks and
 * execution each finish this binding's flag step and then pass on to competitionHistoryEmptyState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * One included layout, competitionHistoryEmptyState, is observed as field 0 and marked by bit 0x1. Bit 0x2 is the
 * full refresh.
 */
public class CompetitionListBinding extends ScreenHeaderBinding2 {

    /**
     * Six slots: 0 is the root ConstraintLayout, 1 the included binding, and 2 to 5 views located
     * by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include sits directly in the root (slot 0). Its binding goes to slot 1 and is built
        // from the competition_inactive_state layout.
        INCLUDES.setIncludes(0, new String[]{"competition_inactive_state"},
                new int[]{1}, new int[]{2131558525});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364498, 2);
        VIEWS_WITH_IDS.put(2131363849, 3);
        VIEWS_WITH_IDS.put(2131363903, 4);
        VIEWS_WITH_IDS.put(2131363478, 5);
    }
    public long mDirtyFlags = -1L;

    public CompetitionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with the second key in VIEWS_WITH_IDS is stored in bindings[3] and
        // handed on as the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private CompetitionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: competitionHistoryEmptyState.
        super(bindingComponent, root, 1
                , (LabelPairBaseBinding) bindings[1]
                , (Group) bindings[5]
                , (RecyclerView) bindings[3]
                , (ScreenInfo) bindings[4]
                , (TextView) bindings[2]
        );
        // link the included binding back to this one
        ViewDataBinding binding = this.competitionHistoryEmptyState;
        if (binding != null) {
            // With the parent set, a rebind competitionHistoryEmptyState requests is routed through this binding.
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit and dirties the nested binding, so hasPendingBindings is true
        // straight after construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Dirtying the nested binding before requestRebind means the scheduled pass finds work in
        // both bindings.
        competitionHistoryEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in competitionHistoryEmptyState counts as pending here.
        if (competitionHistoryEmptyState.hasPendingBindings()) {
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
        // competitionHistoryEmptyState runs after this binding's flags are cleared.
        executeBindingsOn(competitionHistoryEmptyState);
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        switch (fieldId) {
            case 0:
                // The cast takes field 0 to be the LabelPairBaseBinding registered as the nested
                // binding, the only observed field.
                return onFieldChangeHeaderView((LabelPairBaseBinding) object, fieldIndex);
        }
        return false;
    }
    /**
     * Property id 0 sets bit 0x1 and returns true so the library schedules a rebind. Other ids
     * leave the flags unchanged and return false.
     */
    private boolean onFieldChangeHeaderView(LabelPairBaseBinding HEADER_VIEW, int IDField_IndexIdx) {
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
