/*
 * Concrete binding for a LinearLayout holding two radio buttons, with no layout variables. The
 * constructor maps three views, passes both buttons to RadioButtonsBinding and requests a first
 * rebind. Dirty state is the single bit 0x1, set by invalidateAll and cleared by executeBindings,
 * which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class RadioButtonsBinding2 extends RadioButtonsBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Maps each of the two button ids to its bindings slot, 1 and 2, in the order the constructor
    // passes them on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363515, 1);
    sViewsWithIds.put(2131363516, 2);
  }

  public RadioButtonsBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root LinearLayout at 0 and the two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RadioButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppSupportRadioButton) bindings[1]
        , (AppSupportRadioButton) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // whether any binding still waits to run
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // accepts any variable id
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing anything, since the layout declares no variables.
    return true;
  }

  // no observed fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // runs the pending bindings
  @Override
  public void executeBindings() {
    // Only resets the flag; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
