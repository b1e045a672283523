package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

/**
 * Score and rank texts of a leaderboard row: white on the premium (power play) card, the usual
 * text colour on the free one.
 */
object ScoreStyles {
    val premiumScore: TextStyle = TextStyles.bold14OnSurfaceLh20.copy(color = Color.White)
    val freeScore: TextStyle = TextStyles.bold14OnSurfaceLh20
    val premiumRankLabel: TextStyle = TextStyles.regular12Lh20.copy(color = Color.White)
    val freeRankLabel: TextStyle = TextStyles.regular12FadedLh20
    val premiumRank: TextStyle = TextStyles.bold14OnSurfaceLh20.copy(color = Color.White)
    val freeRank: TextStyle = TextStyles.bold14OnSurfaceLh20
}
