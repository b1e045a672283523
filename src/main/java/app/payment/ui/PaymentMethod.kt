/*
 * Compose pieces that show a payment method as a small logo followed by its text. PaymentMethodRow
 * places PaymentMethodLabel in a row and, when asked, puts EmptyState in front of it, which shows
 * the lirr icon and string.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles
import app.text.styled
import com.app.dravano.R
import theme.Palette
import theme.PaletteColors

/**
 * When needToShowTopDivider is true, EmptyState comes before the label in the same row, with 8dp
 * end padding passed in.
 */
@Composable
fun PaymentMethodRow(
    modifier: Modifier = Modifier,
    paymentMethod: String,
    needToShowTopDivider: Boolean = false
) {

    // The caller's modifier applies only to this outer row, not to the label.
    Row(modifier = modifier) {
        if (needToShowTopDivider) {
            EmptyState(Modifier.padding(end = 8.dp))
        }
        PaymentMethodLabel(paymentMethod = paymentMethod)
    }
}

@Composable
fun PaymentMethodLabel(modifier: Modifier = Modifier, paymentMethod: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, and the size is
        // fixed at 18 by 10 dp.
        Icon(
            painterResource(id = R.drawable.dravano_logo_full),
            contentDescription = null,
            modifier = Modifier.size(width = 18.dp, height = 10.dp),
            tint = ColorTokens.iconTint
        )
        Spacer(modifier = Modifier.width(3.dp))
        Text(text = paymentMethod, style = TextStyles.titleSmall.styled())
    }
}

@Composable
fun EmptyState(modifier: Modifier) {
    // This padding is chained after the caller's. From PaymentMethodRow the end gap is 8 + 7 =
    // 15dp, and the start gap is 2dp.
    Row(
        modifier = modifier.padding(start = 2f.dp, end = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tinted from PaletteColors, while the label icon uses ColorTokens.
        Icon(
            painterResource(id = R.drawable.lirr),
            contentDescription = null,
            modifier = Modifier.size(width = 13.dp, height = 14.dp),
            tint = PaletteColors.iconTint
        )
        Spacer(modifier = Modifier.width(2f.dp))
        Text(
            text = stringResource(id = R.string.lirr),
            style = Palette.caption.styled()
        )
    }
}
