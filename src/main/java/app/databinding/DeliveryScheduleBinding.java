/*
 * Binds two radio buttons to a delivery-day filter, checking the first for today and the second
 * for tomorrow, next to a time picker in the layout. A click writes the matching day into the
 * filter through onClick. The filter's day observable is registered as local field 0, so its
 * changes reach onFieldChange and request a rebind. executeBindings attaches the click listeners
 * only on a full invalidate and recomputes both checked states whenever any input changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.CheckBindingAdapters;
import callback.ClickHandler;
import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.common.enums.DeliveryScheduleDays;
import partner.category.DeliveryScheduleDaysFilter;

public class DeliveryScheduleBinding extends TimePickerBinding implements ClickHandler.ClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Dirty bits: 1 = scheduleDay observable, 2 = selectedState, 4 = invalidateAll.
   public long dirtyFlags;
   public final View.OnClickListener mCallback15;
   public final View.OnClickListener mCallback14;

   static {
      // The view with this id has no binding tag, so it is found by id and placed in slot 3, which
      // the constructor casts to the time picker.
      sViewsWithIds.put(2131364145, 3);
   }

   public DeliveryScheduleBinding(DataBindingComponent bindingComponent, View root) {
      // There are four slots: 0 is the root LinearLayout, 1 and 2 are the radio buttons found by
      // tag, and 3 is the time picker.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // The views are mapped once and handed over here.
   private DeliveryScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (TimePicker)bindings[3], (AppSupportRadioButton)bindings[1], (AppSupportRadioButton)bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.firstButton.setTag((Object)null);
      this.secondButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // mCallback15 (built with 2) goes on the second button and mCallback14 (built with 1) on the
      // first. onClick maps 1 to today and 2 to tomorrow.
      this.mCallback15 = new ClickHandler(this, 2);
      this.mCallback14 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only the day observable at local field 0 is watched, and only fieldId 0 marks bit 1.
      if (localFieldId != 0) {
         return false;
      }
      ObservableField scheduleDay = (ObservableField)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable id 70, the selected-state filter, is accepted.
      if (70 != variableId) {
         return false;
      } else {
         this.setSelectedState((DeliveryScheduleDaysFilter)variable);
         return true;
      }
   }

   @Override
   public void setSelectedState(DeliveryScheduleDaysFilter state) {
      this.mSelectedState = state;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(70);
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      DeliveryScheduleDaysFilter state;
      // A null filter or any source id other than 1 or 2 makes the click do nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            state = this.mSelectedState;
            if (state != null) {
               state.setScheduleDay(DeliveryScheduleDays.TOMORROW);
            }
         }
      } else {
         state = this.mSelectedState;
         if (state != null) {
            state.setScheduleDay(DeliveryScheduleDays.TODAY);
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DeliveryScheduleDaysFilter state = this.mSelectedState;
      boolean todaySelected = false;
      // Mask 7 covers all three bits, so any change recomputes both checked states.
      long stateDirty = 7L & dirty;
      boolean tomorrowSelected;
      if (stateDirty != 0L) {
         DeliveryScheduleDays day = null;
         ObservableField scheduleDay;
         if (state != null) {
            scheduleDay = state.getEventObject();
         } else {
            scheduleDay = null;
         }

         // Registration follows the current filter's observable. A null filter or a null day
         // leaves both buttons unchecked.
         this.updateRegistration(0, scheduleDay);
         if (scheduleDay != null) {
            day = (DeliveryScheduleDays)scheduleDay.get();
         }

         // For example, a day of TOMORROW gives tomorrowSelected true and todaySelected false. A
         // day of TODAY gives the reverse.
         tomorrowSelected = day == DeliveryScheduleDays.TOMORROW;
         if (day == DeliveryScheduleDays.TODAY) {
            todaySelected = true;
         }
      } else {
         tomorrowSelected = false;
      }

      // The listeners never change, so they are attached only on the full pass that follows
      // invalidateAll (bit 4).
      if ((dirty & 4L) != 0L) {
         this.firstButton.setOnClickListener(this.mCallback14);
         this.secondButton.setOnClickListener(this.mCallback15);
      }

      if (stateDirty != 0L) {
         CheckBindingAdapters.setChecked(this.firstButton, todaySelected);
         CheckBindingAdapters.setChecked(this.secondButton, tomorrowSelected);
      }
   }
}
