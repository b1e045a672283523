/*
 * Binds the leaderboard view model's state to the fragment's views while the fragment is at least
 * STARTED. Each non-null snapshot refreshes the invite banner, the top three prize slots, the
 * button listeners, the logged-in user's bottom bar, and the list or empty state. Collection stops
 * below STARTED and starts again on the next start. Each pass reads binding with !!, so the view
 * binding has to exist while the fragment is started.
 */
package app.fantasy.prediction

import app.adapters.CompetitionListAdapter
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment
import app.games.ui2.ClickListener
import app.pelviren.tour3.CurrencyMetaInfo
import app.dravano.extensions.loadImageDefaults
import fantasy.ShareBannerCard
import app.bracket2.DialogActionDispatcher

/**
 * Holds no state of its own. It reads binding, args and leaderboardViewModel from the fragment it
 * is given.
 */
class LeaderBoardStateCollector(private val fragment: FantasyLeaderBoardFragment) {

    /**
     * Must be called from a coroutine. It suspends until the fragment's lifecycle is destroyed,
     * and only then returns.
     */
    suspend fun collectState() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Null emissions are skipped, so the views keep whatever the previous snapshot set.
            fragment.leaderboardViewModel.leaderboardState.collect { fantasyLeaderBoardData ->
                fantasyLeaderBoardData?.let { fantasyLeaderBoardData ->
                    fantasyLeaderBoardData.inviteInfo?.let {
                        // The Compose content is set again on every emission that carries invite
                        // info. The strategy disposes the composition when the view tree's
                        // lifecycle is destroyed.
                        fragment.binding!!.inviteBannerView.apply {
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                            )
                            setContent {
                                ShareBannerCard(
                                    info = it,
                                    onInviteFriend = ShareBannerAction(fragment)
                                )
                            }
                        }
                    } ?: run {
                        fragment.binding!!.inviteBannerView.visibility =
                            View.GONE
                    }

                    // getOrNull lets a list shorter than three fill only the slots it has. For
                    // example, with two rewards the third slot keeps its previous image and text.
                    // A missing image URL falls back to an empty string and the placeholder
                    // drawable.
                    with(fantasyLeaderBoardData.rankRewards) {
                        fragment.binding!!.topRewardsLayout.apply {
                            getOrNull(0)?.let { rankReward ->

                                imgFirstCurrency.loadImageDefaults(
                                    rankReward.imageUrl ?: "",
                                    R.drawable.prize_placeholder
                                )
                                tvFirstPrizeName.text = rankReward.prizeName
                            }
                            getOrNull(1)?.let { rankReward ->
                                imgSecondCurrency.loadImageDefaults(
                                    rankReward.imageUrl ?: "",
                                    R.drawable.prize_placeholder
                                )
                                tvSecondPrizeName.text = rankReward.prizeName
                            }
                            getOrNull(2)?.let { rankReward ->
                                imgThirdCurrency.loadImageDefaults(
                                    rankReward.imageUrl ?: "",
                                    R.drawable.prize_placeholder
                                )
                                tvThirdPrizeName.text = rankReward.prizeName
                            }
                        }
                    }

                    // When tournamentRewardsLink is null, both links become empty strings.
                    val premiumLink =
                        fantasyLeaderBoardData.tournamentRewardsLink?.premium ?: ""
                    val freeLink =
                        fantasyLeaderBoardData.tournamentRewardsLink?.free ?: ""
                    val leadeBoardLink = fantasyLeaderBoardData.matchRewardsLink
                    fragment.binding!!.topRewardsLayout.btnInfo.setOnClickListener(ClickListener(fragment))

                    // The argument decides which listener the rewards button gets. Tournament
                    // leaderboards receive the three links, and all others get a dialog dispatcher
                    // instead.
                    if (fragment.args.isTournamentLeaderboard)
                        fragment.binding!!.topRewardsLayout.btnViewRewards.setOnClickListener(
                            FantasyLinkClickListener(
                                target = fragment,
                                powerPlayRewardsLink = premiumLink,
                                openPlayRewardsLink = freeLink,
                                matchRewardsLink = leadeBoardLink
                            )
                        )
                    else
                        fragment.binding!!.topRewardsLayout.btnViewRewards.setOnClickListener(
                            DialogActionDispatcher(
                                fragment
                            )
                        )

                    // RlBottomBar
                    fragment.binding!!.rlBottomBar.visibility =
                        if (fantasyLeaderBoardData.loginUser != null) View.VISIBLE else View.GONE

                    // Rank, name and score are filled only for a logged-in user. The reward icon
                    // is hidden when competitionRewards is null. When winnings is null, the points
                    // text and icon keep their earlier values.
                    fantasyLeaderBoardData.loginUser?.let {
                        fragment.binding!!.tvRank.text = it.rank.toString()
                        fragment.binding!!.tvUserName.text = it.userName
                        fragment.binding!!.ivReward.visibility =
                            if (it.competitionRewards != null) View.VISIBLE else View.GONE
                        it.competitionRewards?.let { competitionReward ->
                            fragment.binding!!.ivReward.loadImageDefaults(
                                competitionReward.imageUrl ?: "",
                                R.drawable.prize_placeholder
                            )
                        }
                        it.winnings?.let { pawPoint ->
                            fragment.binding!!.imgPawPoint.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(pawPoint.currencyCode),
                                R.drawable.prize_placeholder
                            )
                            fragment.binding!!.tvPawPoints.text = pawPoint.getPoints(false)
                        }
                        fragment.binding!!.tvScore.text = it.getFormattedScore()
                    }

                    // A non-empty listing shows the list group and hides the empty state. A null
                    // or empty listing does the opposite.
                    if (!fantasyLeaderBoardData.listing.isNullOrEmpty()) {

                        fragment.binding!!.emptyStateHiddenViewsGroup.visibility = View.VISIBLE
                        fragment.binding!!.competitionEmptyState.root.visibility = View.GONE

                        // The !! holds because isNullOrEmpty was checked just above.
                        val leaderboardData = fantasyLeaderBoardData.listing!!
                        fragment.binding!!.rvLeaderboard.apply {
                            // A new layout manager and adapter are set on every emission, so the
                            // whole list is rebound each time.
                            layoutManager =
                                LinearLayoutManager(fragment.requireContext()).apply {
                                    orientation = LinearLayoutManager.VERTICAL
                                }

                            adapter = CompetitionListAdapter(leaderboardData)
                            val divider =
                                DividerItemDecoration(
                                    fragment.requireContext(),
                                    DividerItemDecoration.VERTICAL
                                )
                            // If the drawable cannot be resolved, the divider keeps its default
                            // drawable.
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.drawable_divider_fantasy
                            )?.let { it1 ->
                                divider.setDrawable(
                                    it1
                                )
                            }
                            // Item decorations accumulate on a RecyclerView. This guard stops a
                            // new divider from stacking up on each emission.
                            if (itemDecorationCount == 0) addItemDecoration(divider)
                        }

                    } else {

                        fragment.binding!!.emptyStateHiddenViewsGroup.visibility = View.GONE
                        fragment.binding!!.competitionEmptyState.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
