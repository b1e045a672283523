/*
 * Binds a checkout form whose root is a NestedScrollViewAppBarObservant. It collects seven child
 * views (an input layout, two TextInputEditTexts, a button, two text views and a Chip) for
 * BaseInputBinding. The id map assigns slots, and the private constructor casts them in the
 * superclass's argument order. No variables are accepted, so binding only toggles a single dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.ui.widgets.NestedScrollViewAppBarObservant;
import com.app.dravano.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckoutFormBindingImpl extends BaseInputBinding {
  /**
   * View id to bindings-array slot; slot 7 is keyed by the confirm_button id constant while the
   * rest use literal ids.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public CheckoutFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: slot 0 for the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CheckoutFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 2, 3, 7, 6, 5, 4, 1; a mismatch between this order and the
    // superclass parameters would surface as a ClassCastException or a wrong view behind a field.
    super(bindingComponent, root, 0, (TextInputLayout)bindings[2], (TextInputEditText)bindings[3], (Button)bindings[7], (TextInputEditText)bindings[6], (TextView)bindings[5], (Chip)bindings[4], (TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    ((NestedScrollViewAppBarObservant)bindings[0]).setTag(null);
    // Stores this binding on the root under the data-binding tag key so the binding can later be
    // looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones flag with 1 and requests a rebind.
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
      // True from invalidateAll until the next executeBindings clears the flag.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for every id and value.
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364035, 1);
    sViewsWithIds.put(2131361943, 2);
    sViewsWithIds.put(2131361944, 3);
    sViewsWithIds.put(2131363203, 4);
    sViewsWithIds.put(2131363185, 5);
    sViewsWithIds.put(2131362670, 6);
    sViewsWithIds.put(R.id.confirm_button, 7);
  }
}
