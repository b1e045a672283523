package app.boost.ui

import a0.r1_2
import androidx.appcompat.app.d0_2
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
        // The index must be within boostSources, or this throws IndexOutOfBoundsException.
        val source = boostSources[index]

        // The value BoostItem passes on click is wrapped in a DeepLink event for onSelect.
        BoostItem(
            modifier = r1_2.n(d0_2.q(Modifier, 6f, 0.0f, 2), 104f),
            source = source,
            onClick = { onSelect(BoosterSelectionEvents.DeepLink(it)) }
        )
    }
}
