/*
 * Adapts a Long-to-String function by passing the Long and the captured Context to
 * FormatUtils.formatDuration.
 */
package fantasy

import android.content.Context
import app.binding.view.FormatUtils

class ContextLongLambda(
    val context: Context
): Function1<Long, String> {
    override fun invoke(p1: Long): String {
        return FormatUtils.formatDuration(p1, context)
    }
}
