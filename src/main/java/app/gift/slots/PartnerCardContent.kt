package app.gift.slots

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.style.TextStyles
import coil.compose.rememberAsyncImagePainter
import com.app.dravano.gift.data.model.GiftPartner
import com.app.dravano.v2.models.PartnerOpenStatus

/**
 * Draws one partner card inside its ConstraintLayout: the banner, name, description, rating with
 * its icon, and a "Temporarily Closed" overlay on the banner while the partner is closed. Each
 * constraint object is remembered and rebuilt only when the reference it reads changes.
 */
@Composable
fun ConstraintLayoutScope.PartnerCardContent(partner: GiftPartner) {
    val (imageRef, closedRef, nameRef, descriptionRef, ratingRef, buttonRef) = createRefs()
    val bannerPainter = rememberAsyncImagePainter(
        model = partner.bannerImg,
        placeholder = painterResource(2131230932),
        error = painterResource(2131230932)
    )
    Image(
        painter = bannerPainter,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165765))
            .constrainAs(imageRef, RootConstraints),
        contentScale = ContentScale.Crop
    )

    val nameConstraints = remember(imageRef) { NameConstraints(imageRef) }
    Text(
        text = partner.name.toString(),
        modifier = Modifier.constrainAs(nameRef, nameConstraints),
        style = TextStyles.displayMedium
    )

    // Keyed on nameRef because DescriptionConstraints reads only nameRef.
    val descriptionConstraints = remember(nameRef) { DescriptionConstraints(nameRef) }
    Text(
        text = partner.shortDescription.toString(),
        modifier = Modifier.constrainAs(descriptionRef, descriptionConstraints),
        style = TextStyles.bodyMedium
    )

    // A missing rating or count becomes 0, which selects the fallback string below.
    val rating = partner.averageRating ?: 0.0f
    val reviews = partner.ratingsCount ?: 0
    val context = LocalContext.current
    // Both must be positive: 4.5 with 12 gives "4.5(12)", while 4.5 with 0 reviews gives the
    // string resource.
    val ratingText = if (rating > 0.0f && reviews > 0) {
        "$rating($reviews)"
    } else {
        context.getString(2131952606)
    }
    // Keyed on imageRef, not ratingRef, since RatingConstraints reads only imageRef.
    val ratingConstraints = remember(imageRef) { RatingConstraints(imageRef) }
    Text(
        text = ratingText,
        modifier = Modifier.constrainAs(ratingRef, ratingConstraints),
        style = TextStyles.placeholderText
    )

    // Keyed on ratingRef, so the icon's constraints follow the rating text rather than the image.
    val buttonConstraints = remember(ratingRef) { RatingButtonConstraints(ratingRef) }
    Image(
        painter = painterResource(2131231633),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(2131165752))
            .constrainAs(buttonRef, buttonConstraints)
    )

    // Overlay with a label over the banner while the partner is closed
    if (partner.restaurantOpenStatus == PartnerOpenStatus.CLOSED.value) {
        val closedConstraints = remember(imageRef) { ClosedLabelConstraints(imageRef) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(closedRef, closedConstraints)
                .background(colorResource(2131099697)),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the rating fallback, this label is a literal rather than a string resource.
            Text(text = "Temporarily Closed", style = TextStyles.leadText)
        }
    }
}
