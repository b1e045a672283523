package app.lanberix.actions

import androidx.compose.runtime.Composable
import com.app.dravano.lanberix.presentation.LanberixActivity
import theme.ThemedContent

/**
 * Wraps the Lanberix screen in ThemedContent so all of its composables take the app theme.
 */
class LanberixContentLambda(private val activity: LanberixActivity) {
    @Composable
    fun Content() {
        ThemedContent { LanberixScreenContent(activity) }
    }
}
