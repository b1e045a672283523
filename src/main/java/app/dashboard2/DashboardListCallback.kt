package app.dashboard2

import android.view.View
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem

/**
 * Clicks in the dashboard's partner lists: a banner, a dashboard tile, a partner row, and a
 * partner's favourite and menu buttons, each with the clicked view and the adapter position.
 */
interface DashboardListCallback {
    fun onBannerClick(view: View, data: Banner, position: Int)

    fun onDashboardItemClick(view: View, data: DashboardItem, position: Int)

    fun onPartnerClick(view: View, data: BasePartner, position: Int)

    fun onPartnerFavouriteClick(view: View, data: BasePartner, position: Int)

    fun onPartnerMenuClick(partnerView: View, data: BasePartner, position: Int)
}
