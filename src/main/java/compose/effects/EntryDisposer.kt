/*
 * Disposal handle that marks every entry in the given state as complete in the navigator's state
 * when it is disposed.
 */
package compose.effects

import androidx.navigation.NavBackStackEntry as ContentScope
import androidx.compose.runtime.State as ComposeState
import kotlinx.coroutines.DisposableHandle

class EntryDisposer(
    val entries: ComposeState<List<ContentScope>>,
    val store: ComposableNavigator
) : DisposableHandle {
    override fun dispose() {
        for (entry in entriesOf(entries)) {
            store.state().complete(entry)
        }
    }
}
