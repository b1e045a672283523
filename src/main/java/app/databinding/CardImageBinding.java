/*
 * Builds a binding over a ConstraintLayout root and six identified child views, then passes those
 * views to ImageTextBinding5. The constructor fills a view array from sViewsWithIds, casts each
 * slot to its widget type, stores this binding on the root and marks it dirty. The only mutable
 * state is mDirtyFlags, which is guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardImageBinding extends ImageTextBinding5 {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes start at 1 because slot 0 holds the root view, which the constructor casts to
    // ConstraintLayout. The six entries fill slots 1 to 6.
    sViewsWithIds.put(2131362842, 1);
    sViewsWithIds.put(2131362311, 2);
    sViewsWithIds.put(2131364413, 3);
    sViewsWithIds.put(2131362987, 4);
    sViewsWithIds.put(2131363034, 5);
    sViewsWithIds.put(2131364370, 6);
  }
  public long mDirtyFlags = -1L;

  public CardImageBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the array size: one root slot plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not index order, so bindings[2] comes
    // first. If the view at a slot has a different type, this cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the first dirty bit and schedules a rebind as soon as the binding exists.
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
