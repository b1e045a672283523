/*
 * Runs the games list screen with a toolbar, an auto-scrolling banner pager, a status row and a
 * list, all fed by the activity's GameViewModel. The main-thread bannersHandler is shared by the
 * lifecycle methods and pageChangeListener: each page movement removes the pending autoScrollTask
 * and posts it again, and onPause and onDetach remove it. Banners are requested only while the
 * view model holds none, but the games listing and currencies are reloaded on every view creation.
 * Tapping a banner with a link sends the URL back to the host activity and finishes it; games are
 * started through gameLauncher.
 */
package app.games.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.DeferredUiAction
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import app.callback.ClickActionListener
import app.dravano.extensions.setupToolbar
import app.dashboard3.DispatchingObserver
import app.databinding.ViewPagerToolbarBinding
import app.pelviren.tour5.TourDialogFragment as ReferralDismissibleDialog
import app.dispatch2.ActionDispatcher
import app.donation.RecyclerViewUtils
import app.game.viewmodel.GameViewModel
import app.leaderboard.BannerAdapter
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import androidx.core.content.ContextCompat
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.v2.models.Banner
import androidx.lifecycle.viewModelScope
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.launch

class BackPressFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewPagerToolbarBinding
    /**
     * Created in onCreateView, or in onResume if that has not run yet; the isInitialized checks in
     * onPause and onDetach cover the case where neither has run.
     */
    private lateinit var bannersHandler: Handler
    /**
     * Dismissed by GameSelectedFunction before a game opens; it stays null when no dialog was set.
     */
    var dialog: ReferralDismissibleDialog? = null

    /**
     * Resolved lazily through the host activity on first access; if the fragment is detached at
     * that moment, this throws.
     */
    val viewModel: GameViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, GameViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Moves the banner pager one page on, wrapping from the last banner back to the first. The page
     * change callback schedules the next move.
     */
    private val autoScrollTask: Runnable = Runnable {
        val count = bannerAdapter.itemCount
        // With zero or one banner the task changes nothing, so no page callback fires and no
        // further step is scheduled.
        if (count > 1) {
            // Example: with 3 banners on page 2, (2 + 1) % 3 = 0 returns to the first banner.
            binding.pager.currentItem = (binding.pager.currentItem + 1) % count
        }
    }
    /**
     * Starts with no banners; taps go to DeepLinkFunction bound to this fragment.
     */
    val bannerAdapter =
        BannerAdapter(
            emptyList(),
            DeepLinkFunction(this),
        )

    // Any pager movement restarts the banner auto-scroll delay.
    val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Removing before posting keeps at most one pending step, so steady scrolling
                // pushes the next move back by 4000 ms each time instead of stacking timers.
                bannersHandler.run {
                    removeCallbacks(autoScrollTask)
                    postDelayed(autoScrollTask, 4000)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This also fires after autoScrollTask sets currentItem, which is how the next
                // automatic step gets scheduled.
                bannersHandler.run {
                    removeCallbacks(autoScrollTask)
                    postDelayed(autoScrollTask, 4000)
                }
            }
        }

    /**
     * Banners whose linkUrl is null are ignored. Otherwise the URL goes into the "URL" extra with
     * RESULT_OK and the host activity finishes.
     */
    class DeepLinkFunction(private val receiver: BackPressFragment) : (Banner) -> Unit {
        override fun invoke(banner: Banner) {
            receiver.run {
                banner.linkUrl?.let {
                    val data = Intent()
                    data.putExtra("URL", it)
                    requireActivity().apply {
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The handler is bound to the main looper, so autoScrollTask touches the pager on the UI
        // thread.
        bannersHandler = Handler(Looper.getMainLooper())
        binding = ViewPagerToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Without this, a pending step could still run after the fragment has left its activity.
        if (this::bannersHandler.isInitialized) bannersHandler.removeCallbacks(autoScrollTask)
    }

    override fun onPause() {
        super.onPause()
        if (this::bannersHandler.isInitialized) bannersHandler.removeCallbacks(autoScrollTask)
    }

    override fun onResume() {
        super.onResume()
        // onPause already removed any pending step, so this posts a fresh one 4000 ms after the
        // screen returns.
        if (!this::bannersHandler.isInitialized) bannersHandler = Handler(Looper.getMainLooper())
        bannersHandler.postDelayed(autoScrollTask, 4000)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            screenInfo.setup(
                this@BackPressFragment,
                viewModel.screenState,
                GamesListClickListener(this@BackPressFragment, 0),
            )
            RecyclerViewUtils.applySpacing(16, 18, recyclerView)
        }
        binding.run {
            // The status row is an icon and a "View" button label.
            statusLyt.textView.setBackgroundResource(R.drawable.btn_rounded_cta)
            statusLyt.textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            statusLyt.textView.text = getString(R.string.txt_view)
            statusLyt.imageView.setImageResource(R.drawable.uc_g_56)
            statusLyt.root.visibility = View.VISIBLE
        }
        (activity as GamesListActivity).setupToolbar(binding.toolbar) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back,
                ),
            )
        }
        binding.toolbar.setNavigationOnClickListener(ClickActionListener(this))
        viewModel.run {
            // The observers are tied to viewLifecycleOwner. They are removed when the view is
            // destroyed and registered again on the next onViewCreated.
            currenciesRepository.currencies.observe(viewLifecycleOwner, GamesListingObserver(this@BackPressFragment, 1))
            gamesListing.observe(viewLifecycleOwner, GamesListingObserver(this@BackPressFragment, 0))
            banners.observe(viewLifecycleOwner, DispatchingObserver(this@BackPressFragment))
        }
        binding.statusLyt.root.setOnClickListener(GamesListClickListener(this, 1))
        viewModel.run {
            val bannerType: Int? = 28
            // Banners are only requested once per view model.
            if (banners.value == null) {
                // The load runs on the view model's scope with its dispatcher, so it is not
                // cancelled when this view is destroyed.
                this.viewModelScope.launch(dispatcher) { loadBanners(bannerType, null) }
            }
            // Unlike banners, these reload every time the view is created, including after a
            // return from the back stack.
            loadGamesListing()
            currenciesRepository.loadCurrencies(false)
        }
    }
    companion object {
        private const val BANNER_INDEX = 0
    }

    /**
     * This is registered as a field initializer, so it exists before the fragment is created, as
     * the Activity Result API requires. Results from GameActivity are handled by ActionDispatcher.
     */
    val gameLauncher: ActivityResultLauncher<Intent> = this
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActionDispatcher(this),
        )
}
