package styles

import androidx.compose.ui.text.TextStyle
import app.style.ColorTokens
import app.style.TextStyles

object TextStyleTokens {
    /** The "time is up" text of a prediction card, in the error colour. */
    val timerExpired: TextStyle = TextStyles.medium12.copy(color = ColorTokens.error)

    /** The tournament winner's name. */
    val winnerName: TextStyle = TextStyles.bold16OnSurface
}
