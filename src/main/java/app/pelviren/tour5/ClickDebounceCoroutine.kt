/*
 * Turns off clicks on the host's image view for 1500 ms, then turns them back on.
 */
package app.pelviren.tour5

import kotlinx.coroutines.delay

suspend fun ClickDebounceCoroutine(host: TourDialogFragment) {
    host.binding.imageView.isClickable = false
    delay(1500)
    host.binding.imageView.isClickable = true
}
