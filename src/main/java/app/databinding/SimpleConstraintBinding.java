/*
 * Binds a layout whose only view is a ConstraintLayout root and passes no views to
 * EmptyLayoutBinding. The constructor registers the binding on the root and marks it dirty.
 * mDirtyFlags, guarded by the instance lock, is the only state.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SimpleConstraintBinding extends EmptyLayoutBinding {
  public long mDirtyFlags = -1L;

  public SimpleConstraintBinding(DataBindingComponent bindingComponent, View root) {
    // With null include and id maps, a one-slot array is returned that holds just the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private SimpleConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives no views, so the root can be reached only through getRoot.
    super(bindingComponent, root, 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll, executeBindings and hasPendingBindings all synchronize on this same lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
}
