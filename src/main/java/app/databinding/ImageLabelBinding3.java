/*
 * Holds a ConstraintLayout with two ImageViews and a TextView and binds no variables. The
 * constructor maps the views, tags the root with this binding and runs invalidateAll, which sets
 * one dirty bit and asks for a rebind. executeBindings clears the bit without touching any view,
 * which makes hasPendingBindings false from then on unless invalidateAll is called again.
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

public class ImageLabelBinding3 extends ImageTextBinding13 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363005, 1);
    sViewsWithIds.put(2131363007, 2);
    sViewsWithIds.put(2131364313, 3);
  }

  public ImageLabelBinding3(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 is the root, and indices 1 to 3 come from the three ids above and are
    // passed on to the superclass in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ImageLabelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
