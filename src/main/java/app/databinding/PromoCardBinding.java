/*
 * Binds a card layout whose root is a MaterialCardView and hands four inner views to
 * ItemCardBinding; with no variables, its dirty flag only marks a pending rebind, which
 * executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class PromoCardBinding extends ItemCardBinding {

  // view ids and their indices in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four view ids map to slots 1 to 4 of the bindings array.
    sViewsWithIds.put(2131362369, 1);
    sViewsWithIds.put(2131362977, 2);
    sViewsWithIds.put(2131364256, 3);
    sViewsWithIds.put(2131364254, 4);
  }

  public long mDirtyFlags = -1L;

  public PromoCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: the root in slot 0 and the four mapped views after it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parent in the order 1, 2, 4, 3, so the TextView in slot 4 is the third view
    // argument and slot 3 is the fourth.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
    ((MaterialCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
