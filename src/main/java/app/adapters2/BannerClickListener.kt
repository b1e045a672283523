/*
 * Forwards a tap to the adapter's onClick callback with the banner it was built for; every action
 * code, including the 1 to 4 that BannerAdapter passes, ends in that same call.
 */
package app.adapters2

import android.view.View
import com.app.dravano.v2.models.AppBanner

class BannerClickListener(private val adapter: BannerAdapter, private val banner: AppBanner, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
         when(action) {
            0 -> {
                adapter.onClick(banner)
            }
            1 -> {
                adapter.onClick(banner)
            }
            2 -> {
                adapter.onClick(banner)
            }
            3 -> {
                adapter.onClick(banner)
            }
            else -> {
                adapter.onClick(banner)
            }
        }
    }
}
