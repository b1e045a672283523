/*
 * Binds a layout with a RecyclerView, a Group, three ImageViews, three TextViews and a plain View,
 * handing all of them to LottieBinding2. No variable or observable feeds it, so its only state is
 * the dirty flag word. invalidateAll sets that word, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RecyclerGroupBinding extends LottieBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine ids for slots 1 to 9; the array has ten slots, with the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362280, 1);
    sViewsWithIds.put(2131363574, 2);
    sViewsWithIds.put(2131363573, 3);
    sViewsWithIds.put(2131363469, 4);
    sViewsWithIds.put(2131363746, 5);
    sViewsWithIds.put(2131363814, 6);
    sViewsWithIds.put(2131363743, 7);
    sViewsWithIds.put(2131363037, 8);
    sViewsWithIds.put(2131364817, 9);
  }

  public long mDirtyFlags = -1L;

  public RecyclerGroupBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private RecyclerGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, slot 8, an
    // ImageView, goes second.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every change report is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
