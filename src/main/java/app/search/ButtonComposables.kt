/*
 * Holds the default composable content for a few search-screen buttons and one placeholder, each
 * resolving its label from string resources when composed. The slots are vars, so other code can
 * replace one lambda while the rest keep their defaults.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.app.dravano.R
import androidx.compose.ui.unit.dp
import app.style.withoutFontPadding
import app.style.TextStyles
import theme.Palette

object ButtonComposables {
    /**
     * The label string is read from LocalContext each time the lambda is composed, so it follows
     * the current configuration.
     */
    var outlinedButtonContent: @Composable RowScope.() -> Unit = {
        val textConst = LocalContext.current.getString(R.string.label_track_now)
        Text(
            text = textConst,
            style = Palette.outlinedButtonText,
        )
    }

    /**
     * The inner Row pads the label by 17 dp horizontally and 6 dp vertically and centres it
     * vertically.
     */
    var gradientButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 17.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = LocalContext.current.getString(R.string.label_search),
                style = TextStyles.gradientButtonText,
            )
        }
    }

    /**
     * Unlike the two button slots, this lambda has no RowScope receiver and can be placed
     * anywhere.
     */
    var trackingPlaceholderContent: @Composable () -> Unit = {
        Text(
            text = LocalContext.current.getString(R.string.placeholder_lanberix_tracking),
            style = TextStyles.placeholderText.withoutFontPadding(),
        )
    }
}
