/*
 * Renders a tournament screen as one lazy list: an optional tournament status card, a mega reward
 * card, a bracket prediction card with a match-type filter, then match cards with a share banner
 * and minor reward banners mixed in, or an empty message. TournamentContent holds only the list's
 * scroll state; all content comes from parameters, and every tap is passed on to a callback. More
 * matches are requested by scroll position: when the last list item stays on screen and
 * canFetchMatches is true, fetchMatches(null) is called after a short pause.
 */
package app.boost.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.boost.model.BracketPredictionClick
import app.boost.model.ContentType
import com.app.dravano.fantasy.presentation.model.MatchesType
import app.teams2.Team
import app.bracket.BracketPredictionCard
import app.countdown.PredictionCardAction
import app.countdown.PredictionCardTarget
import app.countdown.PredictionMatchCard
import app.fantasy.ui.MatchTypeFilter
import app.fantasy.ui.RewardCard
import app.fantasy.ui.RewardItem
import app.fantasy.ui.TournamentCard
import app.style.TextStyles
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.data.model.Rewards
import com.app.dravano.fantasy.data.model.TournamentInfo
import fantasy.ShareBannerCard
import kotlinx.coroutines.delay

/**
 * Shows the no-match illustration centred above the message; the trailing 48dp spacer leaves room
 * below the text inside whatever modifier the caller passes.
 */
@Composable
fun EmptyMessage(modifier: Modifier = Modifier, message: String) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.padding(horizontal = 41.dp),
            painter = painterResource(id = R.drawable.ic_no_match),
            contentDescription = null
        )
        Spacer(Modifier.height(8.dp))
        Text(text = message, style = TextStyles.smallTitle)
        Spacer(Modifier.height(48.dp))
    }
}


/**
 * Builds the list in a fixed order, leaving out any section whose data is null. Items carry stable
 * keys so Compose can keep each card's state across recompositions; keys within one LazyColumn
 * must be unique, which the reward items below keep by adding an index suffix.
 */
@Composable
fun TournamentContent(
    info: TournamentInfo?,
    matches: List<MatchInfo>?,
    mainFilter: MatchesType,
    onLeaderboardTap: () -> Unit,
    onInviteFriend: () -> Unit,
    onMegaRewardsTap: () -> Unit,
    onMinorRewardsTap: (String) -> Unit,
    predictionCardButtonClick: (BracketPredictionClick) -> Unit,
    matchPredictionCardOpenPlayActions: (PredictionCardAction) -> Unit,
    matchPredictionCardPowerPlayActions: (PredictionCardTarget) -> Unit,
    onMainFilterChange: (MatchesType) -> Unit,
    getTeamById: (String) -> Team?,
    canFetchMatches: Boolean,
    showEmptyState: Boolean,
    fetchMatches: (MatchesType?) -> Unit
) {

    // Scroll state is held here so the end-of-list check below can read the current layout.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // derivedStateOf turns layout info that changes every scroll frame into a Boolean that only
    // causes recomposition when it flips.
    val isLastItemVisible by remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With an empty list there is no visible item, so null is compared with -1 and the
            // result is false; with 12 items, seeing index 11 gives true.
            lastVisible?.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // The effect restarts whenever either key changes, cancelling a pending delay, so a fetch
    // happens only if the end stays visible and fetching stays allowed for 500 ms, and it is not
    // repeated while both keys keep their values.
    LaunchedEffect(isLastItemVisible, canFetchMatches) {
        delay(500)
        if (isLastItemVisible){
            if (canFetchMatches) {
                fetchMatches(null)
            }
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Shown only when both info and its tournamentStats are non-null; tapping it calls
        // onLeaderboardTap.
        info?.tournamentStats?.let { tournament ->
            item(key = tournament.tournamentId, contentType = ContentType.TOURNAMENT_STATUS) {
                TournamentCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp)
                        .background(
                            color = Color.LightGray,
                            shape = RoundedCornerShape(12.dp)
                        ),
                    tournament = tournament,
                    onClick = onLeaderboardTap,
                )

            }
        }
        info?.megaRewards?.let { mega ->
            item(key = "mega_reward", contentType = ContentType.MEGA_REWARD) {
                RewardCard(
                    state = mega, onViewRewardsTap = onMegaRewardsTap
                )
            }
        }



        // The match filter item is added inside this block, so it appears only when bracket
        // prediction stats exist; without them the matches follow the reward card directly.
        info?.bracketPredictionStats?.let {
            item(key = "bracket_prediction_card", contentType = ContentType.BRACKET_PREDICTION) {
                BracketPredictionCard(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen._12dp))
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(dimensionResource(R.dimen._8dp))),
                    data = it,
                    winner = info.tournamentWinner,
                    onButtonClick = predictionCardButtonClick
                )
            }

            item(key = "match_filter", contentType  = ContentType.MATCH_FILTER) {
                MatchesTypeFilter(
                    matchesType = mainFilter,
                    onMainFilterChange = onMainFilterChange
                )
            }
        }

        matches?.let {
            if (it.isNotEmpty()) {
                // Counts matches from 1, so it is 2 after the second match, 4 after the fourth,
                // and so on.
                var index = 1
                // Stays true until the first banner slot is used, even when no shareBanner exists,
                // in which case that slot is left empty.
                var shareBannerPlaceholder = true
                // Remembers the last reward shown so it can be repeated once minorRewards runs
                // out.
                var lastMinorReward: Rewards? = null
                it.forEach { match ->
                    item (key = match.id, contentType = ContentType.MATCH){
                        PredictionMatchCard(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            match = match,
                            openPlayActions = matchPredictionCardOpenPlayActions,
                            powerPlayActions = matchPredictionCardPowerPlayActions,
                            getTeams = getTeamById
                        )
                    }

                    // Every second match is followed by the share banner (once), then a minor reward
                    if (index % 2 == 0) {
                        // index / 2 - 2 picks the reward: index 2 gives -1, for which getOrNull
                        // returns null and the slot holds the share banner; index 4 gives 0; index
                        // 6 gives 1. The first reward therefore appears after the fourth match.
                        val minorReward = info?.minorRewards?.getOrNull(index / 2 - 2)
                        if (shareBannerPlaceholder) {
                            info?.shareBanner?.let { share ->
                                item(
                                    key = "share_banner",
                                    contentType = ContentType.INVITE_FRIEND
                                ) {
                                    ShareBannerCard(
                                        modifier = Modifier.padding(bottom = 16.dp),
                                        info = share,
                                        onInviteFriend = { onInviteFriend() }
                                    )
                                }
                            }
                            // Cleared even when shareBanner is null, so the banner is never
                            // inserted at a later slot.
                            shareBannerPlaceholder = false
                        } else {
                           if (minorReward != null) {
                               // The key adds index to the deeplink so the same reward can sit at
                               // several slots without a duplicate key, which LazyColumn rejects.
                               item(
                                   key = "${minorReward.deeplink}$index",
                                   contentType = ContentType.MINOR_REWARD) {
                                   RewardItem(
                                        modifier = Modifier
                                            .padding(bottom = 16.dp)
                                            .aspectRatio(4.6875f),
                                        reward = minorReward,
                                        onClick = onMinorRewardsTap
                                    )
                               }
                                lastMinorReward = minorReward
                            } else {
                               // When minorRewards is null or exhausted, the last reward shown
                               // repeats at each later slot, and a slot stays empty if none was
                               // shown yet. Example: with two rewards, the slots after matches 4
                               // and 6 show them, and the second repeats after matches 8, 10 and
                               // so on.
                               lastMinorReward?.let {minor ->
                                   item(
                                       key = "${minor.deeplink}$index",
                                       contentType = ContentType.MINOR_REWARD) {
                                       RewardItem(
                                           modifier = Modifier
                                               .padding(bottom = 16.dp)
                                               .aspectRatio(4.6875f),
                                           reward = minor,
                                           onClick = onMinorRewardsTap
                                       )
                                   }
                                }
                            }
                        }
                    }
                    // Incremented after every match, whether or not an extra item was inserted.
                    index++
                }

            } else if (showEmptyState) {
                // Reached only when matches is a non-null empty list and showEmptyState is true; a
                // null matches list shows nothing here.
                item ("empty_view", contentType = null) {
                    EmptyMessage(
                        message = stringResource(R.string.empty_matches_message),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }

}


/**
 * Lays out MatchTypeFilter at full width with fixed padding, passing the selected type and the
 * change callback through unchanged.
 */
@Composable
fun MatchesTypeFilter(
    matchesType: MatchesType,
    onMainFilterChange: (MatchesType) -> Unit
) {
    MatchTypeFilter(
        modifier = Modifier
            .padding(top = 8.dp, bottom= 13.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        matchType = matchesType,
        onMainFilterChanged = onMainFilterChange
    )
}
