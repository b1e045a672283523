/*
 * Holds a CardView with one ImageView and two TextViews and binds no variables; the constructor
 * maps the views, tags the root with itself and calls invalidateAll. That marks bit 0x1 and
 * requests a rebind, and the pass resets the flags without touching any view. setVariable returns
 * true for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class PromoCardBinding2 extends ImageTwoTextBinding3 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364705, 1);
    sViewsWithIds.put(2131364690, 2);
    sViewsWithIds.put(2131363106, 3);
  }

  public PromoCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the CardView root, and 1 to 3 are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private PromoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass gets slot 3 as the image and slots 2 and 1 as the two texts, reversing the id
    // table order.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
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
