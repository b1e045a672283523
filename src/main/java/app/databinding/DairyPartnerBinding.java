/*
 * Binds a layout with a button, a list and three text views that has no variables or observed
 * fields. The constructor locates the views by id and hands them to the base class. The binding
 * lifecycle methods only track whether an initial bind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class DairyPartnerBinding extends ButtonListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364413, 1);
    sViewsWithIds.put(2131364396, 2);
    sViewsWithIds.put(2131364404, 3);
    sViewsWithIds.put(2131363858, 4);
    sViewsWithIds.put(2131362077, 5);
  }

  public long mDirtyFlags = -1L;

  public DairyPartnerBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: slot 0 is the root linear layout, and slots 1 to 5 are the views found through
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DairyPartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the bit set by invalidateAll.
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
      // The single bit keeps hasPendingBindings true from construction until the first
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and ignores the value.
    return true;
  }

}
