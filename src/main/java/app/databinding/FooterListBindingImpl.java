/*
 * Binds a list layout whose ConstraintLayout root holds a RecyclerView and a ProgressBar, and
 * hands both to BaseListBinding. The id map places them in slots 1 and 2, and the private
 * constructor casts and passes them. No variables are accepted, so binding only clears a single
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class FooterListBindingImpl extends BaseListBinding {
  /**
   * View id to slot: the RecyclerView id maps to 1 and the ProgressBar id to 2; the root takes
   * slot 0 without an entry.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public FooterListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots in total: the root and two mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FooterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ProgressBar from slot 2 is passed before the RecyclerView from slot 1, which is the
    // order BaseListBinding expects here.
    super(bindingComponent, root, 0, (ProgressBar)bindings[2], (RecyclerView)bindings[1]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to write to views; clearing the flag is the whole bind.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363786, 1);
    sViewsWithIds.put(2131363656, 2);
  }
}
