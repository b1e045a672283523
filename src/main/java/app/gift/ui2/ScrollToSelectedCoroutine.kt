package app.gift.ui2

import b0.q0_2
import hk.e0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.runtime.support.b1_2

class ScrollToSelectedCoroutine(
    private val scrollState: q0_2,
    private val keys: List<Any>,
    private val names: List<String>,
    private val selectedIndex: b1_2<Int>
) : suspend (e0_2) -> Unit {

    override suspend fun invoke(kotlinCoroutineScope: e0_2) {
        // names[...] throws if selectedIndex.value is out of range. indexOf returns -1 when that
        // name is not in keys.
        val indexKey = keys.indexOf(names[selectedIndex.value])
        // Scrolls the list to the item with offset 0, suspending until done
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            q0_2.g(scrollState, indexKey, 0, continuation, 2)
        }
    }
}
