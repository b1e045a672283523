/*
 * Concrete binding for a layout with a SoundButton, an image, a recycler view and a label. It maps
 * five slots once and hands them to SoundButtonListBinding. Nothing is bound to variables, so the
 * rebind cycle only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SoundSettingsBinding extends SoundButtonListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364370, 1);
    sViewsWithIds.put(2131362994, 2);
    sViewsWithIds.put(2131362059, 3);
    sViewsWithIds.put(2131363790, 4);
  }

  public long mDirtyFlags = -1L;

  public SoundSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SoundSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass: the SoundButton from slot 3, then slots 2, 4 and 1.
    super(bindingComponent, root, 0
        , (com.app.dravano.pelviren.widget.SoundButton) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 only marks the binding as pending. requestRebind then schedules
        // executeBindings, which resets it to 0.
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
    // Cleared under the same lock that hasPendingBindings reads with.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
