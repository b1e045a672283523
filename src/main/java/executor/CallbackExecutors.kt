package executor

import com.bumptech.glide.util.Executors
import java.util.concurrent.Executor

/**
 * Executors on which image request callbacks are delivered; DEFAULT is the main thread, as for
 * Glide's own into().
 */
object CallbackExecutors {
    @JvmField
    val DEFAULT: Executor = Executors.mainThreadExecutor()
}
