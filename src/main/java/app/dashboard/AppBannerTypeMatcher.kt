/*
 * Tests whether a banner has the captured banner's type; a null input matches only a null type.
 */
package app.dashboard

import com.app.dravano.v2.models.AppBanner

class AppBannerTypeMatcher(private val banner: AppBanner) : Function1<AppBanner?, Boolean> {

    override fun invoke(b: AppBanner?): Boolean {
        return b?.type == banner.type
    }
}
