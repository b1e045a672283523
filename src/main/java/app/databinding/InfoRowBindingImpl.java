/*
 * Binds a row layout whose ConstraintLayout root holds an ImageView and two TextViews, and passes
 * them to LabelBinding2. The static map gives the image slot 1 and the texts slots 2 and 3. The
 * private constructor passes the text slots in reverse order. There are no variables, so a bind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class InfoRowBindingImpl extends LabelBinding2 {
  /**
   * View id to slot for three children; the root ConstraintLayout takes slot 0 without an entry.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public InfoRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private InfoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot-3 TextView is passed before the slot-2 one; swapping these would attach each text
    // to the other superclass field.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions to apply; only the flag is reset so hasPendingBindings returns false.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local observable fields there is nothing to react to, so it returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362993, 1);
    sViewsWithIds.put(2131364277, 2);
    sViewsWithIds.put(2131364276, 3);
  }
}
