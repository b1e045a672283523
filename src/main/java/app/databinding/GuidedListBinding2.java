/*
 * Binds a ConstraintLayout root, a Guideline, two images, a RecyclerView and two texts into
 * GuidedListBinding. The constructor maps the views, clears the root's plain tag, registers the
 * binding under the dataBinding key and schedules the first rebind. A rebind is pending while
 * mDirtyFlags is nonzero, and every access to that field is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class GuidedListBinding2 extends GuidedListBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The six ids fill slots 1 to 6; slot 0 is the root.
    sViewsWithIds.put(2131362985, 1);
    sViewsWithIds.put(2131362724, 2);
    sViewsWithIds.put(2131363021, 3);
    sViewsWithIds.put(2131364252, 4);
    sViewsWithIds.put(2131364341, 5);
    sViewsWithIds.put(2131363799, 6);
  }
  public long mDirtyFlags = -1L;

  public GuidedListBinding2(DataBindingComponent bindingComponent, View root) {
    // 7 = root slot + 6 ids. An id listed here but missing from the layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private GuidedListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The Guideline in slot 2 and the RecyclerView in slot 6 are passed in the superclass's order,
    // not slot order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    rootLayout.setTag(null);
    // Stores this binding under its own tag key so DataBindingUtil.getBinding(root) returns it.
    // This does not conflict with the plain tag cleared on the line above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
    // Runs after the synchronized block, so the rebind is scheduled without holding this object's
    // lock.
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
