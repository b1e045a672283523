/*
 * Binds a layout with an app bar that includes a toolbar and a second container that includes two
 * stats layouts, plus a list, a screen info view and a text view. The only bound value is a title.
 * On full invalidation, executeBindings passes a string resource and the toolbar binding to
 * setTextFromResource. Changes reported by the three included bindings set their own bits but only
 * cause the children to re-execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public class GamesEarningsBinding extends AppBarListBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the app bar at slot 1 includes view_toolbar into slot 3, and the linear layout
    // at slot 2 includes two layouts into slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{3}, new int[]{2131559258});
    sIncludes.setIncludes(2, new String[]{"lyt_games_total_earnings", "lyt_total_games_played"}, new int[]{4, 5}, new int[]{2131559062, 2131559084});
    // Slots 6 to 8 are located by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364315, 6);
    sViewsWithIds.put(2131363794, 7);
    sViewsWithIds.put(2131363903, 8);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 follow local fields 0 to 2; 0x8 is full invalidation and is the only bit
   * executeBindings tests.
   */
  public long mDirtyFlags = -1L;

  public GamesEarningsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GamesEarningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each case in onFieldChange.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[1]
        , (IconTextBinding13) bindings[4]
        , (SingleTextBinding10) bindings[5]
        , (RecyclerView) bindings[7]
        , (ScreenInfo) bindings[8]
        , (ToolbarBaseBinding) bindings[3]
        , (TextView) bindings[6]
        );
    // Tags used by mapBindings are cleared here and below on the app bar and on the layouts at
    // slots 0 and 2.
    this.appBar.setTag(null);
    // make this binding the container of the included bindings
    ViewDataBinding progressBinding = this.progress;
    // Included bindings are adopted as children only when present, so their rebind requests route
    // through this binding.
    if (progressBinding != null) {
      setContainedBinding(progressBinding);
    }
    ViewDataBinding emptyStateBinding = this.emptyState;
    if (emptyStateBinding != null) {
      setContainedBinding(emptyStateBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    ViewDataBinding toolbar = this.toolbarGamesStats;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x8 triggers the title. For example, invalidateAll sets 0x8, so the title is applied; a
    // later empty-state change sets 0x2, and 0x2 & 0x8 is zero, so the title is left as it is.
    if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.setTextFromResource(getRoot(), 2131953252, toolbarGamesStats);
    }
    // Children run after the title is set, so all three finish in the same pass.
    executeBindingsOn(toolbarGamesStats);
    executeBindingsOn(progress);
    executeBindingsOn(emptyState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any of the three children with unbound changes makes the whole binding pending.
    if (toolbarGamesStats.hasPendingBindings()) {
        return true;
    }
    if (progress.hasPendingBindings()) {
        return true;
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any partial bits with 0x8 and invalidates all three children before scheduling a
      // pass.
      mDirtyFlags = 0x8L;
    }
    toolbarGamesStats.invalidateAll();
    progress.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // toolbarBinding
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // emptyState
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        // progress
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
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
