/*
 * Binds a LinearLayout root and two TextViews into TwoTextBinding2. The constructor maps the
 * views, registers the binding on the root and requests the first rebind. mDirtyFlags, guarded by
 * the instance lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TextPairBinding extends TwoTextBinding2 {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two ids fill slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(2131364116, 1);
    sViewsWithIds.put(2131364117, 2);
  }
  public long mDirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    // 3 = root slot + 2 ids. An id missing from the layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both slots are TextView, so swapping them here would still compile and cast without error.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty bit and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings clears the flags.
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
