/*
 * Suspending action that scrolls a lazy list to the entry matching the currently selected name.
 */
package app.gift.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState

class ScrollToSelectedCoroutine(
    private val scrollState: LazyListState,
    private val keys: List<Any>,
    private val names: List<String>,
    private val selectedIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(kotlinCoroutineScope: CoroutineScope) {
        // The selected index picks a name, and the first position of that name in keys is the
        // target; names [a, b] with value 1 and keys [x, b] gives 1.
        val indexKey = keys.indexOf(names[selectedIndex.value])
        // Scrolls the list to the item with offset 0, suspending until done
        scrollState.scrollToItem(indexKey, 0)
    }
}
