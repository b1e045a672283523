/*
 * Binds a support layout with an image, a RadioGroup, two AppSupportRadioButtons and two
 * TextViews, none of them driven by variables. The constructor maps seven slots by id, passes them
 * by position to RadioGroupBinding4 and tags the root with this binding. It then schedules a first
 * pass, which only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RadioSupportBinding extends RadioGroupBinding4 {
  /**
   * Slots 1 to 6 come from these ids; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363090, 1);
    sViewsWithIds.put(2131364705, 2);
    sViewsWithIds.put(2131364504, 3);
    sViewsWithIds.put(2131363623, 4);
    sViewsWithIds.put(2131363699, 5);
    sViewsWithIds.put(2131363697, 6);
  }

  public long mDirtyFlags = -1L;

  public RadioSupportBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RadioSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters here: slot 6 is passed before slot 5, so the two radio buttons reach the
    // superclass in that order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioGroup) bindings[4]
        , (com.app.dravano.ui.widgets.AppSupportRadioButton) bindings[6]
        , (com.app.dravano.ui.widgets.AppSupportRadioButton) bindings[5]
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
        // A single bit marks a pass as pending until executeBindings clears it.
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
