/*
 * Concrete binding over a ConstraintLayout that holds one TextView. The constructor maps two
 * slots, passes the text view up, tags the root and marks the binding dirty. Binding passes then
 * only clear the flag, as no fields are observed and no variables are kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SingleTextBinding11 extends TextOnlyBinding {
  
  /**
   * One entry: the text view's id maps to slot 1, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  static {
    VIEW_IDS.put(2131364397, 1);
  }

  public SingleTextBinding11(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed by their binding slot
  private SingleTextBinding11(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 0x1 and schedules the first pass; field initializers have already set -1 by
    // this point.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
