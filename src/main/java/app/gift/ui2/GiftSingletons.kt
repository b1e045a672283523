package app.gift.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.style.TextStyles

class GiftSingletons {
    companion object {
        val instance: GiftSingletons? = null
        /**
         * Built once when the class loads, so every GiftTopBar reads this same caption as its
         * title content.
         */
        var contentLambda: @Composable () -> Unit = {
            Text(text = stringResource(2131953155), style = TextStyles.caption)
        }
    }
}
