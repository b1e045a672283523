/*
 * Wraps a RelativeLayout holding a RecyclerView and a ScreenInfo widget and binds no variables.
 * Construction maps both views, tags the root and calls invalidateAll, which sets the dirty bit
 * and schedules executeBindings. That pass only clears the bit, so hasPendingBindings turns false
 * until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenInfoListBinding4 extends RecyclerScreenBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363880, 1);
    sViewsWithIds.put(2131363903, 2);
  }

  public ScreenInfoListBinding4(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the RelativeLayout root, 1 the RecyclerView and 2 the ScreenInfo, each
    // found by the id listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ScreenInfoListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ScreenInfo) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so any id is accepted and nothing changes.
    return true;
  }

}
