/*
 * Concrete binding for a layout that includes one child layout as a nested binding, plus a
 * TabLayout and a ViewPager2 found by id. The child binding fills slot 1, is registered as a
 * contained binding and is observed as local field 0. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the child. A change report from the child with field id 0 sets
 * bit 0x1; invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ReferralEarningsTabsBinding extends PagerTabsBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Four slots in all. setIncludes on index 0 declares that the root view includes the
    // lyt_referral_earnings_card layout, whose binding goes into slot 1 together with the layout
    // id given beside it.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
    new String[] {"lyt_referral_earnings_card"},
    new int[] {1},
    new int[] {2131559080});
    sViewsWithIds = new SparseIntArray();
    // The tab layout and the pager take slots 2 and 3, after the include slot.
    sViewsWithIds.put(2131364056, 2);
    sViewsWithIds.put(2131364834, 3);
  }

  public ReferralEarningsTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReferralEarningsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, and that one field is the included binding.
    super(bindingComponent, root, 1
        , (CartItemBaseBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    // the included card binding is contained in this one
    if (this.lytCurrenciesCard != null) {
      setContainedBinding(this.lytCurrenciesCard);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so its views are rebuilt along with this binding.
    lytCurrenciesCard.invalidateAll();
    requestRebind();
  }

  // whether any binding still waits to run
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (lytCurrenciesCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // accepts any variable id
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  // reacts to a change of an observed field
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id is not observed and returns false.
        return onChangeCard((CartItemBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCard(CartItemBaseBinding Card, int fieldId) {
    // Field id 0 is the whole-object change; other property ids return false and leave the flags
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // runs the pending bindings
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings now, after this binding's own flags have
    // been cleared.
    executeBindingsOn(lytCurrenciesCard);
  }
}
