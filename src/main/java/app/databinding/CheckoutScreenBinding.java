/*
 * Binds the checkout screen's app bar layout to an item model and to an included toolbar binding.
 * setItem, or setVariable with id 70, stores the model, marks bit 4 and requests a rebind.
 * executeBindings then reads the model's load-state LiveData, observes it under local field 1, and
 * shows the screen info view only for states other than EMPTY and SUCCESS. A change to that
 * LiveData arrives through onFieldChange as bit 2 and triggers another pass. Every pass ends by
 * executing the toolbar binding, and invalidateAll and hasPendingBindings also reach into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.basket.BasketErrorViewModel;
import app.binding.view.BindingAdaptersKt;
import com.app.dravano.application.Constants;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;
import invoice.InvoiceViewModel;

public class CheckoutScreenBinding extends AppBarScreenBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 1 means the toolbar binding changed, 2 the load-state LiveData changed, 4 the item was
     * replaced, and 8 a full invalidation; executeBindings adds 16 or 32 to its local copy to
     * record whether the state was EMPTY.
     */
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);

    static {
        // Slot 1, the AppBarLayout, contains the view_toolbar include, whose binding fills slot 3
        // and is handed to the base as the toolbar binding.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_toolbar"}, new int[]{3}, new int[]{2131559258});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 4);
    }

    public CheckoutScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private CheckoutScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (AppBarLayout) bindings[1], (FrameLayout) bindings[4], (ScreenInfo) bindings[2], (ToolbarBaseBinding) bindings[3]);
        this.dirtyFlags = -1L;
        ((AppBarScreenBinding) this).appBar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ((AppBarScreenBinding) this).screenInfo.setTag(null);
        ViewDataBinding binding = ((AppBarScreenBinding) this).content;
        if (binding != null) {
            // Registering the toolbar as a contained binding routes its own rebind requests
            // through this screen, so both bind in one pass.
            setContainedBinding(binding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with bit 8, so the first pass also runs the text-from-resource
        // step.
        invalidateAll();
    }

    @Override // app.databinding.AppBarScreenBinding
    public void setItem(InvoiceViewModel invoiceViewModel) {
        ((AppBarScreenBinding) this).item = invoiceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Observers of this binding are told about the same id 70 that setVariable accepts.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean notEmpty;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BasketErrorViewModel basketErrorViewModel = ((AppBarScreenBinding) this).item;
        Constants.LoadingState loadingState = null;
        // 14 is 2|4|8, so the state is re-read when the LiveData fired, the item was replaced or
        // everything was invalidated; a toolbar-only change (bit 1) skips it.
        if ((14 & flags) != 0) {
            LiveData<Constants.LoadingState> liveData = basketErrorViewModel != null ? basketErrorViewModel.getLoadState() : null;
            // Keeps one observer under local id 1 on the current model's LiveData; a new model's
            // LiveData replaces the old registration, and null removes it.
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                loadingState = (Constants.LoadingState) liveData.getValue();
            }
            // A null model, LiveData or value leaves loadingState null, which counts as not EMPTY:
            // bit 32 is set, null is not SUCCESS, and the screen info ends up shown.
            notEmpty = loadingState != Constants.LoadingState.EMPTY;
            if ((flags & 14) != 0) {
                flags |= notEmpty ? 32L : 16L;
            }
        } else {
            notEmpty = false;
        }
        // The screen info is shown only while the state is neither EMPTY nor SUCCESS.
        boolean showScreenInfo = true;
        if ((32 & flags) == 0 || loadingState == Constants.LoadingState.SUCCESS) {
            showScreenInfo = false;
        }
        long maskedFlags = 14 & flags;
        if (maskedFlags == 0 || !notEmpty) {
            showScreenInfo = false;
        }
        if (maskedFlags != 0) {
            // Visibility changes only on passes that re-read the state, so a toolbar-only pass
            // leaves it as it was.
            BindingAdaptersKt.setViewVisible(((AppBarScreenBinding) this).screenInfo, showScreenInfo);
        }
        if ((flags & 8) != 0) {
            // Bit 8 comes only from invalidateAll, so this runs on the first pass and after each
            // full invalidation, not on item or state changes.
            BindingAdapters.setTextFromResource(this.getRoot(), 2131953177, ((AppBarScreenBinding) this).content);
        }
        // Runs last, after this layout's own views are set.
        executeBindingsOn(((AppBarScreenBinding) this).content);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work also counts as pending here.
        return ((AppBarScreenBinding) this).content.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        ((AppBarScreenBinding) this).content.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the toolbar binding and fieldId 0 means all of its properties changed;
        // returning true makes the framework request a rebind.
        if (localFieldId == 0) {
            ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            return false;
        } else {
            LiveData liveData = (LiveData) obj;
            // Any change on the observed LiveData sets bit 2, which brings the visibility step
            // back on the next pass.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Any other id returns false; id 70 must carry an InvoiceViewModel or the cast throws
        // ClassCastException, while null is accepted.
        if (70 != variableId) {
            return false;
        }
        setItem((InvoiceViewModel) obj);
        return true;
    }
}
