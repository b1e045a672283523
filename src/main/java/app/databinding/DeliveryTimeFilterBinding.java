/*
 * Links a DeliveryTimeFilter view model to four radio buttons. executeBindings reads the model's
 * observable pair and registers for changes on both the pair field and its second ObservableInt.
 * It then checks the button whose value matches. onFieldChange turns later changes into dirty bits
 * and a rebind. The second to fourth buttons carry ClickHandler listeners whose ids match the
 * cases in onClick, and onClick writes a new range back to the model. dirtyFlags bits are: 1 for
 * the pair field, 2 for its second value, 4 for a replaced model and 8 for a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

import kotlin.Pair;

import partner.category.DeliveryTimeFilter;

import callback.ClickHandler;

public class DeliveryTimeFilterBinding extends ViewModelBinding implements ClickHandler.ClickCallback {
    /**
     * These listeners are created once, in the constructor, and attached only when bit 8 is set.
     * Their ids are 2, 3 and 1, which are the onClick cases for 30–45, 45–60 and 0–30.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final AppSupportRadioButton firstOption;
    public final AppSupportRadioButton fourthOption;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final AppSupportRadioButton secondOption;
    public final AppSupportRadioButton thirdOption;

    public DeliveryTimeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, the five slots come from the layout's own binding tags. Slot 0 is the
        // root LinearLayout, and slots 1 to 4 are the options in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout before they are stored.
    private DeliveryTimeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the pair field and slot 1 for its
        // second ObservableInt, as registered in executeBindings.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.firstOption = (AppSupportRadioButton) bindings[1];
        this.firstOption.setTag((Object) null);
        this.secondOption = (AppSupportRadioButton) bindings[2];
        this.secondOption.setTag((Object) null);
        this.thirdOption = (AppSupportRadioButton) bindings[3];
        this.thirdOption.setTag((Object) null);
        this.fourthOption = (AppSupportRadioButton) bindings[4];
        this.fourthOption.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler wraps this binding as its ClickCallback together with an id, and ids 1
        // to 3 are the values onClick branches on.
        this.clickListener1 = new ClickHandler(this, 2);
        this.clickListener2 = new ClickHandler(this, 3);
        this.clickListener3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object change (fieldId 0) counts. It sets bit 1, so the next pass re-reads the
     * pair, and it returns true so a rebind follows.
     */
    private boolean onChangeDeliveryTimeFilterDeliveryTimeRange(androidx.databinding.ObservableField deliveryTimeFilter2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule for the pair's second value, recorded in bit 2.
     */
    private boolean onChangeDeliveryTimeFilterDeliveryTimeRangeRight(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(DeliveryTimeFilter deliveryTimeFilter2) {
        // Stores the new model, sets bit 4, notifies property 70 and requests a rebind, so the
        // options are recomputed from the new model.
        this.viewModel = deliveryTimeFilter2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        boolean optionTwo;
        boolean optionThree;
        boolean optionFour;
        int viewModelDeliveryTime;
        boolean optionNone;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // its bit again and causes another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryTimeFilter viewModel = this.viewModel;
        androidx.databinding.ObservableField deliveryTimeRange = null;
        boolean z = false;
        // Any of the four bits forces the selection to be recomputed.
        if ((15 & dirtyFlags2) != 0) {
            if (viewModel != null) {
                deliveryTimeRange = viewModel.getEventObject();
            }
            // Registering even a null field replaces the previous registration in slot 0, so a
            // replaced or cleared model stops driving this binding.
            updateRegistration(0, deliveryTimeRange);
            Pair<ObservableInt, ObservableInt> t = deliveryTimeRange != null ? (Pair) deliveryTimeRange.get() : null;
            ObservableInt observableInt2 = null;
            if (t != null) {
                // Only the pair's second value selects an option; the first value is not read
                // here.
                observableInt2 = (ObservableInt) t.getSecond();
            }
            updateRegistration(1, observableInt2);
            if (observableInt2 != null) {
                viewModelDeliveryTime = observableInt2.get();
            } else {
                // With no model, no pair or no value, this falls back to 0, which matches no
                // option, so all four buttons end up unchecked.
                viewModelDeliveryTime = 0;
            }
            // A value of 45 checks only thirdOption, and any negative value checks only
            // firstOption. Values such as 0 or 50 check none.
            boolean optionNone2 = viewModelDeliveryTime < 0;
            optionTwo = viewModelDeliveryTime == 30;
            optionThree = viewModelDeliveryTime == 45;
            boolean optionFour2 = viewModelDeliveryTime == 60;
            optionNone = optionNone2;
            optionFour = optionFour2;
        } else {
            optionFour = false;
            optionTwo = false;
            optionThree = false;
            optionNone = false;
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags2 & 8) != 0) {
            this.secondOption.setOnClickListener(this.clickListener3);
            this.thirdOption.setOnClickListener(this.clickListener1);
            this.fourthOption.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags2 & 15) != 0) {
            if (optionNone) {
                z = true;
            }
            // All four buttons are set on every recompute, so a previously checked option is
            // cleared when the value changes.
            adapters.CheckBindingAdapters.setChecked(this.firstOption, z);
            adapters.CheckBindingAdapters.setChecked(this.secondOption, optionTwo);
            adapters.CheckBindingAdapters.setChecked(this.thirdOption, optionThree);
            adapters.CheckBindingAdapters.setChecked(this.fourthOption, optionFour);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 8 still falls inside the mask 15 used for the selection, and bit 8 is the
            // only bit that reattaches the listeners.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateRegistration: 0 is the pair field and 1
        // its second value. Any other id is ignored.
        if (localFieldId == 0) {
            return onChangeDeliveryTimeFilterDeliveryTimeRange((androidx.databinding.ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeDeliveryTimeFilterDeliveryTimeRangeRight((ObservableInt) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only id 70, the one setViewModel notifies, is accepted. The value must be a
        // DeliveryTimeFilter or null, or the cast throws.
        if (70 != variableId) {
            return false;
        }
        setViewModel((DeliveryTimeFilter) variableValue);
        return true;
    }

    @Override
    public final void onClick(int sourceid, View callbackArg_0) {
        int pendingDragningretantion;
        // Each branch does nothing while no model is set. Otherwise source 1 sets 0–30, source 2
        // sets 30–45 and source 3 sets 45–60. Their upper bounds of 30, 45 and 60 are the values
        // executeBindings maps to the second, third and fourth options.
        if (sourceid == 1) {
            DeliveryTimeFilter viewModel = this.viewModel;
            if (viewModel != null) {
                pendingDragningretantion = 1;
            } else {
                pendingDragningretantion = 0;
            }
            if (pendingDragningretantion != 0) {
                viewModel.setDeliveryTimeRange(0, 30);
            }
        } else if (sourceid == 2) {
            DeliveryTimeFilter viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                pendingDragningretantion = 1;
            } else {
                pendingDragningretantion = 0;
            }
            if (pendingDragningretantion != 0) {
                viewModel2.setDeliveryTimeRange(30, 45);
            }
        } else if (sourceid == 3) {
            DeliveryTimeFilter viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                pendingDragningretantion = 1;
            } else {
                pendingDragningretantion = 0;
            }
            if (pendingDragningretantion != 0) {
                viewModel3.setDeliveryTimeRange(45, 60);
            }
        }
    }
}
