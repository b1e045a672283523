/*
 * Shows a short message under a round, tinted info icon, with both centered in a column. The
 * caller supplies the text and may replace the default TextStyles.suffixText style.
 */
package app.countdown

import com.app.dravano.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles

@Composable
fun showInfoMessage(
    modifier: Modifier = Modifier,
    message: String,
    style: TextStyle = TextStyles.suffixText,
) {
    // Arrangement.Center only has an effect when the caller's modifier makes the column taller
    // than its content.
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shadow and gray fill are both drawn on a 44dp circle. Padding applied after size leaves
        // a 24dp area (44 − 2×10) in the middle for the glyph, which is tinted with
        // ColorTokens.iconTint.
        Icon(
            painter = painterResource(id = R.drawable.info),
            contentDescription = null,
            modifier = Modifier
                .shadow(4.dp, CircleShape)
                .background(Color.LightGray, CircleShape)
                .size(44.dp)
                .padding(10.dp),
            tint = ColorTokens.iconTint
        )

        // Fixed 4dp gap between the icon circle and the message text.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            message,
            style = style,
        )
    }
}
