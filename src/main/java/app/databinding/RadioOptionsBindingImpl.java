/*
 * Drives four radio buttons from a MaxDistanceFilter view model and writes clicks back to it. The
 * ObservableFloat returned by getEventObject is observed in local field slot 0. Changes to that
 * float and calls to setViewModel both set bits in mDirtyFlags and lead to a rebind.
 * executeBindings reads the float and checks exactly one option when it equals -1, 3, 5 or 10, and
 * none otherwise. The ClickHandler listeners carry source ids 1 to 3, which onClick maps to
 * setMaxDistance with 3f, 5f or 10f.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

import adapters.CheckBindingAdapters;
import callback.ClickHandler;
import partner.category.MaxDistanceFilter;

public class RadioOptionsBindingImpl extends LinearContainerBinding implements ClickHandler.ClickCallback {

    // bit 0: viewModel.maxDistance, bit 1: viewModel, bit 2: initial bind
    public long mDirtyFlags = -1L;

    /**
     * Slots 1 to 4 from mapBindings, found by their tags because no id table is passed. The
     * constructor clears each tag.
     */
    public final AppSupportRadioButton firstOption;
    public final AppSupportRadioButton secondOption;
    public final AppSupportRadioButton thirdOption;
    public final AppSupportRadioButton fourthOption;

    /**
     * mCallback2, mCallback3 and mCallback4 carry source ids 1, 2 and 3 for onClick, and are
     * attached during a full bind.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public RadioOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RadioOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which updateRegistration
        // uses for the maxDistance ObservableFloat.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
        );
        this.firstOption = (AppSupportRadioButton) bindings[1];
        this.firstOption.setTag(null);
        this.secondOption = (AppSupportRadioButton) bindings[2];
        this.secondOption.setTag(null);
        this.thirdOption = (AppSupportRadioButton) bindings[3];
        this.thirdOption.setTag(null);
        this.fourthOption = (AppSupportRadioButton) bindings[4];
        this.fourthOption.setTag(null);
        this.linearLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listeners exist when the rebind with bit 2
        // attaches them.
        this.mCallback4 = new ClickHandler(this, 3);
        this.mCallback2 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMaxDistance((ObservableFloat) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableFloat reports a changed value with fieldId 0. Returning true makes the base class
     * schedule a rebind, which recomputes the checked states.
     */
    private boolean onChangeViewModelMaxDistance(ObservableFloat viewModelMaxDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataVariable = true;
        // 70 is the id of viewModel. Other ids return false, so the caller knows the variable was
        // not taken.
        if (70 != variableId) {
            dataVariable = false;
        } else {
            setViewModel((MaxDistanceFilter) variable);
        }
        return dataVariable;
    }

    @Override
    public void setViewModel(MaxDistanceFilter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone is enough, because executeBindings tests the 0x7 mask, which covers bits
            // 0 to 2.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies viewModel into a local and does nothing when it is null. For example, a
        // click on secondOption arrives as source id 1 and sets 3f. If getEventObject then yields
        // 3f, the next rebind checks secondOption.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                MaxDistanceFilter viewModel = this.viewModel;
                boolean variableNameNull = false;
                variableNameNull = (viewModel != null);
                if (variableNameNull) {
                    viewModel.setMaxDistance(3f);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MaxDistanceFilter viewModel = this.viewModel;
                boolean variableNameNull = false;
                variableNameNull = (viewModel != null);
                if (variableNameNull) {
                    viewModel.setMaxDistance(5f);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MaxDistanceFilter viewModel = this.viewModel;
                boolean variableNameNull = false;
                variableNameNull = (viewModel != null);
                if (variableNameNull) {
                    viewModel.setMaxDistance(10f);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets new bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableFloat viewModelMaxDistance = null;
        float viewModelMaxDistanceGet = 0.0f;
        MaxDistanceFilter viewModel = this.viewModel;
        boolean viewModelMaxDistanceJavaLangFloatNeg1point0Int0 = false;
        boolean viewModelMaxDistanceJavaLangFloat3point0Int05 = false;
        boolean viewModelMaxDistanceJavaLangFloat5point0Int05 = false;
        boolean viewModelMaxDistanceJavaLangFloat10point0Int05 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.maxDistance
                viewModelMaxDistance = viewModel.getEventObject();
            }
            // Moves the slot 0 listener to the current observable. With null it only drops the old
            // registration, so a replaced view model no longer triggers rebinds.
            updateRegistration(0, viewModelMaxDistance);

            // With no view model or observable, the value stays 0.0f. That matches none of -1, 3,
            // 5 or 10, so every option is unchecked.
            if (viewModelMaxDistance != null) {
                // read viewModel.maxDistance.get()
                viewModelMaxDistanceGet = viewModelMaxDistance.get();
            }

            // read viewModel.maxDistance.get() == 10f
            viewModelMaxDistanceJavaLangFloat10point0Int05 = viewModelMaxDistanceGet == 10f;
            // read viewModel.maxDistance.get() == 3f
            viewModelMaxDistanceJavaLangFloat3point0Int05 = viewModelMaxDistanceGet == 3f;
            // read viewModel.maxDistance.get() == -1f
            viewModelMaxDistanceJavaLangFloatNeg1point0Int0 = viewModelMaxDistanceGet == -1f;
            // read viewModel.maxDistance.get() == 5f
            viewModelMaxDistanceJavaLangFloat5point0Int05 = viewModelMaxDistanceGet == 5f;
        }
        // The comparison is exact: 5.0f checks only thirdOption, while a value such as 4.5f leaves
        // all four unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            CheckBindingAdapters.setChecked(this.firstOption, viewModelMaxDistanceJavaLangFloatNeg1point0Int0);
            CheckBindingAdapters.setChecked(this.secondOption, viewModelMaxDistanceJavaLangFloat3point0Int05);
            CheckBindingAdapters.setChecked(this.thirdOption, viewModelMaxDistanceJavaLangFloat5point0Int05);
            CheckBindingAdapters.setChecked(this.fourthOption, viewModelMaxDistanceJavaLangFloat10point0Int05);
        }
        // Only invalidateAll sets bit 2, so the listeners are attached on a full bind and not on
        // every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondOption.setOnClickListener(mCallback2);
            this.thirdOption.setOnClickListener(mCallback3);
            this.fourthOption.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 and any pending bits with bit 2, which still passes both the
            // 0x7 and the 0x4 test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
