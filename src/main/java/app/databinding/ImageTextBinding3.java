/*
 * Binds a constraint layout holding two texts, an ImageView and an AppCompatImageView, handing
 * them to the parent class in the order it expects. The constructor fills a five-slot view array,
 * tags the root and requests a first pass; nothing is observed, so a pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public class ImageTextBinding3 extends ImageTextBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364653, 1);
    sViewsWithIds.put(2131363042, 2);
    sViewsWithIds.put(2131364379, 3);
    sViewsWithIds.put(2131363066, 4);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageTextBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ImageTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 4, 2, 1, 3, which follows the parent's parameter order rather
    // than the key order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later rather than running it at once.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent is given zero local fields, so there is no observed field whose change could be
    // recorded.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
