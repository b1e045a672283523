/*
 * Binding for a constraint layout that holds a content frame and a screen info widget, both found
 * by id. It binds no variables, so setVariable accepts any id and a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenInfoBinding4 extends ScreenInfoBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    // Slot 0 stays free for the root layout, which is why the array size below is 3.
    sViewsWithIds.put(com.app.dravano.R.id.screenInfo, 2);
  }

  public long mDirtyFlags = -1L;

  public ScreenInfoBinding4(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ScreenInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (ScreenInfo) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flag rather than ORing into it; 0x1 is the only bit this binding has.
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
