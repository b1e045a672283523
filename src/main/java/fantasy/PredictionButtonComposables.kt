/*
 * Groups row-content lambdas for prediction buttons plus an empty-text placeholder. The two
 * labelled lambdas use Material 3 Text, and the placeholder uses Material Text.
 */
package fantasy

import app.style.withoutFontPadding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.dravano.R
import app.style.TextStyles

object PredictionButtonComposables {
    /**
     * The uneven padding, 14dp at the start and 47dp at the end, leaves extra space after the
     * title within the row.
     */
    val gradientButtonTitle: @Composable RowScope.() -> Unit = {
        val title = stringResource(R.string.view_text)
        androidx.compose.material3.Text(
            text = title,
            modifier = Modifier.padding(start = 14.dp, end = 47.dp),
            style = TextStyles.headingText)
    }

  val gradientButtonLabel: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text(
        text = stringResource(R.string.button_text),
        style = TextStyles.prefixText)
  }

    /**
     * This is a plain composable rather than a RowScope extension, so it fits any slot. It draws
     * an empty string with the font padding stripped.
     */
    val blankText: @Composable () -> Unit = {
    Text(
        text = "", style = TextStyles.labelMedium.withoutFontPadding())
  }
}
