/*
 * Binding that holds two images and a text view inside a constraint layout. No variables are
 * bound, so rebinding only clears the dirty flag, and setVariable reports any id as set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class ImageTripleBinding extends SpinnerFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_item, 1);
    sViewsWithIds.put(R.id.text_item, 2);
    sViewsWithIds.put(R.id.rainbow_image, 3);
  }

  public long mDirtyFlags = -1L;

  public ImageTripleBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ImageTripleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the parent in its parameter order: rainbow image (3), item image (1), then
      // text (2).
      super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial all-ones flag with 0x1 and schedules a rebind; hasPendingBindings stays
    // true until executeBindings clears it.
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
    // Returns true for every id, including ids this layout does not use.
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
