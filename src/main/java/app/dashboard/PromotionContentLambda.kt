/*
 * Composable that observes the dashboard's promotion LiveData as state, starting from null, and
 * passes each value to showPromotions on every recomposition.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.app.dravano.v2.models.Promotion

class PromotionContentLambda(private val fragment: HomeFragment) {

    @Composable
    operator fun invoke() {
        val promotion: Promotion? = fragment.getDashboardViewModel().promotionBannersLiveData
            .observeAsState(null).value
        fragment.showPromotions(promotion)
    }
}
