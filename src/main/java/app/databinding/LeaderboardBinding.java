/*
 * Binds a leaderboard screen to TimerListBinding3, passing nineteen id-tagged views, a tagged
 * container in slot 1 and one included layout whose binding sits in slot 2. The included binding
 * is attached as contained, so invalidateAll, executeBindings and hasPendingBindings each pass
 * through to it after handling this binding's own dirtyFlags. No variables are bound, so a pass
 * only clears the flags and runs the included binding. onFieldChange sets bit 0x1 when the
 * included layout reports a whole-object change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;
import com.app.dravano.ui.widgets.TimerTextView;
import com.app.dravano.v2.widget.ScreenInfo;

public class LeaderboardBinding extends TimerListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 22 slots: the root at 0, the container at 1, the included binding at 2 and ids
        // from 3 to 21.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        // The include lives inside the view at slot 1; its binding goes to slot 2 and is inflated
        // from the given layout.
        includes.setIncludes(1, new String[]{"leaderboard_top_three_ranks_layout"}, new int[]{2}, new int[]{R.layout.leaderboard_top_three_ranks_layout});
        sIncludes = includes;
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.abstract_h_bar, 3);
        views.put(R.id.leaderboardIcon, 4);
        views.put(R.id.header_icon, 5);
        views.put(R.id.chat_icon, 6);
        views.put(R.id.help_icon, 7);
        views.put(R.id.lock_icon, 8);
        views.put(R.id.badge_icon, 9);
        views.put(R.id.rank_txt, 10);
        views.put(R.id.rank_subtitle, 11);
        views.put(com.app.dravano.R.id.barrier, 12);
        views.put(R.id.contestants, 13);
        views.put(R.id.orders, 14);
        views.put(R.id.points, 15);
        views.put(R.id.divider, 16);
        views.put(R.id.listingRv, 17);
        views.put(R.id.timer_title, 18);
        views.put(R.id.linearLayout, 19);
        views.put(R.id.timer_text, 20);
        views.put(R.id.screen_info, 21);
    }

    public long dirtyFlags = -1L;

    public LeaderboardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the local field count, covering the included binding that
        // onFieldChange watches as local field 0.
        super(bindingComponent, root, 1, (Barrier) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (RelativeLayout) bindings[17], (RecyclerView) bindings[16], (ScreenInfo) bindings[21], (TimerLayoutBinding) bindings[2], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (TimerTextView) bindings[7]);
        leaderboardRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaching the included binding as contained routes its rebind requests through this
        // binding instead of scheduling them on their own.
        setContainedBinding(this.progressInclude);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because this state belongs to the included binding; for
        // example, flags of 0 with a dirty included binding still return true.
        if (this.progressInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, separate from 0x1, which only records an
            // included-layout change.
            this.dirtyFlags = 0x2L;
        }
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // included top-three layout changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

}
