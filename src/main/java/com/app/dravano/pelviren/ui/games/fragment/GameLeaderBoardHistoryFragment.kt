/*
 * Shows the leaderboard history of the game held in the GameViewModel's main page. The view model
 * is fetched with the activity as scope, so this fragment reads the same mainPage that other game
 * fragments fill. onViewCreated hooks up the toolbar, the load state and the history observer
 * before it requests the data.
 */
package com.app.dravano.pelviren.ui.games.fragment

import app.leaderboard.LeaderboardHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.databinding.FragmentListBinding
import app.dravano.clickhandler.ClickDispatcher
import app.viewmodel2.ViewModelFactory
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.game.viewmodel.GameViewModel

class GameLeaderBoardHistoryFragment : BaseFragment() {
    var binding: FragmentListBinding? = null
    var leaderboardHistoryAdapter: LeaderboardHistoryAdapter? = null

    val viewModel: GameViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), fragmentActivity, GameViewModel::class.java)
    }

    val gameId: Int by lazy {
        // Evaluated once, on first use; if no main page is loaded then, it stays DEFAULT_ID for
        // the life of this fragment.
        viewModel.mainPage.value?.id ?: DEFAULT_ID
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        // From here on binding is non-null, and later code relies on this through !!.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding!!.toolbar)
        binding!!.screenInfo.observeState(viewLifecycleOwner, viewModel.loadState, ClickDispatcher(this))
        viewModel.leaderBoardHistory.observe(viewLifecycleOwner, ScreenObserver(this))
        // Requested last, so the observers above already receive the result.
        viewModel.loadLeaderBoardHistory(gameId)
    }
}
