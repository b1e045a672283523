/*
 * Concrete binding for a ConstraintLayout with a RatingBar and seven text views, found by id. It
 * has no layout variables. The constructor maps nine slots, passes eight views to
 * RatingDetailsBindingBase and calls invalidateAll. That sets bit 0x1 and requests a rebind, and
 * executeBindings later clears the bit without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class RatingBinding extends RatingDetailsBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Each view id maps to its bindings slot from 1 to 8. Slot order follows this table, not the
    // order of the base constructor's arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364451, 1);
    sViewsWithIds.put(2131364295, 2);
    sViewsWithIds.put(2131364352, 3);
    sViewsWithIds.put(2131363696, 4);
    sViewsWithIds.put(2131364435, 5);
    sViewsWithIds.put(2131364301, 6);
    sViewsWithIds.put(2131364373, 7);
    sViewsWithIds.put(2131364302, 8);
  }

  public RatingBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus the eight views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than slot order: the RatingBar from
    // slot 4 first, then the texts from slots 2, 6, 8, 3, 7, 5 and 1.
    super(bindingComponent, root, 0
        , (RatingBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag, and it is set here even though no expression reads it.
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
    // Accepts any id and stores nothing, because the layout has no variables.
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
    // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
