/*
 * Drives a delivery-schedule filter. Four radio buttons show which FilterDeliverySchedule the
 * bound DeliveryScheduleFilter holds, clicks on three of them write a new choice back, and an
 * included day-time picker is shown only for SCHEDULE. bindOrder stores the filter and sets a
 * dirty bit, and the observables reached through the filter are registered so their changes also
 * set bits. executeBindings reads those bits, pulls the current choice and day filter, and updates
 * the buttons and the included binding. Invalidation, pending state and the lifecycle owner are
 * all forwarded to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.dravano.R;
import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.common.enums.FilterDeliverySchedule;

import partner.category.DeliveryScheduleDaysFilter;
import partner.category.DeliveryScheduleFilter;
import partner.category.DeliveryTypeModel;

import adapters.CheckBindingAdapters;
import callback.ClickHandler;

public class FilterDeliveryScheduleBinding extends OrderSummaryBinding4 implements ClickHandler.ClickCallback {

    /**
     * Declares one included layout, view_filter_delivery_schedule_day_time, under root index 0 and
     * stored in slot 5 of the six-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The bits mean: 0x1 choice observable changed, 0x2 delivery-choice observable changed, 0x4
     * time picker changed, 0x8 order set, 0x10 full invalidation. The starting value of -1 marks
     * everything pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final AppSupportRadioButton noneButton;
    public final AppSupportRadioButton deliveryButton;
    public final AppSupportRadioButton pickupButton;
    public final AppSupportRadioButton scheduleButton;

    public final View.OnClickListener deliveryClickListener;
    public final View.OnClickListener pickupClickListener;
    public final View.OnClickListener scheduleClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"view_filter_delivery_schedule_day_time"},
                new int[]{5},
                new int[]{R.layout.view_filter_delivery_schedule_day_time});
    }

    public FilterDeliveryScheduleBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, null));
    }

    private FilterDeliveryScheduleBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 3 is the count of local observable ids, matching cases 0 to 2 in onFieldChange. Slot
        // 5 holds the included picker binding.
        super(component, view, 3,
                (TimePickerBinding) objects[5]);
        ((LinearLayout) objects[0]).setTag(null);

        noneButton = (AppSupportRadioButton) objects[1];
        noneButton.setTag(null);

        deliveryButton = (AppSupportRadioButton) objects[2];
        deliveryButton.setTag(null);

        pickupButton = (AppSupportRadioButton) objects[3];
        pickupButton.setTag(null);

        scheduleButton = (AppSupportRadioButton) objects[4];
        scheduleButton.setTag(null);

        // Making this binding the included binding's container routes the included binding's
        // rebind requests through this one.
        if (summaryItem != null)
            setContainedBinding(summaryItem);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Callback ids: 1 = delivery, 2 = pickup, 3 = schedule
        this.deliveryClickListener = new ClickHandler(this, 1);
        this.pickupClickListener = new ClickHandler(this, 2);
        this.scheduleClickListener = new ClickHandler(this, 3);

        invalidateAll();
    }

    /**
     * Id 70 is the only variable and is routed to bindOrder. Any other id returns false, so the
     * caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            bindOrder((DeliveryScheduleFilter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the filter and sets bit 0x8, so the next pass re-reads the choice, the button states,
     * the picker visibility and the day filter. It then notifies observers of property 70 and
     * schedules a rebind. Click listeners are not reattached, because 0x10 stays clear.
     */
    @Override
    public void bindOrder(DeliveryScheduleFilter order) {
        this.order = order;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the order's event
        // object and 1 is the delivery choice inside it; 2 is the time picker.
        switch (localFieldId) {
            case 0:
                return onChangeOrderScheduleChoice((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeOrderScheduleChoiceDeliveryChoice((ObservableField<?>) object, fieldId);
            case 2:
                return onChangeDayFilterTimePicker(
                        (TimePickerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole observable changed, as ObservableField.set reports; other
     * field ids are ignored and return false.
     */
    private boolean onChangeOrderScheduleChoice(ObservableField<?> scheduleChoice, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderScheduleChoiceDeliveryChoice(ObservableField<?> deliveryChoice, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayFilterTimePicker(TimePickerBinding timePicker, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean deliveryThirdOfZero = false;
        boolean noneChecked = false;
        boolean deliveryFirstOfZero = false;
        boolean deliveryChecked = false;
        DeliveryScheduleDaysFilter dayFilter = null;
        int deliveryThirdIndex = 0;

        ObservableField orderScheduleChoice = null;
        DeliveryTypeModel deliverySchedule = null;

        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryScheduleFilter orderScheduler = order;

        // The mask 0x1b covers order set, full invalidation and either observable changing. For
        // example, after bindOrder the flags are 0x8, and 0x8 & 0x1b is nonzero, so the choice is
        // re-read.
        if (((dirtyFlags & 0x1bL) != 0)) {

            if (orderScheduler != null) {
                orderScheduleChoice = orderScheduler.getEventObject();
            }
            // Registering the current object, or null, moves the listener off any previous
            // observable, so a replaced order stops driving this binding.
            updateRegistration(0, orderScheduleChoice);

            if (orderScheduleChoice != null) {
                deliverySchedule = (DeliveryTypeModel) orderScheduleChoice.get();
            }
        }

        if (((dirtyFlags & 0x1bL) != 0)) {

            ObservableField deliveryChoice = null;
            if (deliverySchedule != null) {
                deliveryChoice = deliverySchedule.getDeliveryChoice();
            }
            updateRegistration(1, deliveryChoice);

            FilterDeliverySchedule choice = null;

            // A null delivery choice leaves all four booleans false, so no button is checked and
            // the picker is hidden.
            if (deliveryChoice != null) {
                choice = (FilterDeliverySchedule) deliveryChoice.get();

                deliveryFirstOfZero = (choice == FilterDeliverySchedule.NONE);
                deliveryThirdOfZero = (choice == FilterDeliverySchedule.SCHEDULE);
                deliveryChecked = (choice == FilterDeliverySchedule.DELIVERY);
                noneChecked = (choice == FilterDeliverySchedule.PICKUP);
            }

            dirtyFlags |= deliveryThirdOfZero ? 0x40L : 0x20L;

            // Only SCHEDULE shows the included picker; every other choice, and no choice at all,
            // gives GONE.
            deliveryThirdIndex = deliveryThirdOfZero ? View.VISIBLE : View.GONE;
        }

        // The mask 0x18 means order set or full invalidation, so an observable change on its own
        // does not re-read the day filter.
        if ((dirtyFlags & 0x18L) != 0) {

            if (orderScheduler != null) {
                dayFilter = orderScheduler.getDayFilter();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            CheckBindingAdapters.setChecked(this.noneButton, deliveryFirstOfZero);
            CheckBindingAdapters.setChecked(this.deliveryButton, deliveryChecked);
            // pickupButton follows noneChecked, which is true for PICKUP, and noneButton follows
            // deliveryFirstOfZero, which is true for NONE.
            CheckBindingAdapters.setChecked(this.pickupButton, noneChecked);
            CheckBindingAdapters.setChecked(this.scheduleButton, deliveryThirdOfZero);

            this.summaryItem.getRoot().setVisibility(deliveryThirdIndex);
        }

        // Listeners are attached only when 0x10 is set, which the constructor's invalidateAll
        // causes once.
        if ((dirtyFlags & 0x10L) != 0) {

            deliveryButton.setOnClickListener(deliveryClickListener);
            pickupButton.setOnClickListener(pickupClickListener);
            scheduleButton.setOnClickListener(scheduleClickListener);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.summaryItem.setSelectedState(dayFilter);
        }

        executeBindingsOn(this.summaryItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included picker also counts, so this returns true when either
        // binding has dirty state.
        return this.summaryItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them in. 0x10 alone satisfies every mask,
            // so the next pass redoes everything, and the included picker is invalidated as well.
            mDirtyFlags = 0x10L;
        }
        this.summaryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.summaryItem.setLifecycleOwner(owner);
    }

    /**
     * Reads order at click time, so a click uses whatever filter was bound last. With no filter
     * bound, or with an operation other than 1 to 3, the click does nothing.
     */
    @Override
    public final void onClick(int operation, View v) {

        DeliveryScheduleFilter scheduler;

        switch (operation) {

            case 1:
                scheduler = order;

                boolean argNotNull = scheduler != null;
                if (argNotNull) {
                    scheduler.setDeliverySchedule(FilterDeliverySchedule.DELIVERY);
                }
                break;

            case 2:
                scheduler = order;

                argNotNull = scheduler != null;
                if (argNotNull) {
                    scheduler.setDeliverySchedule(FilterDeliverySchedule.PICKUP);
                }
                break;

            case 3:
                scheduler = order;

                argNotNull = scheduler != null;
                if (argNotNull) {
                    scheduler.setDeliverySchedule(FilterDeliverySchedule.SCHEDULE);
                }
                break;
        }
    }
}
