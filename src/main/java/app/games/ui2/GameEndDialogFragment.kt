/*
 * Shows the end-of-game result popup, filled from a GameScoreResponse in the arguments and from
 * the shared view model's mainPage data. Points, title, description and optional winnings come
 * from the argument. The play-again icon, ranks button visibility and price come from mainPage.
 * The buttons route to GameWinClickListener and GameEndClickListener, which dismiss the dialog and
 * navigate through the same activity-scoped GameViewModel. Every dismissal clears gameScore.
 */
package app.games.ui2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.FormatUtils
import app.dravano.extensions.loadImageDefaults
import app.databinding.CardGridBinding2
import app.dialog2.ResultCallback
import app.game.viewmodel.GameViewModel
import app.ui.PresenterDialogFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.GameScoreResponse
import com.app.dravano.utils.ImageStorageManager

class GameEndDialogFragment : PresenterDialogFragment<ResultCallback>() {

    private lateinit var binding: CardGridBinding2

    /**
     * Read lazily from the "ARG_SHOW_WINNINGS" argument. It is null when arguments or the key are
     * missing, and then the score views keep their layout defaults.
     */
    private val winnings: GameScoreResponse? by lazy {
        arguments?.getParcelable("ARG_SHOW_WINNINGS")
    }

    /**
     * Activity-scoped, so the click listeners read the same gameScore and mainPage as the rest of
     * the activity. Throws if read before the fragment is attached.
     */
    val viewModel: GameViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            activity,
            GameViewModel::class.java
        )
    }

    override val layoutRes: Int
        get() = R.layout.card_grid

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            CardGridBinding2.inflate(inflater, container, false)
        // Back presses and outside touches don't close the popup, so only the buttons dismiss it.
        isCancelable = false;
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posts null to gameScore on every dismissal, whichever button caused it. postValue
        // delivers later on the main thread, not at once.
        viewModel.gameScore.postValue(null)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the content's minimum width to 90% of the screen width. For example, a 1080 px wide
        // screen gives a minimum of 972 px.
        binding.contentLayout.minWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()

        winnings?.also {
            // Awarded points are formatted with 99999 passed as the maxValue cap.
            binding.noteText.text = FormatUtils.formatPoints(it.awardedPoints.toLong(), maxValue = 99999)

            binding.subtitleText.text = it.title
            binding.discountText.text = it.description

            // When the game can't be played again, the play-again button is disabled, and it, the
            // token icon and the price are dimmed to half opacity.
            val canPlay = it.isCanPlay
            binding.leftIcon.isEnabled = canPlay
            if (!canPlay) {
                binding.leftIcon.alpha = 0.5f
                binding.ivCurrencyToken.alpha = 0.5f
                binding.priceText.alpha = 0.5f
            }

            // The earnings row becomes visible only when the score carries winnings.
            it.winnings?.also { winnings ->

                binding.lytEarnings.visibility = View.VISIBLE

                binding.totalText.text = winnings.getPoints()

                binding.ivCurrencyImg.loadImageDefaults(
                    viewModel.formatDisplay(winnings.currencyCode),
                    R.drawable.ic_app_logo_white
                )
            }
        }

        viewModel.mainPage.value?.let { mainPageResponse ->

            val context = requireContext()

            // A missing meta or icon falls back to an empty name. The stored image replaces the
            // layout's icon only when a bitmap is found.
            val playAgainIcon = mainPageResponse.meta?.playAgainIcon ?: ""
            val bitmap =
                ImageStorageManager.getImageFromInternalStorage(
                    context,
                    ImageStorageManager.getGameImageName(playAgainIcon)
                )
            if (bitmap != null)
                binding.leftIcon.setImageBitmap(bitmap)

            // A null meta or isRank counts as false and hides the ranks button.
            binding.btnRanks.visibility =
                if (mainPageResponse.meta?.isRank == true) View.VISIBLE else View.GONE

            mainPageResponse.price?.also {
                binding.ivCurrencyToken.loadImageDefaults(
                    viewModel.formatDisplay(it.currencyCode),
                    R.drawable.ic_app_logo_white
                )

                binding.priceText.text = it.getPoints()
            }
        }

        // GameWinClickListener kind 0 closes to the games screen and kind 1 plays again.
        // GameEndClickListener kind 0 goes to the leaderboard and kind 1 to the games screen.
        binding.arrowIcon.setOnClickListener(GameWinClickListener(this, 0))
        binding.btnRanks.setOnClickListener(GameEndClickListener(this, 0))
        binding.leftIcon.setOnClickListener(GameWinClickListener(this, 1))
        binding.titleText.setOnClickListener(GameEndClickListener(this, 1))
    }
}
