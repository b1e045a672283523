/*
 * Hosts a page whose AppBarLayout includes a header layout bound by its own SuggestionChipBinding;
 * this binding has no variables and mainly forwards work to that child. invalidateAll invalidates
 * both, executeBindings clears its own flags and then runs the child's pending bindings, and
 * hasPendingBindings is true while either one still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public class StorePageBinding extends AppBarScreenBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // The view at slot 1 holds one included layout, stored in slot 2 and identified by the given
    // layout id; slots 3 to 5 are found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[]{"layout_store_page_header"}, new int[]{2}, new int[]{2131559023});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362209, 3);
    sViewsWithIds.put(2131362745, 4);
    sViewsWithIds.put(2131363905, 5);
  }

  public StorePageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StorePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for observing the included binding.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FragmentContainerView) bindings[3],
        (SuggestionChipBinding) bindings[2], (Guideline) bindings[4], (ScreenInfo) bindings[5]);
    this.appBar.setTag(null);
    // The included header binding reports its changes to this binding.
    ViewDataBinding binding = this.collapsingToolbar;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(collapsingToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (collapsingToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; bit 0x1 is reserved for header changes.
      dirtyFlags = 0x2L;
    }
    collapsingToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header binding; any other local id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((SuggestionChipBinding) object, fieldId);
    }
    return false;
  }
  // Field id 0 stands for any change of the included binding.
  private boolean onChangeContentBinding(SuggestionChipBinding object, int fieldId) {
    // Returning true tells the library the change matters, so it requests a rebind; the bit 0x1
    // then keeps hasPendingBindings true until executeBindings clears it.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
