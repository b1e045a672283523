/*
 * Binding for a linear layout that holds an image and a text. The views are found by id into a
 * three-slot array and passed to the parent, and with no variables a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class LinearIconTextBinding extends LinearTextBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  public long mDirtyFlags = -1L;

  public LinearIconTextBinding(DataBindingComponent bindingComponent, View root) {
      // 3 covers slot 0 for the root layout plus the two id slots, 1 and 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private LinearIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    // Only the root layout has a binding tag to clear; the image and text are found by id.
    this.layout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
