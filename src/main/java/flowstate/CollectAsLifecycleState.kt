package flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The latest value of flow as state, collected only while the lifecycle is at least STARTED;
 * initial until the first value arrives.
 */
@Composable
fun <T> collectAsLifecycleState(flow: Flow<T>, initial: T): State<T> =
    flow.collectAsStateWithLifecycle(initialValue = initial)
