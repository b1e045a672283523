/*
 * Concrete binding for a header with three image views and three labels, passed to
 * IconTextBinding8 after mapping seven slots. Its only state is a dirty flag guarded by the
 * binding's lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ProfileHeaderBinding3 extends IconTextBinding8 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362799, 1);
    sViewsWithIds.put(2131364527, 2);
    sViewsWithIds.put(2131364604, 3);
    sViewsWithIds.put(2131363066, 4);
    sViewsWithIds.put(2131362790, 5);
    sViewsWithIds.put(2131364535, 6);
  }

  public long mDirtyFlags = -1L;

  public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Images arrive from slots 5, 1 and 4 and labels from slots 2, 6 and 3, matching the
    // superclass's parameter order rather than id order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Needed so that DataBindingUtil.getBinding on the root returns this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  /**
   * No observables are registered, so every field change is reported as unhandled.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
