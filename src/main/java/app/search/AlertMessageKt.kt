/*
 * Shows a centered alert block: an icon above a title and a message, stacked in one column with
 * fixed gaps between them.
 */
package app.search

import com.app.dravano.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TextStyles

@Composable
fun AlertMessage(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_empty,
    alpha: Float = 1f,
    title: String,
    message: String
) {
    // The vertical centering only has an effect when the caller's modifier gives the column more
    // height than its content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative, so only the texts are
        // announced. The alpha value fades only this image.
        Image(painter = painterResource(iconRes), contentDescription = null, alpha = alpha)
        // There are 23dp between the icon and the title, and 8dp between the title and the
        // message.
        Spacer(modifier = Modifier.height(23.dp))
        Text(
            text = title,
            style = TextStyles.caption,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            style = TextStyles.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
