package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import com.app.dravano.v2.models.Promotion

/**
 * Composable body for the promotions area.
 */
class PromotionContentLambda(private val fragment: HomeFragment) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state starts at null, so showPromotions receives null until the LiveData emits.
            val promotion = fragment.getDashboardViewModel().promotionBannersLiveData
                .observeAsState(null, composer, 56).value as Promotion?
            fragment.showPromotions(promotion, composer, 72)
        }
    }
}
