/*
 * Concrete binding for a constraint layout with an image and two texts. The superclass receives
 * slot 2 as the ImageView and slots 3 and 1 as TextViews, so the argument order differs from the
 * id order in sViewsWithIds. It binds no variables and only tracks a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ImageTextPairBinding2 extends SingleTextBinding10 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemIcon, 1);
    sViewsWithIds.put(R.id.image_text_text, 2);
    sViewsWithIds.put(R.id.text_subtitle, 3);
  }

  public long mDirtyFlags = -1L;

  public ImageTextPairBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 for the root and indexes 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private ImageTextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // True from construction until the first executeBindings, since the constructor's
      // invalidateAll leaves 0x1 here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int index, Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
