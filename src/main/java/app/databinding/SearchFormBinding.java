/*
 * Binds a ConstraintLayout root, an inner ConstraintLayout, an EditText, a RecyclerView, a
 * TextView and a plain View into SearchInputBinding. It then registers itself on the root and
 * marks every binding dirty. mDirtyFlags, guarded by the instance lock, is nonzero while a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class SearchFormBinding extends SearchInputBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The five ids fill slots 1 to 5, with the root in slot 0.
    sViewsWithIds.put(2131363320, 1);
    sViewsWithIds.put(2131362533, 2);
    sViewsWithIds.put(2131364395, 3);
    sViewsWithIds.put(2131364790, 4);
    sViewsWithIds.put(2131363777, 5);
  }
  public long mDirtyFlags = -1L;

  public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
    // 6 = root slot + 5 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] is passed as a plain View, so any view type at that id is accepted, unlike the
    // typed slots.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty bit and requests a rebind. Until executeBindings runs, hasPendingBindings
    // returns true.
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
