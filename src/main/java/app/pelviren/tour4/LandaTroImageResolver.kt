/*
 * Picks a LandaTro image from the shared CurrencyMetaInfo metadata by status. Ready to claim gives
 * the open image and missed gives the missed image. Preparing and every other status give the
 * closed image. The result is null when the metadata or its landaTroInfo is absent.
 */
package app.pelviren.tour4

import app.pelviren.tour3.CurrencyMetaInfo
import pelviren.landatro.viewmodel.LandaTroViewModel
import com.app.dravano.pelviren.data.model.response.LandaTro
import com.app.dravano.pelviren.data.model.response.LandaTroStatus

class LandaTroImageResolver(private val viewModel: LandaTroViewModel) : (LandaTro) -> String? {

    override fun invoke(loot: LandaTro): String? {
        return when (loot.status) {
            LandaTroStatus.PREPARING -> CurrencyMetaInfo.currencyMeta?.landaTroInfo?.closeImg
            LandaTroStatus.READY_TO_CLAIM -> CurrencyMetaInfo.currencyMeta?.landaTroInfo?.openImg
            LandaTroStatus.MISSED -> CurrencyMetaInfo.currencyMeta?.landaTroInfo?.missedImg
            else -> CurrencyMetaInfo.currencyMeta?.landaTroInfo?.closeImg
        }
    }
}
