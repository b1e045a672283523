/*
 * Binds a dairy details layout to a DairyViewModel. Setting the view model marks the binding
 * dirty, and executeBindings reads the model's partner-details LiveData and payment-pending flag.
 * It then pushes the model to the header binding, the latest subscription to the footer binding,
 * and the pending flag to the footer's visibility. A bit mask in mDirtyFlags, guarded by the
 * instance lock, records what changed so each pass refreshes only the affected views.
 * Invalidation, pending checks, lifecycle owner and rebinding are all forwarded to the two
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.dairy.details.DairyViewModel;
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyLastSubscription;
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse;
import com.app.dravano.v2.widget.HorizontalItemIndicator;
import com.app.dravano.v2.widget.ScreenInfo;

import app.binding.view.BindingAdaptersKt;

public class DairyDetailsBinding extends PagerBinding {
  /**
   * Describes the two layouts included under the view in slot 1, placing their bindings in slots 2
   * and 3 of the twelve-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings-array slots 4 to 11 so mapBindings can store those views by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[]{"layout_dairy_pending_payment_type", "layout_dairy_products"}, new int[]{2, 3}, new int[]{2131558978, 2131558979});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362322, 4);
    sViewsWithIds.put(2131362000, 5);
    sViewsWithIds.put(2131362246, 6);
    sViewsWithIds.put(2131363646, 7);
    sViewsWithIds.put(2131363644, 8);
    sViewsWithIds.put(2131363647, 9);
    sViewsWithIds.put(2131363672, 10);
    sViewsWithIds.put(2131363904, 11);
  }

  /**
   * Bit 0x1 means the partner-details LiveData changed, 0x2 and 0x4 mean an included binding
   * reported a change, 0x8 means a new view model was set, and 0x10 means full invalidation. It
   * starts with all bits set until the constructor's invalidateAll resets it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public DairyDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DairyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields match the three ids handled in onFieldChange. Array slots are cast to the
    // view types the base constructor expects, so slot order must match the layout.
    super(bindingComponent, root, 3
        , (ViewPager2) bindings[5]
        , (HorizontalItemIndicator) bindings[6]
        , (NestedScrollView) bindings[4]
        , (CardGridBinding3) bindings[3]
        , (DairySubscriptionBinding3) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ScreenInfo) bindings[11]
        );
    // make this binding the container of the included bindings
    ViewDataBinding headerBinding = this.headerView;
    // Each included binding is registered as contained, so a rebind it requests is routed through
    // this binding.
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ViewDataBinding footerBinding = this.footerView;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-invalidation bit, invalidates both included bindings and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bindings use the same lifecycle owner for any LiveData they
    // observe.
    footerView.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAdapter(DairyViewModel item) {
    this.mAdapter = item;
    synchronized(this) {
      // Flag 0x8 falls in both masks used by executeBindings, so the next pass re-reads the
      // partner details and the pending flag.
      mDirtyFlags |= 0x8L;
    }
    // 51 is the same variable id that setVariable routes here.
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a bit set by another thread after this point stays for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<?> dairyPartnerPartnerDetails = null;
    DairyLastSubscription dairyPartnerDetailsResponseGetLastSubscription = null;
    DairyViewModel dairyPartner = mAdapter;
    boolean dairyPartnerIsPaymentPending = false;
    DairyPartnerDetailsResponse dairyPartnerDetailsResponse = null;

    // 0x19 means details changed (0x1), a new view model (0x8) or full invalidation (0x10). For
    // example, when the LiveData emits, onFieldChange sets 0x1; 0x1 & 0x19 is non-zero but 0x1 &
    // 0x18 is zero, so only the subscription is refreshed.
    if ((dirtyFlags & 0x19L) != 0) {
        if (dairyPartner != null) {
          // read dairyPartner.partnerDetails
          dairyPartnerPartnerDetails = dairyPartner.getPartnerDetails();
        }
        // Registers local field 0 on the current LiveData on every pass, so switching view models
        // moves the observer to the new LiveData; passing null drops the registration.
        updateLiveDataRegistration(0, dairyPartnerPartnerDetails);

        if (dairyPartnerPartnerDetails != null) {
          // read dairyPartner.partnerDetails.d()
          dairyPartnerDetailsResponse = (DairyPartnerDetailsResponse) dairyPartnerPartnerDetails.getValue();
        }

        // A null view model, LiveData value or response leaves the subscription null, and null is
        // then passed to the footer.
        if (dairyPartnerDetailsResponse != null) {
          // read dairyPartner.partnerDetails.d().getLastSubscription()
          dairyPartnerDetailsResponseGetLastSubscription = dairyPartnerDetailsResponse.getLastSubscription();
        }
    }
    // 0x18 covers only a new view model or full invalidation; without a view model the pending
    // flag stays false.
    if ((dirtyFlags & 0x18L) != 0) {
        if (dairyPartner != null) {
          // read dairyPartner.isPaymentPending()
          dairyPartnerIsPaymentPending = dairyPartner.isPaymentPending();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.headerView.setViewModel(dairyPartner);
        // Visibility of the footer's root view follows the payment-pending flag read above.
        BindingAdaptersKt.setViewVisible(this.footerView.getRoot(), dairyPartnerIsPaymentPending);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.footerView.setDairySubscription(dairyPartnerDetailsResponseGetLastSubscription);
    }
    // Children run after their variables are set above, so they bind the new values in the same
    // pass.
    executeBindingsOn(footerView);
    executeBindingsOn(headerView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or either included binding has unbound changes.
    if (footerView.hasPendingBindings()) {
        return true;
    }
    if (headerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment discards any partial bits, since 0x10 alone satisfies both masks in
      // executeBindings.
      mDirtyFlags = 0x10L;
    }
    footerView.invalidateAll();
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only fieldId 0, a whole-object change, sets a bit. Any other field id returns false, so no
      // rebind is requested.
      case 0 :
        // dairyPartner.partnerDetails
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // footerView
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        // headerView
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 51 is accepted; any other id returns false so the caller knows the value
    // was not applied.
    if (51 == variableId) {
      setAdapter((DairyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
