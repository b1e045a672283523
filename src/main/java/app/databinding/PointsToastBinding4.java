/*
 * Concrete binding for a constraint layout that holds a points toast widget and a vertical
 * guideline. The public constructor maps three slots and passes slots 1 and 2 to the superclass in
 * id order. It then clears the root's tag, tags the root with itself and calls invalidateAll. Only
 * a dirty flag is kept, so executeBindings has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.app.dravano.ui.widgets.CustomPointsToast;

public class PointsToastBinding4 extends PointsToastBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loyalty_animation, 1);
    sViewsWithIds.put(R.id.verticalCenter, 2);
  }

  public long mDirtyFlags = -1L;

  public PointsToastBinding4(DataBindingComponent bindingComponent, View root) {
    // mapBindings stores each view at its mapped index, so the array size must exceed the largest
    // index, 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private PointsToastBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CustomPointsToast) bindings[1]
        , (Guideline) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int index, Object value) {
    // Accepts any index and value but keeps nothing, returning true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
