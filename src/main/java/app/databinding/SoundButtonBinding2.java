/*
 * Concrete binding over a ConstraintLayout holding a SoundButton, three images, a progress bar and
 * five texts. The constructor maps eleven slots by id, passes the views to the superclass in its
 * parameter order, tags the root and marks the binding dirty. With no observed fields and no
 * variables, each binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.pelviren.widget.SoundButton;

public class SoundButtonBinding2 extends SoundProgressBinding {
  
  /**
   * Ten ids map to slots 1 to 10; slot 0 is the root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  static {
    VIEW_IDS.put(2131363118, 1);
    VIEW_IDS.put(2131364582, 2);
    VIEW_IDS.put(2131364580, 3);
    VIEW_IDS.put(2131364642, 4);
    VIEW_IDS.put(2131363384, 5);
    VIEW_IDS.put(2131364581, 6);
    VIEW_IDS.put(2131363162, 7);
    VIEW_IDS.put(2131363056, 8);
    VIEW_IDS.put(2131364335, 9);
    VIEW_IDS.put(2131362059, 10);
  }

  public SoundButtonBinding2(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed by their binding slot
  private SoundButtonBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 10, the SoundButton, goes first and slot 0 fifth; the order follows the superclass
    // parameters, not slot numbers.
    super(component, root, 0, (SoundButton) bindings[10], (ImageView) bindings[1], (ImageView) bindings[7],
        (ImageView) bindings[8], (ConstraintLayout) bindings[0], (ProgressBar) bindings[5],
        (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2],
        (TextView) bindings[4]);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flags at 0x1, so hasPendingBindings is true until the first pass runs.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A field count of 0 means no observed field can report a change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
