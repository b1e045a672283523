/*
 * Binds a layout that has no variables. The constructor finds fourteen views by id plus the root
 * ConstraintLayout and hands them to DetailBinding. It then tags the root with this binding and
 * schedules a first pass. Since nothing is bound, executeBindings only clears the dirty flags, so
 * hasPendingBindings stays true from construction until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ButtonListBinding3 extends DetailBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
   * these ids take slots 1 to 14.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361984, 1);
    sViewsWithIds.put(2131363146, 2);
    sViewsWithIds.put(2131364705, 3);
    sViewsWithIds.put(2131364595, 4);
    sViewsWithIds.put(2131364686, 5);
    sViewsWithIds.put(2131364811, 6);
    sViewsWithIds.put(2131364597, 7);
    sViewsWithIds.put(2131364688, 8);
    sViewsWithIds.put(2131364812, 9);
    sViewsWithIds.put(2131364596, 10);
    sViewsWithIds.put(2131364687, 11);
    sViewsWithIds.put(2131364591, 12);
    sViewsWithIds.put(2131364592, 13);
    sViewsWithIds.put(2131362083, 14);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces it with 1 before
   * any pass.
   */
  public long mDirtyFlags = -1L;

  public ButtonListBinding3(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots, with index 0 for the root and 1 to 14 for the ids in sViewsWithIds; null
    // means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ButtonListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.Button) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
        mDirtyFlags = 1L;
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
