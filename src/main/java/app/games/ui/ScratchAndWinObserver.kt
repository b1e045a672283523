/*
 * Observes LiveData for ScratchAndWinActivity, and type decides how the untyped value is read: 0
 * means a games list, and any other value means a currency list. A non-empty games list reveals
 * the group and puts a GamesListFragment into the games container. A currency list refreshes the
 * toolbar token banner from the view model's token currency.
 */
package app.games.ui

import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import android.view.View
import androidx.lifecycle.Observer
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.replaceFragment
import app.games.ui2.GamesListFragment
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity

class ScratchAndWinObserver(
    val activity: ScratchAndWinActivity,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The casts are unchecked: a value of the wrong kind for this observer's type, or
                // null, throws here.
                val games = value as ArrayList<*>
                // An empty list leaves the group hidden state and the container untouched.
                if (games.isNotEmpty()) {
                    activity.mBinding.group.visibility = View.VISIBLE
                    activity.replaceFragment(2131362675 /* the games container (activity_scratch_and_win) */, GamesListFragment())
                }
            }
            else -> {
                val tokens = value as List<PelviRenCurrency>
                val gameToken = activity.viewModel.findTokensCurrency(tokens)
                // When no token currency is found, the banner keeps its previous state.
                if (gameToken != null) {
                    val imageAndText = activity.mBinding.content.toolbarHeader
                    val mainContainerFragment = activity.findFragmentById(2131362675 /* the games container (activity_scratch_and_win) */)
                    // The token banner shows only over the games list, or when the back stack is empty.
                    if (mainContainerFragment is GamesListFragment || activity.supportFragmentManager.backStackEntryCount == 0) {
                        imageAndText.root.visibility = View.VISIBLE
                    } else {
                        imageAndText.root.visibility = View.GONE
                    }
                    imageAndText.labelText.text = gameToken.getPoints()
                    // The icon source comes from the view model's formatting of the "tokens" key.
                    val gemsImage = activity.viewModel.formatDisplay("tokens")
                    imageAndText.iconImage.loadImageDefaults(gemsImage, 2131231437)
                }
            }
        }
    }
}
