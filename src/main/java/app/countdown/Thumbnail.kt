/*
 * Draws one team's 48dp round avatar with a name label under it, stacked in a column. With no name
 * it paints a placeholder-coloured circle holding a "?" and never starts an image load. With a
 * name, Coil loads the URL, circle-crops the result, and shows the incognito drawable while
 * loading or when the load fails. The label falls back to a string resource when the name is null.
 */
package app.countdown

import app.style.withoutFontPadding
import com.app.dravano.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.image2.CircleCropTransformation
import app.style.ColorTokens
import app.style.TextStyles

@Composable
fun ThumbnailImage(
    modifier: Modifier = Modifier,
    text: String?,
    url: String?
) {
    // Read here because Coil's ImageRequest.Builder needs an Android Context.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (text == null) {
            // Without a name, a round "?" placeholder is shown instead of the image
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(ColorTokens.placeholderBackground, CircleShape)
            ) {
                Text(
                    text = "?",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = TextStyles.headlineSmall.withoutFontPadding()
                )
            }
        } else {
            // ContentScale.None draws the cropped image at its own size inside the 48dp box,
            // without scaling it to fit.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(url)
                    .transformations(CircleCropTransformation())
                    .placeholder(R.drawable.ic_incognito_mode)
                    .error(R.drawable.ic_incognito_mode)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.None,
            )
        }
        // A 2dp gap separates the avatar from the label.
        Spacer(modifier = Modifier.height(2.dp))
        // A null name reads from the unknown_home_team resource, matching the "?" placeholder
        // above.
        Text(
            text = text ?: stringResource(R.string.unknown_home_team),
            style = TextStyles.callout,
        )
    }
}
