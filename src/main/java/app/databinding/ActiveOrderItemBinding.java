/*
 * Fills an order row from an ActiveOrdersResponse. setOrders, called directly or through
 * setVariable, stores the order, marks a dirty bit and requests a rebind. The next executeBindings
 * pass then hands the order to OrderBindingsKt.setOrderStatusText for two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback.OrderBindingsKt;

import com.app.dravano.data.bo.ActiveOrdersResponse;

public class ActiveOrderItemBinding extends ActiveOrdersBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a new orders value and 0x2 a full rebind; the constructor's invalidateAll
   * replaces the starting -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364760, 3);
    sViewsWithIds.put(2131364351, 4);
    sViewsWithIds.put(2131364333, 5);
  }

  public ActiveOrderItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root, 3 to 5 come from the ids above, and 1 and 2, which are missing
    // from that table, come from layout binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActiveOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1],
        (TextView) bindings[2], (ImageView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statusText.setTag(null);
    this.totalText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setOrders(ActiveOrdersResponse orders) {
    this.orders = orders;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under one lock means a setOrders call made during the pass sets a
      // fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ActiveOrdersResponse orders = this.orders;

    // Either bit runs the adapters; for example, the first pass after construction sees 0x2, and
    // 0x2 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      OrderBindingsKt.setOrderStatusText(this.statusText, orders);
      OrderBindingsKt.setOrderStatusText(this.totalText, orders);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      setOrders((ActiveOrdersResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
