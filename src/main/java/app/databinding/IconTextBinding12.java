/*
 * Attaches to a ConstraintLayout row with an ImageView and a TextView and binds no data.
 * Construction maps the views, records itself on the root and calls invalidateAll, which sets
 * dirtyFlags to 0x1 and requests a rebind. executeBindings only clears the flags, so after that
 * one pass hasPendingBindings returns false until invalidateAll runs again.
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

public class IconTextBinding12 extends IconTextBinding11 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364250, 1);
    sViewsWithIds.put(2131362975, 2);
  }

  public IconTextBinding12(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root, and 1 and 2 for the two views found by the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private IconTextBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing itself under R.id.dataBinding lets the library find this binding again from the root
    // view.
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
    // No variable is held, so the call changes no state.
    return true;
  }

}
