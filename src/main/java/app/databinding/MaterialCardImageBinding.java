/*
 * Binding for an offer card with an image and three text views, all found by id and passed to the
 * parent. It binds no variables, so executeBindings only clears the dirty flag and setVariable
 * accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.google.android.material.card.MaterialCardView;

public class MaterialCardImageBinding extends CardTextBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_offer_image, 1);
    sViewsWithIds.put(R.id.offerTitleView, 2);
    sViewsWithIds.put(R.id.offerDescView, 3);
    sViewsWithIds.put(R.id.offerInfoView, 4);
  }

  public long mDirtyFlags = -1L;

  public MaterialCardImageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MaterialCardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from argument order: the info view (4) is passed before the description
      // view (3).
      super(bindingComponent, root, 0
      , (MaterialCardView) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // Only the root card's binding tag is cleared; the other views are located by id.
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit this binding uses; hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
