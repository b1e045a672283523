/*
 * Shows two payment options and an error line, driven by a DairyDetailViewModel set through
 * setSelection or through setVariable with id 70. executeBindings reads the view model's two
 * LiveData payment options and observes them as local fields 0 and 1. It shows the second option's
 * error message in status, then pushes the options and the view model into the two included
 * SubscriptionOptionBinding children before running their bindings. Changes to either LiveData or
 * either child set their own dirty bits through onFieldChange, and setLifecycleOwner passes the
 * owner down to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import dravora.DairyDetailViewModel;

public class SubscriptionPaymentBinding extends PlanSelectionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // Dirty bits: 0x1 second option data, 0x2 first option data, 0x4/0x8 included bindings,
  // 0x10 selection, 0x20 full rebind.
  public long mDirtyFlags = -1L;

  public final TextView status;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The ConstraintLayout at slot 1 includes the same layout twice, at slots 3 and 4; slot 2, the
    // status text, comes from a binding tag and slot 5 from the id below.
    sIncludes.setIncludes(1, new String[]{"item_dairy_payment_method", "item_dairy_payment_method"}, new int[]{3, 4}, new int[]{2131558867, 2131558867});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364413, 5);
  }

  public SubscriptionPaymentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SubscriptionPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: 0 and 1 for the two LiveData options, and 2 and 3 for the included
    // bindings.
    super(bindingComponent, root, 4
        , (SubscriptionOptionBinding) bindings[4]
        , (SubscriptionOptionBinding) bindings[3]
        , (TextView) bindings[5]
        );
    ((CardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.status = (TextView) bindings[2];
    this.status.setTag(null);
    ViewDataBinding rightBinding = this.rightOption;
    if (rightBinding != null) {
      setContainedBinding(rightBinding);
    }
    ViewDataBinding leftBinding = this.leftOption;
    if (leftBinding != null) {
      setContainedBinding(leftBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setSelection(DairyDetailViewModel selection) {
    this.selection = selection;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DairyDetailViewModel selection = this.selection;
    String reviewErrorMsg = null;
    LiveData firstOptionOption = null;
    SubscriptionPaymentOption firstOption = null;
    LiveData secondOptionOption = null;
    SubscriptionPaymentOption secondOption = null;
    boolean reviewErrorMsgNull = false;

    // Mask 0x31 covers a full rebind, a new selection or a change in the second LiveData; after
    // construction the flags are 0x20, so this block and the two later ones all run.
    if ((dirtyFlags & 0x31L) != 0) {

        if (selection != null) {
          // read selection.secondPaymentOption
          firstOptionOption = selection.getSecondPaymentOption();
        }
        // Registering the LiveData as local field 0 routes its later value changes to
        // onChangeSecondPaymentOption; a null LiveData drops any earlier observation.
        updateLiveDataRegistration(0, firstOptionOption);


        if (firstOptionOption != null) {
          // read selection.secondPaymentOption.value
          firstOption = (SubscriptionPaymentOption) firstOptionOption.getValue();
        }


        if (firstOption != null) {
          // read selection.secondPaymentOption.value.errorMsg
          reviewErrorMsg = firstOption.getErrorMsg();
        }


        // read selection.secondPaymentOption.value.errorMsg != null
        reviewErrorMsgNull = (reviewErrorMsg) != (null);
    }
    // Mask 0x32 is the same test for the first LiveData; if only that option changed, the flags
    // are 0x2, so this block and the one setting leftOption run and the others are skipped.
    if ((dirtyFlags & 0x32L) != 0) {

        if (selection != null) {
          // read selection.firstPaymentOption
          secondOptionOption = selection.getFirstPaymentOption();
        }
        updateLiveDataRegistration(1, secondOptionOption);


        if (secondOptionOption != null) {
          // read selection.firstPaymentOption.value
          secondOption = (SubscriptionPaymentOption) secondOptionOption.getValue();
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextBindingAdapter.setText(this.status, reviewErrorMsg);
        // Visibility follows whether an error message exists: a message shows the view with that
        // text, and null passes false.
        BindingAdaptersKt.setViewVisible(this.status, reviewErrorMsgNull);
        this.rightOption.setPaymentOption(firstOption);
    }
    // The view model goes to both children only on a new selection or a full rebind, not on option
    // value changes.
    if ((dirtyFlags & 0x30L) != 0) {
        this.rightOption.setViewModel(selection);
        this.leftOption.setViewModel(selection);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.leftOption.setPaymentOption(secondOption);
    }
    // The children run after receiving their new values; bits 0x4 and 0x8 match no mask above, so
    // a pass caused only by a child change just executes the children.
    executeBindingsOn(leftOption);
    executeBindingsOn(rightOption);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (leftOption.hasPendingBindings()) {
        return true;
    }
    if (rightOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // Invalidating both children makes their next executeBindings redo every binding as well.
    leftOption.invalidateAll();
    rightOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (70 == variableId) {
      setSelection((DairyDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSecondPaymentOption((LiveData) object, fieldId);
      case 1 :
        return onChangeFirstPaymentOption((LiveData) object, fieldId);
      case 2 :
        return onChangeRightOption((SubscriptionOptionBinding) object, fieldId);
      case 3 :
        return onChangeLeftOption((SubscriptionOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecondPaymentOption(LiveData object, int fieldId) {
    // Field id 0 is a whole-value change; it sets 0x1, and returning true has the library request
    // a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFirstPaymentOption(LiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeRightOption(SubscriptionOptionBinding object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLeftOption(SubscriptionOptionBinding object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData observations need a lifecycle owner to receive updates, so the children get the
    // same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    leftOption.setLifecycleOwner(lifecycleOwner);
    rightOption.setLifecycleOwner(lifecycleOwner);
  }
}
