/*
 * Binds a screen made of an app bar, a recycler view and an included header layout whose own
 * binding is nested in this one. The constructor maps four view slots, registers the header as a
 * contained binding and requests a first pass. Invalidation, pending checks and execution all pass
 * through to the header, and a whole-object change of the header sets bit 0 of the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class DashboardBinding extends AppBarRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  // bit 0: included header changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The include sits inside the view in slot 1, the app bar, and its binding goes in slot 2.
    sIncludes.setIncludes(1, new String[] {"dashboard_toolbar_layout"}, new int[] {2}, new int[] {2131558543});

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363820, 3);
  }

  public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the app bar, the header binding and the recycler view at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (ProfileCardBinding) bindings[2]
        );
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding headerBinding = this.toolbarTopBrands;
    if (headerBinding != null) {
      // Makes the header report to this binding as its container, so the header's rebind requests
      // go through this one.
      setContainedBinding(headerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind redraws it as well.
    toolbarTopBrands.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarTopBrands.hasPendingBindings()) {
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
      case 0 : {
        ProfileCardBinding changedHeader = (ProfileCardBinding) object;
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        // Other field ids of the header are not tracked here and leave the flags unchanged.
        return false;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarTopBrands);
  }
}
