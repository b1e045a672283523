/*
 * Concrete binding for a ConstraintLayout with a sound button and four text views, with no layout
 * variables. The constructor maps six slots, passes five views to SoundButtonBindingBase and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings clears the bit and
 * writes nothing, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.pelviren.widget.SoundButton;

public class SoundButtonBinding4 extends SoundButtonBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Each view id maps to its bindings slot from 1 to 5. The constructor reads them in a
    // different order from this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364343, 1);
    sViewsWithIds.put(2131364349, 2);
    sViewsWithIds.put(2131364450, 3);
    sViewsWithIds.put(2131364264, 4);
    sViewsWithIds.put(2131362059, 5);
  }

  public SoundButtonBinding4(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root layout at 0 plus the five views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SoundButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: the SoundButton from slot 5 first, then the
    // texts from slots 4, 1, 2 and 3.
    super(bindingComponent, root, 0
        , (SoundButton) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag; it exists only so a rebind is scheduled and reported as pending.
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
    // Returns true for any id and keeps nothing, since the layout has no variables.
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
    // Clearing the flag is the entire pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
