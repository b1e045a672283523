/*
 * Binds a layout that includes a toolbar layout inside its app bar and a promo-offers layout under
 * the root. It has no variables of its own. The dirty flags only record invalidation or a change
 * reported by one of the two local fields, and every pass simply re-runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public class DashboardToolbarBinding extends AppBarBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Out of seven slots, the root at slot 0 includes lyt_promo_offers into slot 3, and the app
    // bar at slot 1 includes dashboard_toolbar_layout into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"lyt_promo_offers"}, new int[]{3}, new int[]{2131559072});
    sIncludes.setIncludes(1, new String[]{"dashboard_toolbar_layout"}, new int[]{2}, new int[]{2131558543});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362971, 4);
    sViewsWithIds.put(2131363781, 5);
    sViewsWithIds.put(2131363903, 6);
  }

  /**
   * Bits 0x1 and 0x2 mark local fields 0 and 1; 0x4 marks full invalidation.
   */
  public long mDirtyFlags = -1L;

  public DashboardToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DashboardToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields match the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (ScreenInfo) bindings[6]
        , (ProfileCardBinding) bindings[2]
        , (TimerBottomBinding) bindings[3]
        );
    // Clears the tags the layout placed on the app bar and root for mapBindings once those views
    // are resolved.
    this.appBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // make this binding the container of the included bindings
    ViewDataBinding headerBinding = this.header;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ViewDataBinding footerBinding = this.footer;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are cleared without being read, because no value here depends on them; each pass just
    // forwards to the included bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(footer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 makes hasPendingBindings report true until the next pass, and both included bindings
      // are invalidated too.
      mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

}
