/*
 * Binds a ConstraintLayout root and six identified children (a barrier, a button, two images and
 * two texts) into ButtonBarrierBinding. It then registers itself on the root and requests a first
 * rebind. mDirtyFlags is the only mutable state; invalidateAll, executeBindings and
 * hasPendingBindings each read or write it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class CheckoutSummaryBinding extends ButtonBarrierBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362825, 1);
    sViewsWithIds.put(2131364413, 2);
    sViewsWithIds.put(2131364332, 3);
    sViewsWithIds.put(2131363120, 4);
    sViewsWithIds.put(2131362056, 5);
    // This entry uses a named id constant while the others are literals. Both kinds go into the
    // same map, and this one fills slot 6, which the constructor casts to Barrier.
    sViewsWithIds.put(R.id.barrier, 6);
  }
  public long mDirtyFlags = -1L;

  public CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root and is passed as a ConstraintLayout. A slot whose id does not occur
    // in the layout stays null and is passed on as null.
    super(bindingComponent, root, 0
        , (Barrier) bindings[6]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    contentLayout.setTag(null);
    // Fully qualified because this file imports the app's R. The library's dataBinding key is what
    // DataBindingUtil.getBinding looks up on the root.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every dirty bit without writing to any view, so hasPendingBindings returns false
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
