/*
 * On each click, passes the infoUrl string given at construction to the fragment's showMessage,
 * whatever value kind holds.
 */
package app.games.ui2

import android.view.View
import com.app.dravano.pelviren.ui.games.fragment.LeaderBoardFragment

class LeaderBoardInfoClickListener(private val fragment: LeaderBoardFragment, private val infoUrl: String, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.showMessage(infoUrl)
            else -> fragment.showMessage(infoUrl)
        }
    }

}
