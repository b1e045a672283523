/*
 * Binds a SubscriptionViewModel into the subscription cancellation screen: the title text, the
 * select-all checkbox, the apply button's alpha, and click handlers for the apply and reset
 * buttons. Three observables are watched, loadingFlag, loadingLiveData and
 * subscriptionInfoLiveData, under local ids 0 to 2, which onFieldChange turns into dirty bits 1, 2
 * and 4. setFilter sets bit 8 and invalidateAll sets bit 16. executeBindings clears the bits under
 * a lock, re-registers only the observables whose bits are set and updates each view only when its
 * own mask matches. Clicks come back through onClick, which either launches a save coroutine or
 * posts a cancellation confirmation event.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.basket.BasketErrorViewModel
import app.callback.setViewAlpha
import callback.ClickHandler
import app.referral.LiveEventPoster
import app.subscription.ModifySubscriptionCoroutine
import app.subscription.SubscriptionViewModel
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import com.app.dravano.v2.widget.ScreenInfo
import kotlinx.coroutines.launch

/**
 * The 3 passed up is the number of observable slots, matching the three registrations in
 * executeBindings.
 */
class SubscriptionCancelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SelectionListBinding(
    bindingComponent,
    root,
    3,
    bindings[3] as Button,
    bindings[2] as Button,
    bindings[4] as AppCompatTextView,
    bindings[1] as AppCompatCheckBox,
    bindings[5] as RecyclerView,
    bindings[6] as ScreenInfo
), ClickHandler.ClickCallback {

    var mDirtyFlags: Long = -1L
    /**
     * Both listeners are built once in init and only attached to the buttons when bit 16 is set.
     */
    val mUpdateClickListener: View.OnClickListener
    val mCancelClickListener: View.OnClickListener

    init {
        resetButton.tag = null
        applyButton.tag = null
        titleText.tag = null
        selectAllBox.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numbers 1 and 2 are the ids that onClick switches on.
        mUpdateClickListener = ClickHandler(this, 1)
        mCancelClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    override fun setFilter(filter: SubscriptionViewModel?) {
        this.filter = filter
        synchronized(this) {
            // Bit 8 alone passes the 0x19, 0x1a and 0x1c masks, so a new view model re-registers
            // all three observables and refreshes all three views, but leaves the click listeners
            // as they are.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    // 1: save the subscription when it differs from its original values, 2: ask to confirm cancellation
    override fun onClick(id: Int, view: View) {
        when (id) {
            1 -> {
                val viewModel = this.filter
                if (viewModel != null) {
                    // The save runs only when the current subscription is not equal to the stored
                    // original; an unchanged screen does nothing on click.
                    if (viewModel.originalSubscriptionValues != viewModel.subscriptionInfoLiveData.value) {
                        val subscriptionInfo = viewModel.subscriptionInfoLiveData.value
                        if (subscriptionInfo != null) {
                            // The coroutine runs in the view model's scope, so its lifetime is
                            // tied to the view model rather than to this binding.
                            viewModel.viewModelScope.launch {
                                ModifySubscriptionCoroutine(viewModel, subscriptionInfo).run()
                            }
                        }
                    }
                }
            }

            2 -> {
                // Typed as BasketErrorViewModel to reach navigationEvent, which the subscription
                // view model exposes through that type.
                val viewModel: BasketErrorViewModel? = this.filter
                if (viewModel != null) {
                    // Posts the fixed event name with no payload; whatever observes
                    // navigationEvent decides how to show the confirmation.
                    LiveEventPoster.postEvent(
                        "CONFIRM_SUB_CANCELLATION",
                        null,
                        viewModel.navigationEvent
                    )
                }
            }

            else -> {}
        }
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var updateAlpha = 0.0f
        val filter: SubscriptionViewModel? = this.filter
        var isChecked = false
        var cancellationsMessage: String? = null

        // 0x1f matches any of the five bits; inside, each observable is handled only when its own
        // bit, bit 8 or bit 16 is set.
        if (mDirtyFlags and 0x1fL != 0L) {
            if (mDirtyFlags and 0x19L != 0L) {
                val loadingFlag: ObservableBoolean? = filter?.loadingFlag
                // Registering a null value drops the earlier observer in slot 0, so a replaced or
                // cleared view model stops triggering rebinds through it.
                updateRegistration(0, loadingFlag)
                if (loadingFlag != null) {
                    // The select-all box mirrors loadingFlag; a null view model or flag leaves it
                    // unchecked.
                    isChecked = loadingFlag.get()
                }
            }

            val applyEnabledFlags = mDirtyFlags and 0x1aL
            if (applyEnabledFlags != 0L) {
                val applyEnabledLiveData: LiveData<*>? = filter?.loadingLiveData
                updateLiveDataRegistration(1, applyEnabledLiveData)
                // A null LiveData or a null value unboxes to false.
                val applyEnabled = ViewDataBinding.safeUnbox(applyEnabledLiveData?.value as Boolean?)
                if (applyEnabledFlags != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (applyEnabled) 64L else 32L)
                }
                // Example: a true value gives alpha 1.0, while false or null dims the apply button
                // to 0.6; only alpha changes here, not whether the button is enabled.
                updateAlpha = if (applyEnabled) 1.0f else 0.6f
            }

            if (mDirtyFlags and 0x1cL != 0L) {
                val subscriptionInfoLiveData: LiveData<*>? = filter?.subscriptionInfoLiveData
                updateLiveDataRegistration(2, subscriptionInfoLiveData)
                val subscriptionInfo = subscriptionInfoLiveData?.value as SubscriptionInfo?
                if (subscriptionInfo != null) {
                    // With no subscription the title is bound with a null message.
                    cancellationsMessage = subscriptionInfo.cancellationsMessage
                }
            }
        }

        if (mDirtyFlags and 0x10L != 0L) {
            // Reset is wired to the cancellation event and apply to the save, following the ids
            // given to the listeners in init.
            resetButton.setOnClickListener(mCancelClickListener)
            applyButton.setOnClickListener(mUpdateClickListener)
        }

        if (mDirtyFlags and 0x1aL != 0L) {
            setViewAlpha(applyButton, updateAlpha)
        }

        if (mDirtyFlags and 0x1cL != 0L) {
            TextViewBindingAdapter.setText(titleText, cancellationsMessage)
        }

        if (mDirtyFlags and 0x19L != 0L) {
            CompoundButtonBindingAdapter.setChecked(selectAllBox, isChecked)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only bit 16 is set, yet it is part of every mask, so it refreshes all views and also
     * re-attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        args: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                // fieldId 0 means the whole observable changed; any other field id is ignored and
                // reported as unhandled.
                args as ObservableBoolean?
                if (0 == fieldId) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }

            1 -> {
                // Each slot sets its own bit: slot 1 sets 2 and slot 2 sets 4, matching the masks
                // 0x1a and 0x1c.
                args as androidx.lifecycle.LiveData<*>?
                if (0 == fieldId) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }

            2 -> {
                args as androidx.lifecycle.LiveData<*>?
                if (0 == fieldId) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            70 -> {
                setFilter(variable as SubscriptionViewModel?)
                true
            }

            else -> false
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // These two views are found by id at indices 5 and 6; init clears no tags for them.
            sViewsWithIds.put(R.id.subscription_cancellation_caution, 5)
            sViewsWithIds.put(R.id.toolbar, 6)
        }
    }
}
