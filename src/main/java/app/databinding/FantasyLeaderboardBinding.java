/*
 * Binds a leaderboard layout of twenty views, two of which are included layouts placed under two
 * separate constraint layouts. There are no variables. The constructor resolves views by id and
 * include position and registers the included bindings as children. Each later pass only clears
 * the flags and re-executes both children, and invalidations and pending checks are forwarded to
 * them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class FantasyLeaderboardBinding extends ComposeScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The view at slot 1 includes fantasy_leaderboard_top_three_ranks_layout into slot 3, and the
    // view at slot 2 includes fantasy_empty_state into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, new String[]{"fantasy_leaderboard_top_three_ranks_layout"}, new int[]{3}, new int[]{2131558620});
    sIncludes.setIncludes(2, new String[]{"fantasy_empty_state"}, new int[]{4}, new int[]{2131558618});
    // Fifteen ids map views to slots 5 to 19; slots 0 to 4 are the root, the two containers and
    // the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362910, 5);
    sViewsWithIds.put(2131364562, 6);
    sViewsWithIds.put(2131364552, 7);
    sViewsWithIds.put(2131364553, 8);
    sViewsWithIds.put(2131364554, 9);
    sViewsWithIds.put(2131363849, 10);
    sViewsWithIds.put(2131362519, 11);
    sViewsWithIds.put(2131363766, 12);
    sViewsWithIds.put(2131364566, 13);
    sViewsWithIds.put(2131364563, 14);
    sViewsWithIds.put(2131362854, 15);
    sViewsWithIds.put(2131364567, 16);
    sViewsWithIds.put(2131363147, 17);
    sViewsWithIds.put(2131364568, 18);
    sViewsWithIds.put(2131363903, 19);
  }

  /**
   * Bits 0x1 and 0x2 follow local fields 0 and 1, and 0x4 is full invalidation. The all-ones start
   * is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public FantasyLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FantasyLeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed positionally, so their order must match the base constructor's parameters;
    // slot 0, the root, is not passed and only has its tag cleared.
    super(bindingComponent, root, 2
        , (ItemEmptyStateBinding) bindings[4]
        , (Group) bindings[11]
        , (AppCompatImageView) bindings[15]
        , (ComposeView) bindings[5]
        , (AppCompatImageView) bindings[17]
        , (ConstraintLayout) bindings[1]
        , (RelativeLayout) bindings[12]
        , (RecyclerView) bindings[10]
        , (ScreenInfo) bindings[19]
        , (TabHeaderBinding) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        );
    // make this binding the container of the included bindings
    ViewDataBinding toolbarBinding = this.competitionEmptyState;
    // Each included binding is null-checked before being adopted as a contained binding.
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    // Tags on the container and on the views at slots 0 and 2 are cleared once mapBindings has
    // used them.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    ViewDataBinding footerBinding = this.topThreeRanksLayout;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No expressions depend on the flags, so they are cleared unread and both children are
    // re-executed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(topThreeRanksLayout);
    executeBindingsOn(competitionEmptyState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either child having unbound changes counts as pending for the whole binding.
    if (topThreeRanksLayout.hasPendingBindings()) {
        return true;
    }
    if (competitionEmptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x4 and invalidating both children guarantees a full rebind on the next scheduled
      // pass.
      mDirtyFlags = 0x4L;
    }
    topThreeRanksLayout.invalidateAll();
    competitionEmptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 sets 0x1 and local field 1 sets 0x2, but only for fieldId 0; other field
        // ids return false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

}
