package app.scheduling.ui

import a0.m1_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.dravano.R
import app.style.TextStyles

object DeliveryButtons {
    /**
     * Label for a delivery button, taken from string resources so it follows the device locale.
     */
    val buttonContent: @Composable m1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.delivery),
            style = TextStyles.headingText
        )
    }
}
