/*
 * Turns a StateFlow into Compose State that starts at initialValue and collects only while the
 * lifecycle is active.
 */
package app.dravano.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
  initialValue: T,
  minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  // Keying on lifecycle restarts the producer if the owner changes; collection stops below
  // minActiveState and resumes from the flow's current value when it returns.
  return produceState(initialValue, lifecycle) {
    // Collect only while the lifecycle is at least in minActiveState
    lifecycle.repeatOnLifecycle(minActiveState) {
      this@collectAsStateWithLifecycle.collect { value = it }
    }
  }
}
