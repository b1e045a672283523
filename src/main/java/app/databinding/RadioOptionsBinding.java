/*
 * Binds four radio buttons to a DeliveryFeeFilter view model, so that the button matching the
 * filter's observable fee is checked and clicks write a new fee back. setViewModel stores the
 * model and marks bit 2. executeBindings reads the model's ObservableInt, registers it as observed
 * local field 0, and checks the button whose fee matches. A later change to that ObservableInt
 * comes back through onFieldChange, sets bit 1 and triggers another pass; ClickHandler listeners
 * call onClick with a source id that maps to a fee.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

import partner.category.DeliveryFeeFilter;

import adapters.CheckBindingAdapters;

import callback.ClickHandler;

public class RadioOptionsBinding extends ViewModelBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Bits: 1 means the observed fee changed, 2 means the view model was replaced, and 4 means
     * invalidateAll requested a full rebind.
     */
    public long mDirtyFlags;
    public final AppSupportRadioButton firstOptionButton;
    public final AppSupportRadioButton secondOptionButton;
    public final AppSupportRadioButton thirdOptionButton;
    public final AppSupportRadioButton fourthOptionButton;
    /**
     * Each listener carries the source id it passes to onClick: mboundView2 uses id 2, mboundView3
     * uses id 3 and mboundView4 uses id 1.
     */
    public final View.OnClickListener mboundView2;
    public final View.OnClickListener mboundView3;
    public final View.OnClickListener mboundView4;

    public RadioOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RadioOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed object is the view model's fee ObservableInt,
        // tracked as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        AppSupportRadioButton appSupportRadioButton = (AppSupportRadioButton) bindings[1];
        this.firstOptionButton = appSupportRadioButton;
        appSupportRadioButton.setTag(null);
        AppSupportRadioButton appSupportRadioButton2 = (AppSupportRadioButton) bindings[2];
        this.secondOptionButton = appSupportRadioButton2;
        appSupportRadioButton2.setTag(null);
        AppSupportRadioButton appSupportRadioButton3 = (AppSupportRadioButton) bindings[3];
        this.thirdOptionButton = appSupportRadioButton3;
        appSupportRadioButton3.setTag(null);
        AppSupportRadioButton appSupportRadioButton4 = (AppSupportRadioButton) bindings[4];
        this.fourthOptionButton = appSupportRadioButton4;
        appSupportRadioButton4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mboundView2 = new ClickHandler(this, 2);
        this.mboundView3 = new ClickHandler(this, 3);
        this.mboundView4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (70 != variableId) {
            variableSet = false;
        } else {
            // Id 70 selects the view model. The cast throws ClassCastException for any other type,
            // while null is accepted and clears every check on the next pass.
            setViewModel((DeliveryFeeFilter) value);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeliveryFeeFilter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 2 only; the fee observable is re-read and re-registered in executeBindings,
            // which tests mask 7.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving while bindings run
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableInt viewModelDeliveryFee = null;
        DeliveryFeeFilter deliveryFeeFilter = this.viewModel;
        // Mask 7 covers all three bits, so a fee change, a model replacement or a full rebind each
        // recompute the checked states.
        long dirtyFlags2 = dirtyFlags & 7;
        boolean firstOptionSelected;
        boolean secondOptionSelected;
        boolean thirdOptionSelected;
        boolean fourthOptionSelected;
        if (dirtyFlags2 != 0) {
            if (deliveryFeeFilter != null) {
                viewModelDeliveryFee = deliveryFeeFilter.getEventObject();
            }
            // Registering on every pass moves the observation to the current model's
            // ObservableInt, or drops it when there is none.
            updateRegistration(0, viewModelDeliveryFee);
            int selectedFee;
            if (viewModelDeliveryFee != null) {
                selectedFee = viewModelDeliveryFee.get();
            } else {
                // A missing model or observable falls back to fee 0, which matches none of the
                // four options.
                selectedFee = 0;
            }
            // Example: a fee of 100 checks only the third button, and -1 checks only the first.
            firstOptionSelected = selectedFee == -1;
            secondOptionSelected = selectedFee == 50;
            thirdOptionSelected = selectedFee == 100;
            fourthOptionSelected = selectedFee == 150;
        } else {
            firstOptionSelected = false;
            secondOptionSelected = false;
            thirdOptionSelected = false;
            fourthOptionSelected = false;
        }
        if (dirtyFlags2 != 0) {
            CheckBindingAdapters.setChecked(this.firstOptionButton, firstOptionSelected);
            CheckBindingAdapters.setChecked(this.secondOptionButton, secondOptionSelected);
            CheckBindingAdapters.setChecked(this.thirdOptionButton, thirdOptionSelected);
            CheckBindingAdapters.setChecked(this.fourthOptionButton, fourthOptionSelected);
        }
        // Listeners are attached only on a full rebind (bit 4): source 1 goes on the second
        // button, 2 on the third and 3 on the fourth, so these buttons set fees of 50, 100 and
        // 150.
        if ((dirtyFlags & 4) != 0) {
            this.secondOptionButton.setOnClickListener(this.mboundView4);
            this.thirdOptionButton.setOnClickListener(this.mboundView2);
            this.fourthOptionButton.setOnClickListener(this.mboundView3);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeliveryFee((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeliveryFee(ObservableInt viewModelDeliveryFee, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false without marking anything dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Without a view model a click does nothing, and unknown source ids fall through without
        // effect.
        boolean viewModelPresent = false;
        if (sourceId == 1) {
            DeliveryFeeFilter deliveryFeeFilter = this.viewModel;
            if (deliveryFeeFilter != null) {
                viewModelPresent = true;
            }
            if (viewModelPresent) {
                deliveryFeeFilter.setDeliveryFee(50);
            }
        } else if (sourceId == 2) {
            DeliveryFeeFilter deliveryFeeFilter2 = this.viewModel;
            if (deliveryFeeFilter2 != null) {
                viewModelPresent = true;
            }
            if (viewModelPresent) {
                deliveryFeeFilter2.setDeliveryFee(100);
            }
        } else if (sourceId == 3) {
            DeliveryFeeFilter deliveryFeeFilter3 = this.viewModel;
            if (deliveryFeeFilter3 != null) {
                viewModelPresent = true;
            }
            if (viewModelPresent) {
                deliveryFeeFilter3.setDeliveryFee(150);
            }
        }
    }

    /**
     * Builds the concrete binding for R.layout.view_filter_delivery_fee_options via
     * inflateInternal with the default component.
     */
    public static RadioOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.view_filter_delivery_fee_options, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
