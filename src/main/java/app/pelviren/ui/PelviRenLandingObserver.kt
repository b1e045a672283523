/*
 * Routes LiveData emissions to a PelviRenFragment's UI, with the constructor's kind choosing one
 * of five handlers: action-center items, network error events, loading-state flags, navigation
 * events and the landing payload. Every handler runs inside with(fragment), so the bindings, view
 * model, child fragment manager and the pendingItems, errorDialog, vipDialog and tourDialog fields
 * all belong to that fragment. The navigation handler maps a string key to an activity launch and
 * then clears the event. The landing handler rebuilds the section containers and records their
 * generated ids in pendingItems, so the next payload can detach the old fragments before adding
 * new ones.
 */
package app.pelviren.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.binding.view.AppNavigator
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.extensions.replaceFragment
import app.pelviren.common.SectionViewMode
import app.pelviren.tour.ActionCenterFragment
import app.pelviren.tour.TourHostFragment
import app.pelviren.tour.TourLandingFragment
import app.pelviren.tour.VipProfileFragment
import app.databinding.BaseLayoutBinding2
import app.analytics.EventsManager
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.ui.activity.ExchangeCenterActivity
import com.app.dravano.pelviren.ui.annualcontest.activity.AnnualContestActivity
import com.app.dravano.pelviren.ui.charities.activity.CharitiesActivity
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import com.app.dravano.pelviren.ui.competition.activity.CompetitionActivity
import com.app.dravano.pelviren.ui.landatro.activity.LandaTroActivity
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import com.app.dravano.pelviren.ui.referralcompetition.activity.ReferralCompetitionActivity
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.fantasy.presentation.FantasyActivity
import com.app.dravano.loyalty.ui.activity.RedeemActivity
import com.app.dravano.loyalty.ui.activity.ReferralActivity
import com.app.dravano.loyalty.ui.activity.RewardBazaarActivity
import pelviren.ui.adapter.HowItWorksAdapter

// LiveData observer for PelviRenFragment; `kind` selects which source this instance handles.
class PelviRenLandingObserver(
    val fragment: PelviRenFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Unqualified names below, such as mBinding, viewModel and childFragmentManager, resolve
        // against the fragment.
        with(fragment) {
            // Kinds 0 to 3 are matched exactly. Every other kind is handled as a PelvirenLanding
            // source.
            when (kind) {
                0 -> {
                    // A null or empty list does nothing, so the third container and its divider
                    // view keep whatever visibility they had.
                    val items = it as List<*>?
                    if (!items.isNullOrEmpty()) {
                        mBinding.thirdContainer.visibility = View.VISIBLE
                        mBinding.view.visibility = View.VISIBLE
                        // Any fragment already in the third container has onDetach called directly
                        // before replaceFragment swaps in a fresh ActionCenterFragment.
                        childFragmentManager.findFragmentById(mBinding.thirdContainer.id)?.onDetach()
                        replaceFragment(ActionCenterFragment(), mBinding.thirdContainer.id, useParentManager = false)
                    }
                }
                1 -> {
                    // A null event, or an event whose content is null, shows no dialog.
                    val event: SingleEvent<NetworkErrorResponse?>? = it as SingleEvent<NetworkErrorResponse?>?
                    event?.let {
                        it.content?.let { response ->
                            MessageDialogFragment.newInstance(
                                getString(R.string.something_around_went_wrong_please_try_again_after_some_time),
                                response.message ?: getString(R.string.some_error_occured),
                                drawableId = R.drawable.ic_check_alert,
                                positiveText = getString(R.string.retry)
                            ).show(childFragmentManager, null)
                            // Resetting the error source means a later re-delivery of its current
                            // value carries no error to show again.
                            viewModel.errorEvent.value = null
                        }
                    }
                }
                2 -> {
                    // The value must be a non-null Boolean. True means loading has started and
                    // false means it has stopped.
                    val isStarted = it as Boolean

                    if (isStarted) {
                        mBinding.shimmerLayout.startShimmer()

                        (activity as? DashboardActivity)?.applyWindowStyle(requireActivity(), R.color.transparent)

                    } else {
                        mBinding.shimmerLayout.stopShimmer()
                        // Stopping the shimmer reveals the dashboard overlay only when the load
                        // ended in SUCCESS. A stop after a failed load shows nothing extra.
                        if (viewModel.loadState.value == Constants.LoadingState.SUCCESS) {
                            showDashboardOverlay()
                        }
                    }
                    // The shimmer and the scrolling content are shown one at a time. For example,
                    // true shows the shimmer and hides the scroll view.
                    mBinding.shimmerLayout.isVisible = isStarted
                    mBinding.nestedScrollView.isVisible = !isStarted
                }
                3 -> {
                    val event: SingleEvent<String>? = it as SingleEvent<String>?
                    event?.let {
                        // The content is cast to String. A key not listed below launches nothing,
                        // but the event is still cleared afterwards.
                        when (event.content as String) {
                            "discount" -> {
                                val context = requireContext()
                                context.startActivity(Intent(context, DiscountCenterActivity::class.java)
                                )
                            }
                            "rewards_bazar" -> {
                                val context = requireContext()
                                context.startActivity(Intent(context, RewardBazaarActivity::class.java)
                                )
                            }
                            "currency_exchange" -> {
                                val activity = requireActivity()
                                val source = AnalyticsEvent.C_MORE.value
                                val intent = Intent(activity, ExchangeCenterActivity::class.java)
                                // Request codes 11, 12, 10 and 14 are passed to the activity's
                                // startActivityForResult, so each result comes back to the
                                // activity's onActivityResult tagged by its code.
                                activity.startActivityForResult(intent, 11)
                                // A missing EventsManager throws. Here the exchange screen has
                                // already started. In the fantasy and jackpot branches the event
                                // is sent first, so a missing manager stops the launch.
                                val eventsManager = EventsManager.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                eventsManager.sendEvent(
                                    "Exchange_Center",
                                    bundleOf("Source" to source)
                                )

                            }
                            "fantasy_tournament" -> {
                                val context = requireContext()
                                val eventsManager = EventsManager.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                eventsManager.sendEvent(
                                    "View_Fantasy_Page",
                                    bundleOf("Source" to "Pelviren")
                                )
                                val intent = Intent(context, FantasyActivity::class.java)
                                intent.putExtra("KEY_FROM_INFO_DEEPLINK", false)
                                // The match_id extra is put explicitly as a null String.
                                intent.putExtra("match_id", null as String?)
                                context.startActivity(
                                    intent
                                )
                            }
                            "feed_the_jackpot" -> {
                                val eventsManager = EventsManager.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                eventsManager.sendEvent(
                                    "Jackpot_Tapped",
                                    bundleOf("Source" to "PelvirenScreen")
                                )
                                val context = requireActivity()
                                context.startActivityForResult(Intent(context, JackpotDetailActivity::class.java),
                                    12
                                )
                            }
                            "convert_to_credit" -> {
                                val context = requireContext()
                                context.startActivity(Intent(context, RedeemActivity::class.java)
                                )
                            }
                            "refer_to_earn" -> {

                                val eventsManager = EventsManager.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                eventsManager.trackReferralNow(AnalyticsEvent.C_MORE.value)

                                val context = requireContext()
                                context.startActivity(Intent(context, ReferralActivity::class.java))

                            }
                            "referral_contest" -> {
                                val context = requireContext()
                                val intent =
                                    Intent(context, ReferralCompetitionActivity::class.java)
                                intent.putExtra("KEY_FROM_INFO_DEEPLINK", false)
                                context.startActivity(intent)
                            }
                            "competition" -> {
                                val context = requireActivity()
                                val intent =
                                    Intent(context, CompetitionActivity::class.java)
                                intent.putExtra("KEY_FROM_INFO_DEEPLINK", false)
                                context.startActivity(intent)
                            }
                            "yearly_competition" -> {
                                // Without a bottom section or a contest slug, nothing opens.
                                viewModel.bottomSection?.contestSlug?.let {
                                    val context = requireContext()
                                    val intent =
                                        Intent(context, AnnualContestActivity::class.java)
                                    intent.putExtra("KEY_FROM_INFO_DEEPLINK", false)
                                    intent.putExtra("KEY_CONTEST_SLUG", it)
                                    context.startActivity(intent)
                                }
                            }
                            "games" -> {
                                // The games list opens only when the host is a DashboardActivity,
                                // through its missionLauncher. Any other host does nothing.
                                val context = requireActivity()
                                (context as? DashboardActivity)?.let { dashboardActivity ->
                                    val intent =
                                        Intent(dashboardActivity, GamesListActivity::class.java)
                                    dashboardActivity.missionLauncher.launch(
                                        intent.putExtra("IS_FROM_STATS_DEEP_LINK", false), null)
                                }
                            }
                            "missions" -> {
                                (activity as? DashboardActivity)?.openMissionScreen(null)
                            }
                            "daily_missions" -> {
                                (activity as? DashboardActivity)?.openMissionScreen("daily")
                            }
                            "daily_loot" -> {
                                val context = requireActivity()
                                context.startActivity(
                                    Intent(context, LandaTroActivity::class.java)
                                )
                            }
                            "chests" -> {
                                val context = requireActivity()
                                context.startActivityForResult(
                                    Intent(context, ChestsActivity::class.java),
                                    10
                                )
                            }
                            "donate_to_charity" -> {
                                val context = requireActivity()
                                context.startActivityForResult(
                                    Intent(context, CharitiesActivity::class.java),
                                    14
                                )
                            }
                            "lucky_draw" -> {
                                // The web view opens only when both the top section and its
                                // webPageUrl are non-null, and it uses the section title.
                                viewModel.topSection?.let { listing ->
                                    listing.webPageUrl?.let {
                                        // The shared navigator is created and stored on first use,
                                        // so later taps reuse the same instance.
                                        val navigator = AppNavigator.instance
                                            ?: AppNavigator().also { created -> AppNavigator.instance = created }
                                        navigator.openWebView(requireContext(), it, true, listing.title
                                        )
                                    }
                                }

                            }
                        }
                        // The event is cleared after every key, matched or not, so the same
                        // navigation does not run again on re-delivery.
                        viewModel.navigationEvent.value = null
                    }
                }
                else -> {
                    // Any kind other than 0 to 3 lands here. A null landing payload changes
                    // nothing.
                    val dashboardRetail: PelvirenLanding? = it as PelvirenLanding?
                    dashboardRetail?.let { dashboard ->
                        mBinding.imageView.visibility = View.VISIBLE
                        // A fresh VipProfileFragment replaces the second container only when
                        // vipSection is present. Otherwise the earlier content stays.
                        if (dashboard.vipSection != null) {
                            (childFragmentManager.findFragmentById(mBinding.secondContainer.id) as? VipProfileFragment)?.onDetach()
                            replaceFragment(VipProfileFragment(), mBinding.secondContainer.id, useParentManager = false)
                        }

                        dashboard.sections?.let {
                            // Old section views and their fragments are cleared only when the new
                            // list is non-empty. An empty list leaves the previous sections on
                            // screen, and a null list skips this block entirely.
                            if (it.isNotEmpty()) {
                                mBinding.linearLayout.removeAllViews()
                                // pendingItems holds the container ids from the previous payload.
                                // Each fragment still found in one of them gets onDetach before
                                // the ids are forgotten.
                                pendingItems.forEach { item ->
                                    (childFragmentManager.findFragmentById(item))?.onDetach()
                                }
                                pendingItems.clear()
                            }

                            // Each section gets its own inflated container with a newly generated
                            // view id. For example, three sections add three containers and three
                            // ids to pendingItems.
                            it.forEach { section ->

                                val view = BaseLayoutBinding2.inflate(layoutInflater, mBinding.linearLayout, false)
                                val layoutId = View.generateViewId()
                                view.root.id = layoutId
                                pendingItems.add(layoutId)

                                // LISTING sections get a TourLandingFragment whose arguments fall
                                // back to an empty title and an empty list when those fields are
                                // null. Every other view mode gets a TourHostFragment with no
                                // arguments.
                                val fragment: Fragment = if (section.viewMode == SectionViewMode.LISTING.viewMode) {
                                    val title = section.title.orEmpty()
                                    val list = section.listing ?: ArrayList()

                                    TourLandingFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("ARG_TITLE", title)
                                            putParcelableArrayList("ARG_LIST", list)
                                        }
                                    }
                                } else {
                                    TourHostFragment()
                                }

                                // The container is attached to the linear layout before the
                                // fragment is placed into it, so the fragment has a parent view
                                // with that id.
                                mBinding.linearLayout.addView(view.root)
                                replaceFragment(fragment, layoutId, useParentManager = false)
                            }
                        }

                        dashboard.howItWorks?.let {
                            mBinding.textView.visibility = View.VISIBLE
                            // The how-it-works row scrolls horizontally. Null entries are dropped
                            // before the adapter receives the list.
                            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            mBinding.recyclerView.adapter = HowItWorksAdapter(it.filterNotNull(), HowItWorkSelectedReference(fragment))
                        }
                        // Cancelling the previous job means only the latest payload can trigger
                        // the overlay.
                        errorDialog?.cancel()
                        // launchWhenStarted suspends until the view lifecycle is at least STARTED,
                        // and the job is tied to the view's lifecycle rather than the fragment's.
                        errorDialog = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            // Show content if the loading state is still loading
                            if (viewModel.loadState.value == Constants.LoadingState.LOADING) {
                                showDashboardOverlay()
                            }
                        }

                        // A tour dialog is scheduled only when none exists, and any earlier
                        // pending job is cancelled first. This job uses the fragment's
                        // lifecycleScope, not the view's.
                        if (tourDialog == null) {
                            vipDialog?.cancel()
                            vipDialog = lifecycleScope.launchWhenStarted {
                                showTourDialogCoroutine()
                            }
                        }
                    }
                }
            }
        }
    }
}
