/*
 * Interprets LiveData emissions according to a kind fixed at construction. Kind 0 is a referral
 * name for the sign-up banner, 1 an address, 2 an update-required flag, 3 a list of in-app
 * messages, 4 a loading state, and any other kind a list of active orders. Each branch casts the
 * value without checking, so pairing an observer with LiveData of another type throws
 * ClassCastException. Banners go into the fragment's bannerAdapter.
 */
package app.dashboard

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.bo.ActiveOrdersResponse
import com.app.dravano.v2.enums.AppBannerType
import com.app.dravano.v2.models.AppBanner
import com.app.dravano.v2.ui.dashBoard.homeScreen.model.InAppMessagesResponse
import java.util.ArrayList

class BannerObserver(
    private val fragment: HomeFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null or empty name picks the generic sign-up wording; a non-empty name is
                // formatted into the message.
                val name = value as String?
                val banner = if (!name.isNullOrEmpty()) {
                    AppBanner(
                        id = 5,
                        image = R.drawable.null_vendor_logo,
                        title = fragment.getString(R.string.sign_up),
                        message = fragment.getString(2131951909, name),
                        buttonTitle = fragment.getString(2131952981),
                        type = AppBannerType.SIGN_UP_BANNER
                    )
                } else {
                    AppBanner(
                        id = 5,
                        image = R.drawable.null_vendor_logo,
                        title = fragment.getString(R.string.sign_up_without_referral_code_title),
                        message = fragment.getString(R.string.description_login_banner),
                        buttonTitle = fragment.getString(R.string.ok),
                        type = AppBannerType.SIGN_UP_BANNER
                    )
                }
                // Both sign-up variants share id 5, and the matcher passed here compares banners
                // by type only.
                fragment.bannerAdapter.addBanner(banner, AppBannerTypeMatcher(banner))
            }
            1 -> {
                // Nothing is done with the address itself here.
                value as Address?
                fragment.getHomeViewModel()
            }
            2 -> {
                val isAppUpdateRequired = value as Boolean?
                if (isAppUpdateRequired == true) {
                    val banner = AppBanner(
                        id = 1,
                        image = R.drawable.cui_common_ic_app_update,
                        title = fragment.getString(R.string.update_available),
                        message = fragment.getString(R.string.label_update_your_app),
                        buttonTitle = fragment.getString(R.string.update_now),
                        type = AppBannerType.APP_UPDATE
                    )
                    fragment.bannerAdapter.addBanner(banner, null)
                }
            }
            3 -> {
                val messages = value as List<InAppMessagesResponse?>?
                for (message in messages!!) {
                    // Types 5, 6, 4 and 7 map to competition, referral, voucher and deep-link
                    // banners. Any other type shows the delayed-order banner only while
                    // openOrderUniversalErrorCode holds a value, and is skipped otherwise.
                    if (message!!.msgType == 5) {
                        fragment.showInAppBanner(message, AppBannerType.PAW_POINT_COMPETITION)
                    } else if (message.msgType == 6) {
                        fragment.showInAppBanner(message, AppBannerType.REFERRAL_COMPETITION)
                    } else if (message.msgType == 4) {
                        fragment.showInAppBanner(message, AppBannerType.VOUCHER_BANNER)
                    } else if (message.msgType == 7) {
                        fragment.showInAppBanner(message, AppBannerType.DEEPLINK)
                    } else if (fragment.getDashboardViewModel().openOrderUniversalErrorCode.value != null) {
                        fragment.showInAppBanner(message, AppBannerType.RAIN_ORDER_DELAYED)
                    }
                }
            }
            4 -> {
                // Only LOADING shows the progress bar; null or any other state hides it.
                val state = value as Constants.LoadingState?
                fragment.binding.progressBar.setVisibility(if (state == Constants.LoadingState.LOADING) View.VISIBLE else View.GONE)
            }
            else -> {
                // Each order becomes an ACTIVE_ORDER banner. Its id is the order number's hash,
                // which is 0 for a null number. The response is kept as data for the click
                // handler.
                val activeOrders = value as List<ActiveOrdersResponse?>?
                val activeOrderBanners = activeOrders!!.map { response ->
                    AppBanner(
                        id = response!!.orderNumber.hashCode(),
                        image = R.drawable.notification_card_default_icon,
                        title = response.orderStatus?.status,
                        message = fragment.getString(R.string.tap_to_view_details),
                        buttonTitle = null,
                        type = AppBannerType.ACTIVE_ORDER,
                        data = response
                    )
                }
                val activeOrderBannersList = ArrayList(activeOrderBanners)
                val adapter = fragment.bannerAdapter
                // When getItemCount() exceeds 1, the last list entry is removed first, whatever
                // its type.
                if (adapter.getItemCount() > 1) {
                    adapter.appBannersList.removeLast()
                }
                // Then every remaining order banner is filtered out and the new ones are appended.
                // Example: [update, orderA, orderB] loses orderB, then orderA, leaving [update]
                // before the fresh orders are added.
                val activeOrderBannerList =
                    adapter.appBannersList.filter { it.type != AppBannerType.ACTIVE_ORDER }
                adapter.appBannersList = ArrayList(activeOrderBannerList)
                adapter.appBannersList
                    .addAll(activeOrderBannersList)
                // A full refresh is used because the list reference was replaced rather than
                // edited in place.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
