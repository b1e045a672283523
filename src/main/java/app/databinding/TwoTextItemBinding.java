/*
 * Binding for a linear layout with two title texts found by id. No variables are bound, so
 * setVariable accepts any id and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class TwoTextItemBinding extends LinearTextPairBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title1, 1);
    sViewsWithIds.put(R.id.title2, 2);
  }

  public long mDirtyFlags = -1L;

  public TwoTextItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The second title (slot 2) is passed before the first (slot 1), matching the parent's
      // parameter order.
      super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    // The container is the root at slot 0; its binding tag is cleared, and then the root is tagged
    // with this binding.
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 keeps hasPendingBindings true until the scheduled executeBindings resets the flag.
        mDirtyFlags = 0x1L;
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
