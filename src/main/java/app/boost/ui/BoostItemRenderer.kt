/*
 * Renders the boost source at a lazy-list index as a fixed-width BoostItem. A click passes
 * BoostItem's value, wrapped in a deep-link selection event, to the supplied callback.
 */
package app.boost.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.teams2.BoosterSelectionEvents
import com.app.dravano.pelviren.data.model.common.BoostSource

class BoostItemRenderer(
    private val boostSources: List<BoostSource>,
    private val onSelect: (BoosterSelectionEvents) -> Unit,
    changed: Int
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within boostSources; an out-of-range index throws
        // IndexOutOfBoundsException.
        val source = boostSources[index]

        BoostItem(
            modifier = Modifier.padding(horizontal = 6.dp).width(104.dp),
            boostItem = source,
            onBoostItemClick = { onSelect(BoosterSelectionEvents.OnHandleDeepLink(it)) }
        )
    }
}
