/*
 * Shows the games from GameViewModel as a selectable list and enables the action button once a
 * game is picked. The view model is scoped to the host activity, so it is shared with that
 * activity. The list is built once in onViewCreated from the games already loaded. The picked
 * position is kept so onDestroyView can clear that item's selected flag.
 */
package app.games.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.checkout.tip.ActionClickListener
import app.databinding.ButtonRecyclerBinding
import app.game.viewmodel.GameViewModel
import app.leaderboard.GameSelectAdapter
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.common.GameData

class GamesListFragment : Fragment() {
    private lateinit var mBinding: ButtonRecyclerBinding
    /**
     * Throws if read before the fragment is attached.
     */
    val viewModel: GameViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, GameViewModel::class.java)
    }
    private lateinit var gameListAdapter: GameSelectAdapter
    private var selectedPosition: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ButtonRecyclerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter exists only if games were non-empty when the view was created.
        if (::gameListAdapter.isInitialized) {
            selectedPosition?.let {
                gameListAdapter.games[it].isSelected = false
                gameListAdapter.notifyItemChanged(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the current games value once; it does not observe it.
        viewModel.games.value?.let {
            if (it.isNotEmpty()) {
                gameListAdapter = GameSelectAdapter(it, ::onItemSelected)
                mBinding.itemsList.adapter = gameListAdapter
            }
        }
    }

    private fun onItemSelected(gameData: GameData, position: Int) {
        mBinding.actionButton.isEnabled = true
        selectedPosition = position
        // The listener is replaced on each pick, so the button acts on the latest game.
        mBinding.actionButton.setOnClickListener(ActionClickListener(gameData, this))
    }
}
