/*
 * Binds a grid of four icons and six labels plus one included currency layout. The constructor
 * maps twelve slots, passes them to IconGridBinding and adopts the include as a contained binding.
 * As a result, a whole-object change in the include arrives as local field 0 and sets bit 0x1.
 * Invalidation, pending checks and execution are all forwarded to the include, so this binding
 * never reports idle while the child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class PawPointsBinding2 extends IconGridBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes one layout, which lands in slot 1 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"paw_points_amount_lyt_text_black"},
            new int[] {1},
            new int[] {2131559160});
    // Ids for the ten plain views in slots 2 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364716, 2);
    sViewsWithIds.put(2131364713, 3);
    sViewsWithIds.put(2131363169, 4);
    sViewsWithIds.put(2131364719, 5);
    sViewsWithIds.put(2131363172, 6);
    sViewsWithIds.put(2131364714, 7);
    sViewsWithIds.put(2131363170, 8);
    sViewsWithIds.put(2131364717, 9);
    sViewsWithIds.put(2131363171, 10);
    sViewsWithIds.put(2131364715, 11);
  }

  public long mDirtyFlags = -1L;

  public PawPointsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PawPointsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (IconLabelBinding4) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included layout reports its changes to this binding
    ViewDataBinding binding = this.userCurrencyLyt;
    if (binding != null) {
        setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings right after this binding's own empty pass.
    executeBindingsOn(userCurrencyLyt);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, so flushing this binding also flushes
    // the include.
    if (userCurrencyLyt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit, one above the 0x1 used for include changes.
        mDirtyFlags = 2;
    }
    userCurrencyLyt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((IconLabelBinding4) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderLayout(IconLabelBinding4 HeaderLayout, int fieldId) {
    // Only field id 0, a change of the whole include, marks this binding dirty; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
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
