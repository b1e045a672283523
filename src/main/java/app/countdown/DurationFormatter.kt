/*
 * Wraps FormatUtils.formatDuration as a (Long) -> String function, binding the Context given at
 * construction.
 */
package app.countdown

import android.content.Context
import app.binding.view.FormatUtils

class DurationFormatter(val context: Context) : (Long) -> String {

    override fun invoke(milliseconds: Long): String {
        return FormatUtils.formatDuration(milliseconds, context)
    }
}
