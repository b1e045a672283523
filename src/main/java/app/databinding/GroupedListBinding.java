/*
 * Concrete binding for a layout with three image views, two constraint Groups and three labels.
 * The constructor maps nine slots and passes them to GroupedIconBinding. No variables are bound:
 * invalidateAll only marks the binding dirty and schedules a rebind, and executeBindings only
 * clears the mark, so it writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class GroupedListBinding extends GroupedIconBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362841, 1);
    sViewsWithIds.put(2131364566, 2);
    sViewsWithIds.put(2131364563, 3);
    sViewsWithIds.put(2131362854, 4);
    sViewsWithIds.put(2131364567, 5);
    sViewsWithIds.put(2131362856, 6);
    sViewsWithIds.put(2131363572, 7);
    sViewsWithIds.put(2131363643, 8);
  }

  /**
   * Any non-zero value means a rebind is pending. After construction, 1 is the only value ever
   * set.
   */
  public long mDirtyFlags = -1L;

  public GroupedListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private GroupedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's order: images from slots 1, 4 and 6, Groups from slots 7
    // and 8, then labels from slots 3, 2 and 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding under the library's dataBinding tag, so DataBindingUtil.getBinding on the
    // root returns it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
