/*
 * Holds a composable lambda that shows one caption-styled text taken from a string resource.
 */
package app.parcel.summary

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.style.TextStyles

internal val PreviewContent: @Composable () -> Unit = {
    Text(
        text = stringResource(id = 2131952381), style = TextStyles.caption
    )
}
