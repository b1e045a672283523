/*
 * Info button handler for CompetitionFragment. Both type branches log the same analytics event and
 * then ask the host activity to show its info screen.
 */
package app.competition.ui

import android.view.View
import com.app.dravano.pelviren.ui.competition.activity.CompetitionActivity

class InfoClickListener(private val fragment: CompetitionFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val CompetitionFragment = fragment
                // The cast throws ClassCastException if the fragment is hosted by any activity
                // other than CompetitionActivity; eventsManager throws if the tracker is unset.
                CompetitionFragment.eventsManager.trackEvent("Paw_Points_Competition_Info_Button")
                (CompetitionFragment.requireActivity() as CompetitionActivity).showInfoFragment()
            }
            else -> {
                val CompetitionFragment = fragment
                CompetitionFragment.eventsManager.trackEvent("Paw_Points_Competition_Info_Button")
                (CompetitionFragment.requireActivity() as CompetitionActivity).showInfoFragment()
            }
        }
    }
}
