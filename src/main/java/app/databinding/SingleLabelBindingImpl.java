/*
 * Binds a LinearLayout holding one TextView and passes that view to SingleTextBinding4. The
 * one-entry map puts the text view in slot 1. The binding has no variables, so each bind pass only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SingleLabelBindingImpl extends SingleTextBinding4 {
  /**
   * Single entry: the text view's id maps to slot 1, and slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public SingleLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the one mapped text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView cast must match the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to apply; clearing the flag ends the pending state.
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
    // Returns true for any id without storing the value.
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364413, 1);
  }
}
