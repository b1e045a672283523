/*
 * Binds a search screen of an app bar, a linear layout, a recycler view and an included toolbar
 * layout whose binding is nested in this one. The constructor maps five view slots, registers the
 * toolbar as a contained binding and requests a first pass. Invalidation, pending checks and
 * execution all reach the toolbar, and a whole-object change of it sets bit 0 of the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class RestaurantSearchBinding extends AppBarListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  // bit 0: included toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The include lives in the app bar at slot 1 and its binding fills slot 2; the keyed views
    // take slots 3 and 4.
    sIncludes.setIncludes(1, new String[] {"layout_restaurant_search_toolbar"}, new int[] {2}, new int[] {2131559010});

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363848, 3);
    sViewsWithIds.put(2131362520, 4);
  }

  public RestaurantSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RestaurantSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single local field id, 0, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding) bindings[2]
        );
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbar = this.searchToolbar;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    searchToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A toolbar with pending bindings counts as pending for the whole screen.
    if (searchToolbar.hasPendingBindings()) {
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
        ToolbarBinding changedToolbar = (ToolbarBinding) object;
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        // Changes to a single field of the toolbar are ignored here.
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
    // The toolbar's bindings run on every pass, whatever bits were set.
    executeBindingsOn(searchToolbar);
  }
}
