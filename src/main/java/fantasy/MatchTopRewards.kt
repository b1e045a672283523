/*
 * Renders a card that sums up a match's top rewards: a header with a trophy icon, a title and a
 * "view all" label, then one horizontal row with a RewardItem for each reward in the list.
 * RewardsList owns the card and its click handling and passes each entry to RewardItem, which
 * shows the reward image above its title. The whole card, not only the label, calls the caller's
 * callback.
 */
package fantasy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.MatchTopReward
import app.style.TextStyles
import app.theme.Typography

/**
 * Draws one reward as a centered column, and the end padding spaces each item from the next one in
 * the parent row.
 */
@Composable
fun RewardItem(
    item: MatchTopReward
) {
    Column(
        modifier = Modifier
            .padding(end = dimensionResource(id = R.dimen.xxl)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image loads asynchronously from item.image, and the same placeholder drawable shows
        // both while loading and after a failed load, so a broken image still takes up its slot.
        AsyncImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier
                .size((dimensionResource(id = R.dimen.xxxxl))),
            placeholder = painterResource(id = R.drawable.ic_reward_placeholder),
            error = painterResource(id = R.drawable.ic_reward_placeholder)
        )
        Text(
            text = item.title.toString(),
            style = TextStyles.callout,
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.s))
        )
    }
}

@Composable
fun RewardsList(
    modifier: Modifier,
    data: List<MatchTopReward>,
    onViewAllClick: () -> Unit,
) {
    // Keyed on onViewAllClick, so the same lambda instance is kept across recompositions until the
    // caller passes a different callback.
    val onClick = remember(onViewAllClick) { { onViewAllClick() } }
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        // Int argument: corner radius in percent
        shape = RoundedCornerShape(16),
        elevation = 0.dp
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.xl),
                        top = dimensionResource(id = R.dimen.xl),
                        end = dimensionResource(id = R.dimen.xl),
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_trophy), contentDescription = null, modifier = Modifier.size(
                        dimensionResource(id = R.dimen.xl3)
                    )
                )
                // weight(1f) gives the title the leftover width, which pushes the "view all" label
                // to the end of the row.
                Text(
                    text = stringResource(id = R.string.match_top_rewards),
                    style = TextStyles.caption,
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.xxxl))
                        .weight(1f)
                )
                Text(
                    text = stringResource(id = R.string.view_all),
                    style = Typography.bodyMedium,
                )
            }
            // This row is padded at the start, top and bottom but not at the end, so with an empty
            // list it is just padded blank space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.xl),
                        top = dimensionResource(id = R.dimen.xxxl),
                        bottom = dimensionResource(id = R.dimen.xl)
                    ),
            ) {
                // Items are added in list order without scrolling, so they appear left to right
                // exactly as given.
                data.forEach {
                    RewardItem(it)
                }
            }
        }
    }
}
