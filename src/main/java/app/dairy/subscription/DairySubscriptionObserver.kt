/*
 * Routes the subscription screen's LiveData updates to UI actions, with the constructor's type
 * choosing how each value is read. Type 0 takes error events: it either shows a message in the
 * next-delivery area or opens a non-cancelable alert. Type 1 takes string commands and opens other
 * screens, reading partner and subscription details from the view model's current subscription
 * value. Any other type takes the full subscription response: it toggles which layout blocks are
 * visible and passes the next-delivery data into partnerViewModel.
 */
package app.dairy.subscription

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairySubscriptionResponse
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairyCommonActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import app.bottomsheet.options.AlertDialogFragment
import app.viewmodel2.SingleEvent
import app.ui.SheetContract

// Observer for the subscription screen; type selects which of the screen's streams is handled
class DairySubscriptionObserver(val activity: DairySubscriptionActivity, val type: Int) : Observer<Any?> {
    /**
     * The value is cast unchecked to the type expected for this observer's type, so registering it
     * on a stream of another type fails at the cast.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> activity.apply {
                (value as SingleEvent<NetworkErrorResponse>).getContentIfNotHandled()?.also {
                    // This error type is shown inline through showNextDelivery rather than in a
                    // dialog.
                    if (it.type == "NO_MORE_DELIVERIES") {
                        showNextDelivery(it.message)
                    } else {
                        // cancelable = false keeps the dialog open until its positive button is
                        // used.
                        val alertDialog = AlertDialogFragment.newInstance(
                            message = it.message,
                            positiveButton = resources.getString(R.string.ok_got_it),
                            cancelable = false,
                        )
                        SheetContract.show(alertDialog, supportFragmentManager, null)
                    }
                }
            }

            // Strings that match none of the four branches are ignored.
            1 -> (value as SingleEvent<String>).getContentIfNotHandled()?.also {
                when (it) {
                    "EditDeliveries" -> activity.run {
                        val data = subscriptionViewModel.subscriptionLiveData.value
                        // Both this branch and modifySubscription silently do nothing until the
                        // subscription value has loaded with partner and subscriptionInfo present.
                        if (data != null && data.partner != null && data.subscriptionInfo != null) {
                            val partnerId = data.partner.partnerId
                            val maxQuantity = data.subscriptionInfo.maxQuantity
                            val uom = data.subscriptionInfo.uom
                            val intent = Intent(activity, DairyCommonActivity::class.java).apply {
                                putExtra("argScreenType", "manageCalendarScreen")
                                putExtra("PARTNER_ID", partnerId)
                                putExtra("MAX_QUANTITY", maxQuantity)
                                putExtra("UOM", uom)
                            }
                            // The screen is started through resultLauncher, so its result comes
                            // back to the activity; NutrientsScreen and PaymentHistory use plain
                            // startActivity instead.
                            resultLauncher.launch(intent)
                        }
                    }

                    "modifySubscription" -> activity.run {
                        val data = subscriptionViewModel.subscriptionLiveData.value
                        if (data != null && data.partner != null && data.subscriptionInfo != null) {
                            val subscriptionInfo = data.subscriptionInfo
                            val partnerId = data.partner.partnerId
                            val intent = Intent(activity, DairyCommonActivity::class.java).apply {
                                putExtra("argScreenType", "mangeSubscriptionScreen")
                                // These extra keys carry the ARG_ prefix, unlike the PARTNER_ID
                                // key used by the EditDeliveries branch.
                                putExtra("ARG_PARTNER_ID", partnerId)
                                putExtra("ARG_SUBSCRIPTION_INFO", subscriptionInfo)
                            }
                            resultLauncher.launch(intent)
                        }
                    }

                    "NutrientsScreen" -> activity.run {
                        startActivity(
                            Intent(this, DairyCommonActivity::class.java).apply {
                                putExtra("argScreenType", "nutrientScreen")
                            },
                        )
                    }

                    "PaymentHistory" -> activity.run {
                        startActivity(
                            Intent(this, DairyInvoiceActivity::class.java).apply {
                                putExtra("argScreenType", "SCREEN_TYPE_PAYMENT_HISTORY")
                            },
                        )
                    }
                }
            }

            else -> activity.run {
                // Only the else branch expects the full response, so this cast also narrows value
                // for the code below.
                value as DairySubscriptionResponse
                // A response without subscriptionInfo shows the card and summary and hides the
                // banner.
                if (value.subscriptionInfo == null) {
                    mBinding.cardView.visibility = View.VISIBLE
                    mBinding.summary.root.visibility = View.VISIBLE
                    mBinding.banner.root.visibility = View.GONE
                }
                // The banner layout is shown only when subscriptionInfo, partner and
                // nextDeliveryModel are all non-null; if subscriptionInfo exists but either of the
                // others is null, visibility is left unchanged.
                value.subscriptionInfo?.also { subscriptionInfo ->
                    value.partner?.also { dairyPartnerDetailsResponse ->
                        value.nextDeliveryModel?.also { nextDelivery ->
                            mBinding.cardView.visibility = View.GONE
                            mBinding.summary.root.visibility = View.GONE
                            mBinding.banner.root.visibility = View.VISIBLE

                            // copyOriginalValue can return null, and then only the visibility
                            // change and showNextDelivery below take effect.
                            val nextDeliveryModel = nextDelivery.copyOriginalValue()
                            // A null noUpComingDelivery is passed on as an empty string.
                            val noUpcomingDelivery = value.noUpComingDelivery ?: ""
                            val partnerId = dairyPartnerDetailsResponse.partnerId
                            val maxQuantity = subscriptionInfo.maxQuantity
                            val uom = subscriptionInfo.uom

                            showNextDelivery(noUpcomingDelivery)
                            nextDeliveryModel?.also {
                                // The quantity limit and unit are set on partnerViewModel before
                                // showDeliveryWithDefaults is called with the copied model.
                                partnerViewModel.apply {
                                    this.maxQuantity = maxQuantity
                                    gotUom(uom)
                                    showDeliveryWithDefaults(it)
                                    autoFetchNextDelivery.set(true)
                                    this.partnerId.set(partnerId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
