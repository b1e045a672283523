/*
 * Binds a ConstraintLayout root, a RecyclerView and a ScreenInfo into ScreenRecyclerBinding2. It
 * then registers itself on the root and schedules the first rebind. mDirtyFlags, read and written
 * only under the instance lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class StoreListBinding extends ScreenRecyclerBinding2 {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two ids fill slots 1 and 2 with the root in slot 0, which is why the array size below is
    // 3.
    sViewsWithIds.put(2131364226, 1);
    sViewsWithIds.put(2131363903, 2);
  }
  public long mDirtyFlags = -1L;

  public StoreListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private StoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first as ScreenInfo and slot 1 second as RecyclerView, following the
    // superclass's parameter order.
    super(bindingComponent, root, 0
        , (ScreenInfo) bindings[2]
        , (RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the dirty bits without writing to any view, so hasPendingBindings returns false
      // until the next invalidateAll.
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
