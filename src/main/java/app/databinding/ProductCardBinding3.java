/*
 * Binds a CardView with an inner ConstraintLayout, two ImageViews and two TextViews, carrying no
 * variables. The constructor fetches the views, tags the root and calls invalidateAll, which sets
 * the single dirty bit 0x1 and schedules a rebind. executeBindings clears that bit and sets no
 * view properties, so hasPendingBindings is true only between an invalidateAll and the following
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ProductCardBinding3 extends LayoutImageBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362255, 1);
    sViewsWithIds.put(2131363009, 2);
    sViewsWithIds.put(2131364413, 3);
    sViewsWithIds.put(2131364284, 4);
    sViewsWithIds.put(2131363023, 5);
  }

  public ProductCardBinding3(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the CardView root, and 1 to 5 are located by the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ProductCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the slots in the order 1, 2, 5, 4, 3, so the casts follow that order
    // rather than the id table.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
