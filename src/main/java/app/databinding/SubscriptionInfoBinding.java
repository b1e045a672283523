/*
 * Shows a subscription summary from a DairySubscriptionViewModel in three text views and sends
 * subtitle clicks back to that model. Setting stats marks bit 2, a change in the model's
 * subscription LiveData marks bit 1 through onFieldChange, and invalidateAll marks bit 4.
 * executeBindings re-reads the LiveData whenever any of these bits is set, registers it again as
 * local field 0, and builds the title text from the subscription's quantity, unit and days. The
 * click listener is attached only after a full invalidate, and onClick reads the current stats at
 * click time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairySubscriptionResponse;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo;
import com.app.dravano.utils.DataBindingUtils;
import app.dairy.subscription.DairySubscriptionViewModel;
import app.binding.view.BindingAdaptersKt;

public class SubscriptionInfoBinding extends StatsBinding
        implements ClickHandler.ClickCallback {
    /**
     * Bit 1 is the LiveData value, bit 2 the stats variable and bit 4 a full invalidate;
     * construction leaves it at 4.
     */
    public long dirtyFlags = -1;
    /**
     * Built once in the constructor with this class as callback and source id 1; onClick does not
     * check the id.
     */
    public final View.OnClickListener clickListener;

    public SubscriptionInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SubscriptionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the subscription LiveData observed in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be created before invalidateAll, because the rebind it schedules attaches this
        // listener to the subtitle.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setStats(DairySubscriptionViewModel stats) {
        this.mStats = stats;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Variable id 70 is the same id setVariable accepts for stats.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there is any dirty field if so then this variable is dirty
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole word with 4, so earlier bits are dropped but still covered, since
            // the 7 mask in executeBindings includes bit 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the subscription LiveData, is observed; changes on other ids are not
        // reported as handled.
        if (localFieldId != 0) {
            return false;
        }
        // stats.subscriptionLiveData changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 70 is accepted; any other id returns false and leaves the binding unchanged.
        if (70 == variableId) {
            this.setStats((DairySubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the rest of
        // the pass sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DairySubscriptionViewModel stats = this.mStats;
        boolean subscriptionResponseVisible = false;
        String stringValue = null;
        // Mask 7 covers bits 1, 2 and 4, so any of a LiveData change, a new stats object or a full
        // invalidate recomputes the text and visibility.
        long statsDirtyFlags = dirtyFlags & 7;

        if (statsDirtyFlags != 0) {
            LiveData statsSubscriptionLiveData = null;
            if (stats != null) {
                // read stats.subscriptionLiveData
                statsSubscriptionLiveData = stats.getSubscriptionLiveData();
            }
            // Moves the observer to the current LiveData, or drops it when stats is null, so later
            // value changes reach onFieldChange as field 0.
            updateLiveDataRegistration(0, statsSubscriptionLiveData);

            DairySubscriptionResponse subscriptionResponse = null;
            if (statsSubscriptionLiveData != null) {
                // read stats.subscriptionLiveData.getValue()
                subscriptionResponse = (DairySubscriptionResponse) statsSubscriptionLiveData.getValue();
            }

            SubscriptionInfo subscriptionResponseGetSubscriptionInfo = null;
            if (subscriptionResponse != null) {
                // read stats.subscriptionLiveData.getValue().getSubscriptionInfo()
                subscriptionResponseGetSubscriptionInfo = subscriptionResponse.getSubscriptionInfo();
            }
            boolean subscriptionResponseNotNull = subscriptionResponse != null;

            String subscriptionResponseGetSubscriptionInfoUom = null;
            String subscriptionResponseGetSubscriptionInfoDays = null;
            int subscriptionResponseGetSubscriptionInfoQuantity = 0;
            if (subscriptionResponseGetSubscriptionInfo != null) {
                subscriptionResponseGetSubscriptionInfoUom = subscriptionResponseGetSubscriptionInfo.getUom();
                subscriptionResponseGetSubscriptionInfoDays = subscriptionResponseGetSubscriptionInfo.getDays();
                subscriptionResponseGetSubscriptionInfoQuantity = subscriptionResponseGetSubscriptionInfo.getQuantity();
            }

            // Text is built only when the info has days. For example, quantity 2 and unit "Litre"
            // give "2 Litres •  " followed by the short day names; with quantity 1, no "s" is
            // added.
            if (stats != null && subscriptionResponseGetSubscriptionInfoDays != null) {
                Integer quantity = subscriptionResponseGetSubscriptionInfoQuantity;
                if (subscriptionResponseGetSubscriptionInfoDays != null) {
                    stringValue = DataBindingUtils.INSTANCE.getShortDaysByKeys(subscriptionResponseGetSubscriptionInfoDays);
                }
                int quantityCount = 0;
                if (quantity != null) {
                    quantityCount = quantity;
                }
                String plural = quantityCount > 1 ? "s" : "";
                // quantity and unit, then the short day names
                stringValue = quantity + " " + subscriptionResponseGetSubscriptionInfoUom + plural + " \u2022  " + stringValue;
            }
            // The views show only when a response exists. Without subscription info or its days, the
            // text is left blank.
            subscriptionResponseVisible = subscriptionResponseNotNull;
        }
        if (statsDirtyFlags != 0) {
            // Text and visibility are applied together under the same mask that was used to
            // compute them.
            TextBindingAdapter.setText(this.title, stringValue);
            BindingAdaptersKt.setViewVisible(this.title, subscriptionResponseVisible);
            BindingAdaptersKt.setViewVisible(this.subtitle, subscriptionResponseVisible);
            BindingAdaptersKt.setViewVisible(this.value, subscriptionResponseVisible);
        }
        // The listener never changes, so it is attached only on a full invalidate, not on every
        // data change.
        if ((dirtyFlags & 4) != 0) {
            this.subtitle.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stats != null
        boolean statsJavaLangObjectNull = false;
        // stats
        DairySubscriptionViewModel stats = this.mStats;


        // Reads mStats once into a local, so a null check and the call use the same object even if
        // stats is replaced meanwhile.
        statsJavaLangObjectNull = (stats != null);
        if (statsJavaLangObjectNull) {

            stats.trackScreen("modifySubscription");
        }
    }

}
