/*
 * Binds a layout with a FrameLayout root to QuantityPickerBinding, passing it eight inner views
 * including a MaterialQuantityPicker and a card; it has no variables, so invalidateAll and
 * executeBindings only set and clear a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.google.android.material.card.MaterialCardView;

public class QuantityPickerBinding2 extends QuantityPickerBinding {

  // view ids and their indices in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Eight view ids map to slots 1 to 8; slot 0 is kept for the root.
    sViewsWithIds.put(2131363674, 1);
    sViewsWithIds.put(2131363694, 2);
    sViewsWithIds.put(2131362318, 3);
    sViewsWithIds.put(2131363132, 4);
    sViewsWithIds.put(2131364613, 5);
    sViewsWithIds.put(2131364537, 6);
    sViewsWithIds.put(2131364508, 7);
    sViewsWithIds.put(2131364452, 8);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll, which narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public QuantityPickerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: one root plus the eight mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private QuantityPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 3, 4, 1, 2, 8, 7, 6, 5: for example the view mapped to slot 8 becomes
    // the first TextView argument and slot 5 the last, so changing sViewsWithIds means reordering
    // this call.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[4],
        (MaterialQuantityPicker) bindings[1], (MaterialCardView) bindings[2], (TextView) bindings[8],
        (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
