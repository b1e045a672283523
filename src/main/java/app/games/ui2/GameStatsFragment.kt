/*
 * Shows game statistics in a list screen, using the same activity-resolved GameViewModel as the
 * games list. On view creation it starts loadGamesStats on the view model's coroutineScope, binds
 * the screen info view to screenState with a ScreenInfoAction, sets the status bar color and the
 * toolbar, and adds 12 spacing to the list. gamesStats updates are handled by a ScreenObserver
 * tied to the view lifecycle, and the stats are requested again each time the view is created.
 */
package app.games.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.SpacingItemDecoration
import app.dravano.extensions.setStatusBarColorFromResource
import app.common.ScreenInfoAction
import app.databinding.AppBarListBinding2
import app.game.viewmodel.GameViewModel
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import kotlinx.coroutines.launch

class GameStatsFragment : BaseFragment() {
    lateinit var binding: AppBarListBinding2

    /**
     * Resolved lazily through the host activity; the first access throws if the fragment is not
     * attached.
     */
    val viewModel: GameViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, GameViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigned here, so binding must not be read before onCreateView.
        binding = AppBarListBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            coroutineScope.launch { loadGamesStats() }
        }
        binding.run {
            screenInfo.setup(this@GameStatsFragment, viewModel.screenState, ScreenInfoAction(this@GameStatsFragment))
            (activity as GamesListActivity).setStatusBarColorFromResource(R.color.white_08)
            setupToolbarDefault(binding.toolbarGamesStats)
            recyclerView.addItemDecoration(SpacingItemDecoration(0, 12))
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on recreation.
        viewModel.gamesStats.observe(viewLifecycleOwner, ScreenObserver(this))
    }
    companion object {
        private const val STATS_INDEX = 0
    }
}
