package app.fantasy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import theme.AppColors
import app.style.TextStyles
import app.theme.withAppDefaults
import app.util.setDisplayText
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Rewards

/**
 * Composable for displaying a reward card in the UI.
 *
 * This card displays an image background, reward title, description, and content card with a "View reward" label.
 *
 * @param modifier [Modifier] for styling the card.
 * @param state [Rewards] object containing details about the reward (image, title, description).
 * @param onViewRewardsTap Lambda function to handle click actions on the card.
 */
@Composable
fun RewardCard(
    modifier: Modifier = Modifier,
    state: Rewards,
    onViewRewardsTap: () -> Unit,
) {
    // The image request builder needs an Android context, so it is read from the current
    // composition.
    val context = LocalContext.current

    // Height is always width / 2.5; for example, a 360dp-wide card is 144dp tall. Taps anywhere on
    // the card, text included, call onViewRewardsTap, and no ripple is drawn because indication is
    // null.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.5f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onViewRewardsTap() }
            ),
    ) {
        // Image background
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(state.image)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .build(),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // Content card
        RewardTitleAndDescription(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(0.6f)
                .fillMaxHeight(),
            title = state.title,
            description = state.description
        )
    }
}

/**
 * Composable for displaying reward title and description within a column layout.
 *
 * @param modifier [Modifier] for styling the column.
 * @param title Title text of the reward.
 * @param description Description text of the reward.
 */
@Composable
fun RewardTitleAndDescription(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    // The weight spacer can only push the label down when the column's height is bounded; the card
    // supplies that through fillMaxHeight. Every child repeats the same start padding so their
    // left edges line up.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Title
        Text(
            text = title,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.reward_content_padding)),
            style = TextStyles.badgeText
        )

        // Description (using TextView)
        AndroidView(
            factory = TextViewFactory,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.reward_content_padding)),
            update = { it.setDisplayText(description) }
        )

        // Takes the remaining height so the label sits at the bottom
        Box(modifier = Modifier.weight(1f))

        // View reward text
        Box(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.reward_content_padding))
                .height(24.dp)
                .background(Color.White, CircleShape)
                .border(1.dp, AppColors.border, CircleShape)
                .padding(horizontal = dimensionResource(id = R.dimen.reward_content_padding)),
            contentAlignment = Alignment.Center
        ) {
            // The outer start padding comes before background so the pill is inset. The inner
            // horizontal padding comes after border so the text has space inside the outline. The
            // pill is fixed at 24dp tall, with the text centred in it.
            Text(
                text = stringResource(id = R.string.view_reward),
                style = withAppDefaults(TextStyles.strongText.copy(color = AppColors.primaryText))
            )
        }
    }
}
