/*
 * Binds a layout whose only view is its TextView root, with no child ids and no variables. The
 * constructor registers the binding on the root and marks it dirty. mDirtyFlags, guarded by the
 * instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class LabelBinding extends PlainLayoutBinding {
  public long mDirtyFlags = -1L;

  public LabelBinding(DataBindingComponent bindingComponent, View root) {
    // With null include and id maps, the array has a single slot, which holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives no views, so the TextView can be reached only through getRoot.
    super(bindingComponent, root, 0
        );
    ((TextView) bindings[0]).setTag(null);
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
        // A value of 0x1 makes hasPendingBindings return true until executeBindings resets it to
        // 0.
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
