/*
 * Concrete binding for a form with a chip group, an edit text, a custom check box, an image,
 * several labels and a button. The constructor finds the nine views in one pass and passes them to
 * ChipFilterBinding6. Its only state is a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CheckboxFormBinding extends ChipFilterBinding6 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362985, 1);
    sViewsWithIds.put(2131364166, 2);
    sViewsWithIds.put(2131364032, 3);
    sViewsWithIds.put(2131362422, 4);
    sViewsWithIds.put(2131362362, 5);
    sViewsWithIds.put(2131362540, 6);
    sViewsWithIds.put(2131363874, 7);
    sViewsWithIds.put(2131362074, 8);
  }

  /**
   * Starts at -1L, with all bits set, so the binding counts as pending as soon as fields are
   * initialised. The constructor's call to invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public CheckboxFormBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots are needed: the root takes slot 0 and the eight mapped ids take slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private CheckboxFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order, so the Button from slot 8 is first and
    // the label from slot 2 is last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.chip.ChipGroup) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.app.dravano.ui.widgets.AppSupportCheckBox) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
