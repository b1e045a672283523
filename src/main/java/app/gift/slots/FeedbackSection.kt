/*
 * Draws a full-screen white panel with a logo image, a centered headline, a body text and a
 * primary button inside one ConstraintLayout. The logo's place comes from LogoConstraints and the
 * button's from ButtonConstraints, while the two texts hang below the logo in a chain. The button
 * is anchored to the parent's bottom, so it does not move with the texts. Tapping the button sends
 * GiftPartnerEvent.OnCtaClick to onEvent, and no other element here emits an event.
 */
package app.gift.slots

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cb.GiftPartnerEvent
import app.style.TextStyles

@Composable
fun FeedbackSection(onEvent: (GiftPartnerEvent) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Each of the four references is bound by exactly one constrainAs, which lets later
        // elements link to it, as the title does with logo.bottom.
        val (logo, title, subtitle, button) = createRefs()

        Image(
            painter = painterResource(id = 2131231443),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(id = 2131165774))
                .height(dimensionResource(id = 2131165743))
                .constrainAs(logo, LogoConstraints)
        )

        // Placed below the logo
        Text(
            text = stringResource(id = 2131953191),
            modifier = Modifier.constrainAs(title) {
                // The title's width is not set, so it wraps its text and is centered between the
                // two equal 33 dp margins.
                start.linkTo(parent.start, margin = 33.dp)
                end.linkTo(parent.end, margin = 33.dp)
                // The title sits 37 dp under the logo's bottom edge, so its vertical position
                // follows the logo height taken from a dimension resource.
                top.linkTo(logo.bottom, margin = 37.dp)
            },
            textAlign = TextAlign.Center,
            style = TextStyles.headline,
        )

        // Placed below the first text, stretched between the side margins
        Text(
            text = stringResource(id = 2131951896),
            modifier = Modifier.constrainAs(subtitle) {
                start.linkTo(parent.start, margin = 28.dp)
                end.linkTo(parent.end, margin = 28.dp)
                top.linkTo(title.bottom, margin = 4.dp)
                // With fillToConstraints the width is the parent width minus 56 dp, so on a 360 dp
                // wide screen long text wraps within 304 dp.
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Center,
            style = TextStyles.body,
        )

        // The arguments are positional: label, text style, modifier, click handler and a true
        // flag. The height comes from a dimension resource, and the horizontal extent comes from
        // ButtonConstraints.
        PrimaryButton(
            stringResource(id = 2131952191),
            TextStyles.button,
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = 2131165687))
                .constrainAs(button, ButtonConstraints),
            { onEvent(GiftPartnerEvent.OnCtaClick) },
            true
        )
    }
}
