/*
 * Draws a tappable invite banner as one horizontal row: a remote image, the banner title, and a
 * white pill button labelled with the banner's button text. Everything shown comes from the
 * ShareBanner passed in. The caller-supplied onInviteFriend is the only click handler, and it is
 * attached to the pill alone. The row sits on a two-colour horizontal gradient.
 */
package fantasy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.ShareBanner

/**
 * Stateless composable, so recomposition only redraws from info. The caller's modifier comes first
 * in the row's chain, ahead of the banner's own sizing.
 */
@Composable
fun ShareBannerCard(
    modifier: Modifier = Modifier,
    info: ShareBanner,
    onInviteFriend: () -> Unit
) {
    // The row is at least 70dp tall and grows if a two-line title needs more. Because the title
    // takes the leftover width through weight, SpaceBetween adds no visible gaps, and the pill
    // ends up at the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeightIn(min = 70.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(Color(0xFFFF8046), Color(0xFFFF0101))
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 10dp inset at the start, mirrored by the trailing spacer.
        Spacer(modifier = Modifier.width(10.dp))
        // The remote image fills a fixed 53dp square, and Crop keeps it from being stretched. The
        // person icon shows both while the image loads and if loading fails.
        AsyncImage(
            model = info.image,
            contentDescription = null,
            modifier = Modifier
                .shadow(
                    elevation = 8.dp,
                    ambientColor = Color(0x0D000000),
                    spotColor = Color(0x0D000000)
                )
                .width(53.dp)
                .height(53.dp),
            placeholder = painterResource(R.drawable.ic_person),
            error = painterResource(R.drawable.ic_person),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the title all width not used by the fixed-size siblings. Long titles
        // therefore wrap to at most two lines instead of pushing the pill out. The end padding
        // keeps the text off the pill.
        Text(
            text = info.title,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(end = 16.dp),
            maxLines = 2,
            style = TextStyles.title
        )
        // Clip and background use the same 15dp rounded shape so the pill's corners match. Setting
        // indication to null means taps show no ripple.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .background(color = Color.White, shape = RoundedCornerShape(15.dp))
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                .wrapContentHeight()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onInviteFriend
                )
        ) {
            // The pill's size follows this label plus the surrounding padding.
            Text(
                text = info.buttonText,
                style = TextStyles.button
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
}
