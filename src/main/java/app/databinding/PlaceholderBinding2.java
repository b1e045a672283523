/*
 * Stacks three included placeholder layouts and a guideline inside a root ConstraintLayout. Each
 * include becomes a contained binding, so a whole-object change in any of them arrives through
 * onFieldChange under its own local field id and sets one dirty bit. Invalidation, pending checks,
 * execution and the lifecycle owner are all passed on to the three includes, which keeps parent
 * and children in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class PlaceholderBinding2 extends GuidedLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 includes three layouts, placed in slots 1, 2 and 3 in the order of the
    // names.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"lyt_grocery_placeholder", "lyt_pharma_placeholder", "lyt_food_placeholder"},
            new int[] {1, 2, 3},
            new int[] {2131559063, 2131559068, 2131559061});
    sViewsWithIds = new SparseIntArray();
    // Only the guideline is found by id, and it takes slot 4.
    sViewsWithIds.put(2131362727, 4);
  }

  public long mDirtyFlags = -1L;

  public PlaceholderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PlaceholderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of local fields, one per include, numbered 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (TwoViewBinding) bindings[3]
        , (PlaceholderBinding3) bindings[1]
        , (PlaceholderBinding) bindings[2]
        );
    // the included layouts report their changes to this binding
    ViewDataBinding binding = this.firstInclude;
    if (binding != null) {
        setContainedBinding(binding);
    }
    ViewDataBinding binding1 = this.secondInclude;
    if (binding1 != null) {
        setContainedBinding(binding1);
    }
    ViewDataBinding binding2 = this.thirdInclude;
    if (binding2 != null) {
        setContainedBinding(binding2);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are cleared before the includes run, so a change an include reports during its own
    // pass sets a fresh bit instead of being wiped.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(secondInclude);
    executeBindingsOn(thirdInclude);
    executeBindingsOn(firstInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The check stops at the first include that has pending work.
    if (secondInclude.hasPendingBindings()) {
        return true;
    }
    if (thirdInclude.hasPendingBindings()) {
        return true;
    }
    if (firstInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits 0x1, 0x2 and 0x4 belong to the three includes, so the full-rebind bit is 0x8.
        mDirtyFlags = 8;
    }
    secondInclude.invalidateAll();
    thirdInclude.invalidateAll();
    firstInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a change in the food placeholder arrives as local field 1 and sets 0x2; pharma uses
    // 0 and grocery uses 2.
    switch (localFieldId) {
      case 0 :
        return onChangePharmaPlaceholder((PlaceholderBinding) object, fieldId);
      case 1 :
        return onChangeFoodPlaceholder((TwoViewBinding) object, fieldId);
      case 2 :
        return onChangeGroceryPlaceholder((PlaceholderBinding3) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets any LiveData bound inside the includes observe with the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    secondInclude.setLifecycleOwner(lifecycleOwner);
    thirdInclude.setLifecycleOwner(lifecycleOwner);
    firstInclude.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangePharmaPlaceholder(PlaceholderBinding Placeholder2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFoodPlaceholder(TwoViewBinding Placeholder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroceryPlaceholder(PlaceholderBinding3 Placeholder1, int fieldId) {
    // Any field id other than 0 leaves the flags alone and returns false, so no rebind is
    // scheduled.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
