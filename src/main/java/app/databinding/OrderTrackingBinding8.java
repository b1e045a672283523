/*
 * Concrete binding for a layout with an OrderTrackingView, a FragmentContainerView and one
 * included layout, rider_info_layout, whose binding is nested inside this one. Invalidation,
 * pending checks and rebinds are passed on to that inner binding, and a change reported by it sets
 * a dirty bit here. It binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class OrderTrackingBinding8 extends OrderTrackingBinding7 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the root view (index 0) and lands in bindings slot 1. Slots 2 and 3
    // come from sViewsWithIds, giving four slots in all.
    sIncludes.setIncludes(0, new String[] {"rider_info_layout"}, new int[] {1}, new int[] {2131559195});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364222, 2);
    sViewsWithIds.put(2131363524, 3);
  }

  public long mDirtyFlags = -1L;

  public OrderTrackingBinding8(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OrderTrackingBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, which onFieldChange numbers 0.
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (ImageConstraintBinding) bindings[1]
        , (com.app.dravano.ui.widgets.OrderTrackingView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included layout's binding reports to this one
    ViewDataBinding binding = this.riderInfoLayout;
    if (binding != null) {
      setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; bit 0x1 is set by onChangeInner.
        mDirtyFlags = 2;
    }
    // The inner binding is invalidated too, so hasPendingBindings stays true until both have
    // rebound.
    riderInfoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (riderInfoLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInner((ImageConstraintBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInner(ImageConstraintBinding InnerBinding, int fieldId) {
    // A fieldId of 0 means every property of the inner binding changed. Any other id is left
    // unhandled and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Rebinds the included layout within this binding's pass, after the outer flags are cleared.
    executeBindingsOn(riderInfoLayout);
  }
}
