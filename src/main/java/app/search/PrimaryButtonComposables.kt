/*
 * Provides a replaceable default content slot for primary buttons, showing the confirm label
 * through material3 Text and stringResource.
 */
package app.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.dravano.R
import app.style.TextStyles

object PrimaryButtonComposables {
    var primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.confirm),
            style = TextStyles.primaryButtonText,
        )
    }
}
