/*
 * Lays out one parcel summary in a ConstraintLayout. A 48dp circle-cropped brand image sits at the
 * top start. The brand name and a formatted parcel id line are stacked beside the image. A payment
 * method row sits below the image, lined up with the brand text. The selected flag only decides
 * whether that payment row draws its top divider.
 */
package app.parcel.summary

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.payment.ui.PaymentMethodRow
import app.style.TextStyles
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.image2.CircleCropTransformation
import app.style.withoutFontPadding

@Composable
internal fun renderParcelSummary(
    modifier: Modifier = Modifier,
    brandImage: String,
    brandName: String,
    parcelId: String,
    paymentType: String,
    selected: Boolean = false,
) {
    // ImageRequest.Builder needs an Android Context, which is taken from the current composition.
    val context = LocalContext.current

    ConstraintLayout(modifier = modifier) {

        // createRefs destructures into four references, and each one must be bound by exactly one
        // constrainAs call below.
        val (image, brand, parcel, payment) = createRefs()

        AsyncImage(
            ImageRequest.Builder(context)
                .data(brandImage)
                .placeholder(2131231437)
                .error(2131231437)
                .transformations(CircleCropTransformation())
                .build(),
            null,
            modifier = Modifier.constrainAs(image) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }.size(48.dp)
        )

        Text(
            text = brandName,
            modifier = Modifier.constrainAs(brand) {
                start.linkTo(image.end, 11.dp)
                top.linkTo(image.top)
                // The brand bottom links to the parcel top, and the parcel top links back to the
                // brand bottom. This makes the two texts a vertical chain spread between the
                // image's top and bottom edges.
                bottom.linkTo(parcel.top)
            },
            style = TextStyles.smallTitle.withoutFontPadding()
        )

        Text(
            text = stringResource(id = 2131952501, parcelId),
            modifier = Modifier.constrainAs(parcel) {
                top.linkTo(brand.bottom)
                start.linkTo(brand.start)
                bottom.linkTo(image.bottom)
            },
            style = TextStyles.bodyMedium
        )

        PaymentMethodRow(
            modifier = Modifier
                .constrainAs(payment) {
                    start.linkTo(brand.start)
                    // The row starts 4dp below the image rather than below the parcel text, and
                    // its start matches the brand text, not the image.
                    top.linkTo(image.bottom, 4.dp)
                },
            paymentMethod = paymentType,
            needToShowTopDivider = selected
        )
    }
}
