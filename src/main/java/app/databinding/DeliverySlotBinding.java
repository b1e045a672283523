/*
 * Binds a delivery row to an EditDeliveryViewModel: the item's deliveries, auto-fetch flag, date
 * text and skipped state drive a title, a subtitle and a toggle button whose click calls
 * toggleSkip. Each observable is registered under a local field id from 0 to 3, and a change to
 * one ORs bit 1 << id into mDirtyFlags. setItem adds bit 16 and invalidateAll sets bit 32.
 * executeBindings takes and clears the flags under the lock, recomputes only the values whose mask
 * is hit, then pushes those to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import callback.ClickHandler;
import app.dairy.skip.EditDeliveryViewModel;

import com.app.dravano.data.enums.OrderState;
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel;

public class DeliverySlotBinding extends ButtonItemBinding implements ClickHandler.ClickCallback {
    /**
     * Maps two layout view ids, which carry no binding tag, to slots 4 and 5 of the mapBindings
     * result.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A single listener created in the constructor; it routes every button click back to onClick
     * with source id 1.
     */
    public final View.OnClickListener mCallback40;
    /**
     * Pending-work bits: 1 deliveries, 2 auto-fetch, 4 date text, 8 skipped, 16 item, 32 full
     * invalidate. Each mask below tests one value's own bit together with 16 and 32.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362825, 4);
        sparseIntArray.put(2131364342, 5);
    }

    public DeliverySlotBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 are tagged views, and 4 and 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeliverySlotBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Four local field ids are reserved, matching the four observables registered in
        // executeBindings.
        super(bindingComponent, root, 4, (ImageView) objArr[4], (Button) objArr[3], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback40 = new ClickHandler(this, 1);
        // Replaces the all-ones start value with bit 32 alone and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override // app.databinding.ButtonItemBinding
    public void setItem(EditDeliveryViewModel item) {
        // The item is stored before bit 16 is set under the lock, so a pass that sees the bit also
        // sees the new item.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies observers of this binding for property id 70, the same id that setVariable
        // accepts.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean skipped;
        LiveData<NextDeliveryModel> value;
        DailyDeliveryModel deliveryInfo;
        NextDeliveryModel value2;
        DailyDeliveryModel deliveryInfo2;
        OrderState deliveryStatus2;
        NextDeliveryModel value3;
        DailyDeliveryModel deliveryInfo3;
        OrderState deliveryStatus3;
        TimeSlot timeSlot;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that arrive during the pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditDeliveryViewModel item = this.mItem;
        boolean autoFetch = false;
        String deliveries = null;
        String dateText = null;
        String buttonText = null;
        boolean showSkip = false;
        // 63 is the union of all six bits, and every mask below lies within it, so with no bit set
        // nothing is recomputed or touched.
        if ((dirtyFlags & 63) != 0) {
            // skipped is true when the delivery status is PENDING or SKIP. A null item, value,
            // info or status leaves it false. Example: PENDING gives true at the first check; SKIP
            // fails that check, is read again and gives true; any other status gives false.
            if ((dirtyFlags & 49) != 0 && item != null) {
                value2 = item.getDeliveries().getValue();
                if (value2 != null) {
                    deliveryInfo2 = value2.getDeliveryInfo();
                } else {
                    deliveryInfo2 = null;
                }
                if (deliveryInfo2 != null) {
                    deliveryStatus2 = deliveryInfo2.getDeliveryStatus();
                } else {
                    deliveryStatus2 = null;
                }
                if (deliveryStatus2 != OrderState.PENDING) {
                    value3 = item.getDeliveries().getValue();
                    if (value3 != null) {
                        deliveryInfo3 = value3.getDeliveryInfo();
                    } else {
                        deliveryInfo3 = null;
                    }
                    if (deliveryInfo3 != null) {
                        deliveryStatus3 = deliveryInfo3.getDeliveryStatus();
                    } else {
                        deliveryStatus3 = null;
                    }
                    if (deliveryStatus3 == OrderState.SKIP) {
                        skipped = true;
                    } else {
                        skipped = false;
                    }
                } else {
                    skipped = true;
                }
            } else {
                skipped = false;
            }
            if ((dirtyFlags & 49) != 0) {
                if (item != null) {
                    value = item.getDeliveries();
                } else {
                    value = null;
                }
                // Moves local field 0 onto the current deliveries LiveData, or clears it when
                // null, so later value changes return through onChangeItemDeliveries as bit 1.
                updateLiveDataRegistration(0, value);
                NextDeliveryModel nextDeliveryModel = value != null ? value.getValue() : null;
                if (nextDeliveryModel != null) {
                    deliveryInfo = nextDeliveryModel.getDeliveryInfo();
                } else {
                    deliveryInfo = null;
                }
                if (deliveryInfo != null) {
                    timeSlot = deliveryInfo.getTimeSlot();
                } else {
                    timeSlot = null;
                }
                if (timeSlot != null) {
                    // The subtitle is the time slot's description; any null link among item,
                    // value, info or slot leaves it null.
                    deliveries = timeSlot.getTimeDescriptionV2();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableBoolean autoFetchNextDelivery = item != null ? item.getAutoFetchNextDelivery() : null;
                // Local field 1 observes the ObservableBoolean; a null item leaves autoFetch
                // false.
                updateRegistration(1, autoFetchNextDelivery);
                if (autoFetchNextDelivery != null) {
                    autoFetch = autoFetchNextDelivery.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<String> dateText2 = item != null ? item.getDateText() : null;
                // Local field 2 observes the date LiveData, and its current value becomes the
                // title text.
                updateLiveDataRegistration(2, dateText2);
                if (dateText2 != null) {
                    dateText = dateText2.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData<Boolean> isSkipped = item != null ? item.isSkipped() : null;
                updateLiveDataRegistration(3, isSkipped);
                // safeUnbox turns a missing LiveData or a null value into false, which selects the
                // second string resource for the button label.
                boolean isSkippedFlag = ViewDataBinding.safeUnbox(isSkipped != null ? isSkipped.getValue() : null);
                if ((dirtyFlags & 56) != 0) {
                    if (isSkippedFlag) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                buttonText = isSkippedFlag ? this.button.getResources().getString(2131953339) : this.button.getResources().getString(2131953326);
                showSkip = skipped;
            } else {
                showSkip = skipped;
            }
        }
        // The enabled state is reapplied on mask 49, that is, a deliveries change, a new item or
        // a full invalidate.
        if ((dirtyFlags & 49) != 0) {
            // The button is enabled while the delivery is pending or skipped, and disabled
            // whenever skipped is false.
            this.button.setEnabled(showSkip);
        }
        if ((dirtyFlags & 56) != 0) {
            TextBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 32) != 0) {
            // The listener is attached only on a full invalidate. setItem needs no reattach,
            // because onClick reads mItem at click time.
            this.button.setOnClickListener(this.mCallback40);
        }
        if ((dirtyFlags & 52) != 0) {
            TextBindingAdapter.setText(this.titleText, dateText);
        }
        if ((dirtyFlags & 50) != 0) {
            // autoFetch drives the title's and the subtitle's visibility through two different
            // adapters.
            BindingAdaptersKt.setVisibleOrInvisible(this.titleText, autoFetch);
            BindingAdaptersKt.setViewVisible(this.subtitleText, autoFetch);
        }
        if ((dirtyFlags & 49) != 0) {
            TextBindingAdapter.setText(this.subtitleText, deliveries);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which every mask below includes, so the next pass recomputes and
            // reapplies every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 70 is bound. The value must be an EditDeliveryViewModel or null,
        // otherwise the cast throws ClassCastException.
        if (70 != variableId) {
            return false;
        }
        setItem((EditDeliveryViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 deliveries, 1 auto-fetch,
        // 2 date text, 3 skipped.
        switch (localFieldId) {
            case 0:
                return onChangeItemDeliveries((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeItemAutoFetchNextDelivery((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemDateText((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeItemIsSkipped((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemDeliveries(androidx.lifecycle.LiveData item, int fieldId) {
        // Only field id 0 marks the bit. Any other field id returns false, so no rebind follows;
        // the three handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemAutoFetchNextDelivery(ObservableBoolean item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemDateText(androidx.lifecycle.LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemIsSkipped(androidx.lifecycle.LiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // app.click.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // The current mItem is read at click time; with no item set, the click does nothing.
        EditDeliveryViewModel item = this.mItem;
        boolean hasItem = item != null;
        if (hasItem) {
            item.toggleSkip();
        }
    }
}
