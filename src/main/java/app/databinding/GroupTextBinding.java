/*
 * Binds a linear layout holding two texts and a constraint Group, passing them to the parent
 * class. The constructor fills a four-slot view array, tags the root with this binding and
 * schedules a first pass; with no variables or observed fields, a pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.library.R;

public class GroupTextBinding extends TwoLabelGroupBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364475, 1);
    sViewsWithIds.put(2131364472, 2);
    sViewsWithIds.put(2131362189, 3);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public GroupTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then the three keyed views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GroupTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Group) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports any variable id as accepted and keeps no value.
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
