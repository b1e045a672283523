/*
 * Provides two ready-made row-content lambdas, each showing one localized heading-styled label
 * inside a start-aligned, vertically centred Row. Because their type is a RowScope extension, they
 * can be passed wherever row content is expected.
 */
package fantasy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.dravano.R
import app.style.TextStyles

  object GradientButtonComposables {

    /**
     * Being a val, this one lambda object is shared by every caller. It nests its own Row inside
     * the receiving RowScope, so this alignment does not rely on the outer row.
     */
    val gradientButtonPrimary: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.primary_button_text),
                style = TextStyles.headingText)
        }
    }

    /**
     * This has the same layout as the primary variant. Only the string resource differs.
     */
    val gradientButtonSecondary: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.fantasy_view_text),
                style = TextStyles.headingText)

        }
    }

}
