/*
 * Binds a CardView root, an EditText, two images and four texts into FormBinding. The constructor
 * maps the views, registers the binding on the root and schedules the first rebind. The only state
 * is mDirtyFlags, read and written under the instance lock by invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SearchCardBinding extends FormBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The seven ids fill slots 1 to 7; slot 0 is the CardView root.
    sViewsWithIds.put(2131363106, 1);
    sViewsWithIds.put(2131364705, 2);
    sViewsWithIds.put(2131362536, 3);
    sViewsWithIds.put(2131364297, 4);
    sViewsWithIds.put(2131363028, 5);
    sViewsWithIds.put(2131364437, 6);
    sViewsWithIds.put(2131364325, 7);
  }
  public long mDirtyFlags = -1L;

  public SearchCardBinding(DataBindingComponent bindingComponent, View root) {
    // 8 = root slot + 7 ids. Any id that is absent from the layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private SearchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The EditText in slot 3 is passed first, following the superclass's order. Four TextView
    // slots follow, and a wrong slot for any of them would still pass this cast.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    ((CardView) bindings[0]).setTag(null);
    // Stores the binding under the dataBinding key so DataBindingUtil.getBinding on the root finds
    // it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use, so a write in progress
    // is never seen halfway.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
}
