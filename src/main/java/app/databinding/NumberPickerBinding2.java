/*
 * Binds a number picker layout that has no variables. The constructor maps a root
 * ConstraintLayout, a NumberPicker and three TextViews into NumberPickerBinding, registers itself
 * on the root and schedules one pass. executeBindings has nothing to set beyond clearing the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class NumberPickerBinding2 extends NumberPickerBinding {
  /**
   * Id-to-slot table for mapBindings; slot 4 becomes the NumberPicker and slots 1 to 3 the text
   * views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364249, 1);
    sViewsWithIds.put(2131364394, 2);
    sViewsWithIds.put(2131364288, 3);
    sViewsWithIds.put(2131363607, 4);
  }

  public long mDirtyFlags = -1L;

  public NumberPickerBinding2(DataBindingComponent bindingComponent, View root) {
    // Five slots including the root, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NumberPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.NumberPicker) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Bit 1 is the only bit used here, and it only marks a pass as pending.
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
