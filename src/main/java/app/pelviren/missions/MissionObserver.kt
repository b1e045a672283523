/*
 * Observes one of two live values, chosen by type. With type 0, a true Boolean opens the pills
 * sheet with confetti. Any other type treats the value as a missions landing and shows mission
 * info for the current period.
 */
package app.pelviren.missions

import androidx.lifecycle.Observer
import com.app.dravano.pelviren.data.model.common.MissionsLanding

class MissionObserver(
    private val owner: MissionsFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val value = value as Boolean?
                if (value == true) {
                    owner.showPillsSheet(showConfetti = true, isPills = true)
                }
            }
            else -> {
                val landing = value as MissionsLanding?
                landing?.let {
                    val slug = when (owner.viewModel.isDaily) {
                        true -> "daily"
                        // Non-daily periods come from progressLiveData: 0 or null means weekly, 1
                        // means monthly and anything else means ramadan.
                        false -> when (owner.viewModel.progressLiveData.value ?: 0) {
                            0 -> "weekly"
                            1 -> "monthly"
                            else -> "ramadan"
                        }
                    }
                    owner.showMissionInfo(slug)
                    // The flag is cleared before the dialog is shown, so the pending tour appears
                    // once, on the first non-null landing, and later updates skip it.
                    if (owner.tourPending) {
                        owner.tourPending = false
                        owner.showTourDialog()
                    }
                }
            }
        }

    }

}
