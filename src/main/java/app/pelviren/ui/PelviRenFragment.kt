/*
 * Runs the landing screen: it inflates a shimmer layout, gets two view models through the host
 * activity and, in onViewCreated, binds load state and registers LiveData observers on the view
 * lifecycle. Users who are not logged in first get a signup prompt. A fresh cache with no forced
 * refresh hides the shimmer at once. Otherwise the shimmer stays until shimmerHideCoroutine runs.
 * The fields mBinding, shimmerPending and tourDialog are shared with the extension coroutines in
 * this package, so mBinding must be set in onCreateView before any of them run.
 */
package app.pelviren.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.ClickActionListener
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.data.model.common.PelviRenHowItWork
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import app.home.HomeViewModel
import kotlinx.coroutines.Job
import app.databinding.ShimmerHomeBinding
import app.binding.view.AppNavigator
import app.bottomsheet.options.AlertDialogFragment
import app.viewmodel.ViewModelProviderHelper
import app.pelviren.tour5.TourDialogFragment
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel2.ViewModelFactory

class PelviRenFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so any read before then, including by smoothScrollTo or
     * shimmerHideCoroutine, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ShimmerHomeBinding

    /**
     * A read before attach throws IllegalStateException and leaves the lazy uninitialized, so a
     * later read after attach tries again.
     */
    val viewModel: PelviRenLandingViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtain(
            ViewModelFactory.getInstance(),
            hostActivity,
            PelviRenLandingViewModel::class.java
        ) as PelviRenLandingViewModel
    }
    /**
     * Supplies navigationEvent and invitedByInfo, which are observed alongside the landing view
     * model's streams.
     */
    private val extraViewModel: HomeViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtain(
            ViewModelFactory.getInstance(),
            hostActivity,
            HomeViewModel::class.java
        ) as HomeViewModel
    }

    /**
     * Read from the "force_refresh_pelviren" argument. When true, the shimmer stays up and
     * ensureSession runs even if the cache is still fresh.
     */
    var forceRefresh = false
    var tourDialog: TourDialogFragment?=null

    var vipDialog: Job?=null
    var errorDialog: Job?=null

    /**
     * Cleared only on the fresh-cache path. While true, shimmerHideCoroutine waits 1000 ms before
     * hiding the shimmer, and it then sets the flag back to true.
     */
    var shimmerPending = true
    val pendingItems = mutableListOf<Int>()

    companion object {
        const val DEFAULT_POSITION = 0
    }


    /**
     * Does nothing when detached or when the host is not a DashboardActivity.
     */
    fun showDashboardOverlay(integer: Int?=null){
        // Passes the optional integer, which defaults to null, on to applyWindowStyle together
        // with the same activity.
        activity?.let { activity ->
            (activity as? DashboardActivity)?.applyWindowStyle(requireActivity(), integer)
        }
    }

    fun smoothScrollTo(y: Int) {
        // Keeps the x offset at 0 and animates the vertical scroll over 250 ms.
        with(mBinding.nestedScrollView) { smoothScrollTo(0, y, 250) }
    }

    fun onHowItWorkItemSelected(work: PelviRenHowItWork) {
        val video = work.video
        // Items without a video are ignored, so selecting them does nothing.
        if (video != null) {
            // The navigator is created on first use and kept as the shared instance
            var navigator = AppNavigator.instance
            if (navigator == null) {
                navigator = AppNavigator()
                AppNavigator.instance = navigator
            }
            navigator.openWebView(requireContext(), video, true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // run stores the binding first and then returns its root as the fragment's view.
        return ShimmerHomeBinding.inflate(inflater, container, false).run {
            mBinding = this
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when arguments are missing or lack the key.
        forceRefresh = arguments?.getBoolean("force_refresh_pelviren") ?: false
        with(mBinding) {
            // The spacer is shown only when no listing tour is available, so it takes the place a
            // tour would use.
            space.visibility =
                if (!viewModel.isTourAvailable(PelviRenTourType.PELVIREN_LISTING)) View.VISIBLE else View.GONE
            screenInfo.bind(
                this@PelviRenFragment.viewLifecycleOwner,
                viewModel.loadState,
                ClickActionListener(this@PelviRenFragment)
            )
        }
        // Builds a prompt that cannot be cancelled, with no close or neutral button, so the user
        // must pick signup or cancel. Both choices reach SignupDialogCallback.
        if (!viewModel.sessionRepository.isLoggedIn()) {
            val context = requireContext()
            val fragmentManager = childFragmentManager
            val callback = SignupDialogCallback(this)
            val negativeButton = context.getString(R.string.cancel)
            val title = context.getString(R.string.cm_error_title)
            val message = context.getString(R.string.pelviren_signup_dialog_message)
            val positiveButton = context.getString(R.string.signup)
            val dialog = AlertDialogFragment()
            val dialogArgs = Bundle()
            dialogArgs.putString("ARG_TITLE", title)
            dialogArgs.putString("ARG_MESSAGE", message)
            dialogArgs.putString("ARG_POSITIVE_BUTTON", positiveButton)
            dialogArgs.putString("ARG_NEGATIVE_BUTTON", negativeButton)
            dialogArgs.putString("ARG_NEUTRAL_BUTTON", null)
            dialogArgs.putBoolean("ARG_CANCELABLE", false)
            dialogArgs.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
            dialog.arguments = dialogArgs
            SheetContract.show(dialog, fragmentManager, callback)
        }
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        // Each one pairs this fragment with a numeric code that goes to the observer class.
        viewModel.currenciesRepository.currencies.observe(viewLifecycleOwner, PelviRenDismissObserver(this, 0))
        extraViewModel.navigationEvent.observe(viewLifecycleOwner, PelviRenDismissObserver(this, 2))
        viewModel.landingData.observe(viewLifecycleOwner, PelviRenLandingObserver(this, 4))
        viewModel.dailyCollectables.observe(viewLifecycleOwner, PelviRenLandingObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, PelviRenLandingObserver(this, 1))
        viewModel.refreshing.observe(viewLifecycleOwner, PelviRenLandingObserver(this, 2))
        viewModel.dataReady.observe(viewLifecycleOwner, PelviRenDismissObserver(this, 1))
        viewModel.navigationEvent.observe(viewLifecycleOwner, PelviRenLandingObserver(this, 3))
        extraViewModel.invitedByInfo.observe(viewLifecycleOwner, PelviRenDismissObserver(this, 3))
        // Example: with a fresh cache and forceRefresh false, the shimmer is hidden here and
        // shimmerPending becomes false. A later shimmerHideCoroutine then skips its 1000 ms delay.
        if (!viewModel.isCacheExpired() && !forceRefresh) {
            showDashboardOverlay()
            mBinding.shimmerLayout.stopShimmer()
            mBinding.shimmerLayout.visibility = View.GONE
            mBinding.nestedScrollView.visibility= View.VISIBLE
            shimmerPending = false
        }
        // Notification dots are observed only for logged-in users. ensureSession runs only when
        // the cache has expired or a refresh was forced.
        if (viewModel.sessionRepository.isLoggedIn()) {
            viewModel.observeNotificationDots()
            if (viewModel.isCacheExpired() || forceRefresh)
                viewModel.ensureSession()
        }
    }

}
