/*
 * Holds shared composable lambdas: a row-scoped button label showing the done string in tag style,
 * and an empty body. Both are vars, so reassigning one changes it for every caller.
 */
package app.boost.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.style.TextStyles
import com.app.dravano.R

internal object ComposableSingletons {

    var buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.done),
            style = TextStyles.tagText
        )
    }

    var bodyContent: @Composable (() -> Unit) = {}
}
