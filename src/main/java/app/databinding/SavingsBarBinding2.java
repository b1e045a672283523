/*
 * Concrete binding for a layout whose root ConstraintLayout includes one lyt_expanded_savings_bar
 * layout and holds two lists, two plain views, a Group, a SavingsBarView and a ScreenInfo. The
 * constructor maps nine slots from the include and id tables, registers includedBar as a contained
 * binding, tags the root and marks everything dirty. Afterwards invalidation, pending checks,
 * binding passes and the lifecycle owner are all forwarded to includedBar, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.checkout.presentation.ui.view.widget.SavingsBarView;
import com.app.dravano.v2.widget.ScreenInfo;

public class SavingsBarBinding2 extends SavingsBarBinding {
  
  /**
   * Nine slots: 0 is the root, 1 the include, and 2 to 8 the views in VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  
  public static final SparseIntArray VIEW_IDS;
  
  static {
    INCLUDES.setIncludes(0, new String[]{ "lyt_expanded_savings_bar" }, new int[]{1}, new int[]{2131559060});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131364034, 2);
    VIEW_IDS.put(2131362472, 3);
    VIEW_IDS.put(2131363863, 4);
    VIEW_IDS.put(2131363946, 5);
    VIEW_IDS.put(2131363889, 6);
    VIEW_IDS.put(2131363888, 7);
    VIEW_IDS.put(2131363905, 8);
  }

  /**
   * Bit 1 marks a change reported by the included binding and bit 2 a full invalidation; -1 is
   * overwritten by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  public SavingsBarBinding2(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed by their binding slot
  private SavingsBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // The slot order here follows the superclass parameters, with slot 3 first and slot 2 last.
    super(component, root, 1, (View) bindings[3], (LottieBinding4) bindings[1],
        (RecyclerView) bindings[4], (Group) bindings[7], (SavingsBarView) bindings[6], (ScreenInfo) bindings[8],
        (View) bindings[5], (RecyclerView) bindings[2]);
    // the included layout forwards its rebind requests to this binding
    ViewDataBinding binding = includedBar;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedBar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    // Invalidating the include too means the next pass rebuilds both layouts, not just this one.
    includedBar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean variableSet = false;
    if (localFieldId != 0) {
      return false;
    }
    LottieBinding4 changedBinding = (LottieBinding4) object;
    // Only field id 0 on slot 0 counts: flags 2 become 3, and true requests a rebind; any other id
    // changes nothing and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
        variableSet = true;
      }
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
    includedBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    
    return variableSet;
  }
}
