/*
 * Binds an address form whose root is a ScrollView and hands five child views (two EditTexts, two
 * AppTextInputLayouts and a Button) to BaseFormBinding through a fixed slot order. The static id
 * map tells mapBindings which array slot each view fills. The private constructor then casts those
 * slots. No variables are bound, so the dirty flag only moves between 1 (pending) and 0 (done).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.core.customViews.AppTextInputLayout;

public class AddressFormBindingImpl extends BaseFormBinding {
  /**
   * Keys are view ids and values are the slot each view fills in the bindings array; slot 0 is the
   * root ScrollView, which has no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public AddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is not slot order (5, 2, 4, 1, 3), so a new view must be added both to the
    // map and at the matching super argument position.
    super(bindingComponent, root, 0, (Button)bindings[5], (EditText)bindings[2], (EditText)bindings[4], (AppTextInputLayout)bindings[1], (AppTextInputLayout)bindings[3]);
    this.mDirtyFlags = -1L;
    ((ScrollView)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Overwrites the all-ones value set above with 1 and schedules a rebind, so a fresh binding
    // reports pending work until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no variables there is nothing to write to views; clearing the flag makes
      // hasPendingBindings return false afterwards.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362819, 1);
    sViewsWithIds.put(2131362535, 2);
    sViewsWithIds.put(2131362820, 3);
    sViewsWithIds.put(2131362537, 4);
    sViewsWithIds.put(2131362111, 5);
  }
}
