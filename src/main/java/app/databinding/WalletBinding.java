/*
 * Binds a wallet screen of an app bar, a ViewPager2 and two included layouts, a tab bar binding
 * and a toolbar base binding, each nested in this one. The constructor maps five view slots,
 * registers both includes as contained bindings and requests a first pass. Each pass takes and
 * clears the dirty flags under the lock, sets the title text only when bit 2 is set, and then runs
 * both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public class WalletBinding extends AppBarPagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  // bit 0: tabs changed, bit 1: summary changed, bit 2: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Both includes sit in the app bar at slot 1; the first name fills slot 2 and the second fills
    // slot 3.
    sIncludes.setIncludes(1, new String[] {"view_toolbar", "lyt_wallet_balance_view"}, new int[] {2, 3}, new int[] {2131559258, 2131559085});

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364834, 4);
  }

  public WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches the two local field ids, 0 and 1, handled in onFieldChange.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[1]
        , (TabBarBinding) bindings[3]
        , (ToolbarBaseBinding) bindings[2]
        , (ViewPager2) bindings[4]
        );
    this.appBar.setTag(null);
    ViewDataBinding tabsBinding = this.tabs;
    if (tabsBinding != null) {
      setContainedBinding(tabsBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding summaryBinding = this.summary;
    if (summaryBinding != null) {
      setContainedBinding(summaryBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    summary.invalidateAll();
    tabs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (summary.hasPendingBindings()) {
        return true;
    }
    if (tabs.hasPendingBindings()) {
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
        TabBarBinding changedTabs = (TabBarBinding) object;
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ToolbarBaseBinding changedSummary = (ToolbarBaseBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a change flagged after this point waits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x4, and 0x4 & 0x4 is non-zero, so the title is set; after
    // a tab change alone they are 0x1, 0x1 & 0x4 is 0, and the title is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        // the title is only bound on a full rebind
        BindingAdapters.setTextFromResource(getRoot(), 2131953272, this.summary);
    }
    // Both included bindings run on every pass, whether or not their bits are set.
    executeBindingsOn(summary);
    executeBindingsOn(tabs);
  }
}
