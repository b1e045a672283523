/*
 * Forwards a tapped row's mission to the owning adapter's onItemClick; every mode value does the
 * same, and a null callback makes the tap do nothing.
 */
package app.pelviren.adapter

import android.view.View
import com.app.dravano.pelviren.data.model.common.Missions

class MissionClickListener(
    val adapter: MissionAdapter,
    val mission: Missions,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                adapter.onItemClick?.invoke(mission)
            }

            else -> {
                adapter.onItemClick?.invoke(mission)
            }
        }
    }
}
