/*
 * Disposable effect body. If disposal was requested, it completes every current entry and clears
 * the flag. It then returns an EntryDisposer, which completes the entries again when the effect
 * leaves composition.
 */
package compose.effects

import androidx.navigation.NavBackStackEntry as ContentScope
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.DisposableHandle
import androidx.compose.runtime.MutableState as MutableStateHolder

class EntryDisposerEffect(
    val disposeRequested: MutableStateHolder<Boolean>,
    val entriesState: ComposeState<List<ContentScope>>,
    val store: ComposableNavigator
) : Function1<DisposableEffectScope, DisposableHandle> {
    override fun invoke(scope: DisposableEffectScope): DisposableHandle {
        if (disposeRequested.value) {
            for (entry in entriesOf(entriesState)) {
                store.state().complete(entry)
            }
            // Cleared so the next run of the effect does not complete the same entries again.
            disposeRequested.value = false
        }

        return EntryDisposer(entriesState, store)
    }
}
