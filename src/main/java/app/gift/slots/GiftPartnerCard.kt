/*
 * Shows one GiftPartner as a full-width, elevated, rounded Material card, with the body drawn by
 * PartnerCardContent inside a ConstraintLayout. Tapping anywhere on the card sends
 * GiftPartnerEvent.OnVendorSelection carrying that partner to onEvent.
 */
package app.gift.slots

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.app.dravano.gift.data.model.GiftPartner
import cb.GiftPartnerEvent

@Composable
fun GiftPartnerCard(
    giftPartner: GiftPartner,
    onEvent: (GiftPartnerEvent) -> Unit
) {
    val elevation = dimensionResource(id = 2131165392)
    val shape = RoundedCornerShape(
        dimensionResource(id = 2131165752)
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = remember(
                    onEvent,
                    giftPartner
                ) {
                    {
                        // The remember call is keyed on onEvent and giftPartner, so the same click
                        // lambda is kept across recompositions. A new partner creates a new
                        // lambda, so the event never carries an outdated partner.
                        onEvent(
                            GiftPartnerEvent.OnVendorSelection(giftPartner)
                        )
                    }
                }
            ),
        shape = shape,
        elevation = elevation,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = 2131165745))
        ) {
            PartnerCardContent(giftPartner)
        }
    }
}
