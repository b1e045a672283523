/*
 * Shows a reward's image as a cropped, tappable tile and passes the reward's deeplink to the
 * caller on tap. Coil loads the image and shows the placeholder drawable while loading and on
 * failure.
 */
package app.fantasy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Rewards

@Composable
fun RewardItem(
    modifier: Modifier,
    reward: Rewards,
    onClick: (String) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null the tap draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(reward.image)
            .placeholder(R.drawable.place_holder)
            .error(R.drawable.place_holder)
            .build(),
        contentDescription = null,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(reward.deeplink) }
        ),
        contentScale = ContentScale.Crop
    )
}
