/*
 * Binds a layout whose single TextView root is passed to TitleBinding2. The binding then stores
 * itself on the root and schedules the first rebind. mDirtyFlags, guarded by the instance lock,
 * records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SingleTextBinding3 extends TitleBinding2 {
  public long mDirtyFlags = -1L;

  public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings is called inline and only slot 0 is read, because the root TextView is the only
    // mapped view; no separate array-taking constructor is needed.
    super(bindingComponent, root, 0
        , (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
