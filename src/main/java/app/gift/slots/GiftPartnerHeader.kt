/*
 * Renders a collapsible partner header in a MotionLayout whose constraints come from a JSON motion
 * scene in a raw resource, with the caller's progress driving the transition. Custom float
 * properties that the scene defines for the "carousel" and "vendor_name" ids decide whether the
 * banner area shows images or a grey box, and how the name is aligned. Each child is tied to its
 * scene constraints by layoutId, so renaming an id here or in the scene breaks that child's
 * layout. Back sends a dismiss event through onEvent, share calls onVendorShare, and formatRating
 * builds the rating label.
 */
@file:JvmName("GiftPartnerHeader")

package app.gift.slots

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import carousel.ImageCarousel
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.app.dravano.R
import com.app.dravano.gift.data.model.GiftPartnerHeaderData
import com.app.dravano.v2.models.PartnerOpenStatus
import cb.GiftMenuEvent
import theme.AppColors
import app.style.TextStyles

/**
 * MotionLayout treats progress as the fraction of the way from the scene's start constraint set to
 * its end set, so callers collapse or expand the header just by changing this value.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
public fun PartnerHeader(
    modifier: Modifier = Modifier,
    headerData: GiftPartnerHeaderData,
    onEvent: (GiftMenuEvent) -> Unit,
    onVendorShare: () -> Unit,
    progress: Float,
): Unit {
    val context = LocalContext.current

    // The motion scene JSON is read once from the raw resource and kept across recompositions
    val sceneString = remember {
        // The use block closes the resource stream even if reading throws, and the bytes are
        // decoded as UTF-8.
        context.resources.openRawResource(R.raw.anim_gift_header)
            .use { it.readBytes() }.decodeToString()
    }

    MotionLayout(
        motionScene = MotionScene(content = sceneString),
        progress = progress,
        modifier = modifier
    ) {
        // These delegates expose the custom attributes that the scene declares for each id,
        // interpolated at the current progress. They are read further down to switch the banner
        // and the name alignment.
        val vendorName by motionProperties(id = "vendor_name")
        val carousel by motionProperties(id = "carousel")

        // The closed banner is composed only when the status is not OPEN. Otherwise the scene's
        // "partner_closed_view" constraints have no child to place.
        if (headerData.openStatus != PartnerOpenStatus.OPEN) {
            // TEMP_CLOSED always uses the temporary text. Any other non-open status shows the
            // opening time when it has non-blank text, for example "18:00" filled into
            // vendor_open_later. A null or blank time falls back to partner_closed_text formatted
            // with the closed string.
            val text = if (headerData.openStatus == PartnerOpenStatus.TEMP_CLOSED) {
                stringResource(id = R.string.temporarily_close)
            } else {
                if (!headerData.openingTime.isNullOrBlank()) {
                    stringResource(id = R.string.vendor_open_later, headerData.openingTime)
                } else {
                    stringResource(
                        id = R.string.partner_closed_text,
                        stringResource(id = R.string.closed)
                    )
                }
            }
            Box(
                modifier = Modifier
                    .background(AppColors.partnerClosedBackground)
                    .padding(start = 16.dp)
                    .layoutId("partner_closed_view"),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(text, style = TextStyles.partnerClosed)
            }
        }

        // This is the scene's "background" value for the carousel at the current progress,
        // compared with the 0.9 threshold below.
        var bgAlpha = carousel.float("background")

        Box(
            modifier = Modifier.fillMaxWidth().layoutId("carousel")
        ) {
            // Once the scene's background value reaches 0.9 the banner is replaced by a plain box
            if (bgAlpha >= .9f) {
                Box(Modifier.fillMaxSize().background(Color.LightGray))
            } else {
                // A non-empty bannerImages list gives one carousel page per entry, each loaded by
                // Coil and cropped to fill. Only an empty list falls back to the single
                // bannerImage.
                if (headerData.bannerImages.isNotEmpty()) {
                    ImageCarousel(
                        modifier = Modifier,
                        pageCount = headerData.bannerImages.size
                    ) { page ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(headerData.bannerImages[page])
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(id = 2131230932),
                            error = painterResource(id = 2131230932),
                            contentScale = ContentScale.Crop
                        )
                    }
                } else {
                    // The same drawable serves as placeholder while loading and as the error image
                    // if the load fails.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = headerData.bannerImage,
                            placeholder = painterResource(id = 2131231437),
                            error = painterResource(id = 2131231437)
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        // Tapping back raises OnMenuDismiss rather than navigating directly, so the caller decides
        // what dismissal does.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = { onEvent(GiftMenuEvent.OnMenuDismiss) })
                .layoutId("img_back")
        )

        Image(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = { onVendorShare.invoke() })
                .layoutId("img_share")
        )

        // Only an exact 0 gives Start alignment. Any other value, including an interpolated one
        // such as 0.5 partway through the transition, switches to Center.
        val alignment = vendorName.float("text_align")

        val textAlignment = if (alignment == 0f) {
            TextAlign.Start
        } else {
            TextAlign.Center
        }

        Text(
            text = headerData.name,
            modifier = Modifier.layoutId("vendor_name"),
            textAlign = textAlignment,
            style = TextStyles.vendorName
        )

        // The description is capped at three lines with an ellipsis, so its scene constraints
        // never need to fit longer text.
        Text(
            headerData.description,
            Modifier.layoutId("vendor_description"),
            style = TextStyles.vendorDescription,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )

        Text(
            formatRating(headerData.averageRating, headerData.ratingCount, LocalContext.current),
            Modifier.layoutId("vendor_rating"),
            style = TextStyles.vendorRating
        )

        Image(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.size(16.dp).layoutId("img_ratting"),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Both values must be positive to show the numbers. For example, 4.5 and 12 give "4.5(12)", and
 * 4.0 with 3 gives "4.0(3)". A zero or negative rating or count returns the m_new_with_braces
 * string instead.
 */
public fun formatRating(rating: Float, count: Int, context: Context): String {
    return if (rating > 0 && count > 0) {
        "$rating($count)"
    } else {
        context.getString(R.string.m_new_with_braces)
    }
}
