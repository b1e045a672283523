/*
 * Formats a duration through FormatUtils with the fragment's context; requireContext throws when
 * the fragment is detached.
 */
package app.dashboard

import app.binding.view.FormatUtils

class LongToTextFormatter(private val fragment: HomeFragment) : Function1<Long, String> {

    override fun invoke(duration: Long): String {
        val context = fragment.requireContext()
        return FormatUtils.formatDuration(duration, context)
    }
}
