/*
 * Concrete binding for a card layout with an image and two labels. The public constructor maps the
 * view tree, hands slots 3, 4, 2 and 1 to the superclass, and registers itself on the root. Its
 * only state is a dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it because no variables or expressions are bound.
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
import com.google.android.material.card.MaterialCardView;

public class CardImageBinding4 extends CardImageBinding2 {
  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 4 are used, so mapBindings is
   * asked for 5 slots including the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCardBackground, 1);
    sViewsWithIds.put(R.id.imageCard, 2);
    sViewsWithIds.put(R.id.nameLabel, 3);
    sViewsWithIds.put(R.id.detailLabel, 4);
  }

  public long mDirtyFlags = -1L;

  public CardImageBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private CardImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (MaterialCardView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library look up this binding from the view later.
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
    // Accepts any index and value without storing them, so the call reports true for every
    // variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
