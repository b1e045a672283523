/*
 * Binds a CardView layout holding an AppCompatImageView and a TextView, and passes both to
 * IconTextBinding. The static map places the image in slot 1 and the text in slot 2, and the
 * private constructor casts those slots. The binding has no variables, so its dirty flag only
 * tracks whether an empty bind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageCardBindingImpl extends IconTextBinding {
  /**
   * View id to bindings slot for the two children; slot 0 is the CardView root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids in the static map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the view types in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
    ((CardView)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind, so the binding starts with one pending pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
    // No observable fields are registered (zero local fields in the super call), so there is
    // nothing to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without storing either.
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362973, 1);
    sViewsWithIds.put(2131364245, 2);
  }
}
