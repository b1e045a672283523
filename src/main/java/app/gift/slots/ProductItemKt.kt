/*
 * Renders one product as a clickable card: a full-width cropped image loaded asynchronously, an
 * optional basket-count badge over the image, and below it the title on the left with the prices
 * on the right. The card holds no state of its own. It reads the basket count through the
 * getItemCountInBasket callback on each composition and reports clicks as events through onEvent.
 * A ConstraintLayout positions every element from shared references.
 */
package app.gift.slots

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.app.dravano.gift.data.model.ProductItem
import com.app.dravano.utils.DataBindingUtils
import cb.GiftMenuEvent
import app.style.TextStyles

@Composable
fun ProductItemCard(
    productItem: ProductItem,
    onEvent: (GiftMenuEvent) -> Unit,
    getItemCountInBasket: (ProductItem) -> Int
) {
    // The background and padding come before clickable, so the whole padded area, not just the
    // content, takes the tap.
    val clickModifier = Modifier
        .background(Color.White)
        .padding(start = dimensionResource(2131165752), end = dimensionResource(2131165752))

    ConstraintLayout(
        modifier = clickModifier.clickable {
            onEvent(GiftMenuEvent.OnClickMenuItem(productItem))
        }
    ) {
        // The counter reference is only constrained when the badge is composed. The price
        // reference is only constrained when there is a discount.
        val (image, title, price, discountedPrice, counter) = createRefs()
        // The title ends where the price column starts.
        val pricesStart = createStartBarrier(price, discountedPrice)
        val imageUrl = productItem.image?.original.toString()

        // The same drawable serves as placeholder and error image, so a slow load and a failed
        // load look alike.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = painterResource(2131230932),
                error = painterResource(2131230932)
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(2131165775))
                .constrainAs(image) {
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.Crop
        )
        // The callback is called twice, once for this check and once for the count. Any non-zero
        // count, negative included, shows the badge inset 12dp from the image's top-end corner.
        if (getItemCountInBasket(productItem) != 0) {
            PlanAdapterCounter(
                modifier = Modifier.constrainAs(counter) {
                    top.linkTo(image.top, margin = 12.dp)
                    end.linkTo(image.end, margin = 12.dp)
                },
                count = getItemCountInBasket(productItem)
            )
        }

        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(image.bottom, margin = 11.dp)
                start.linkTo(parent.start)
                end.linkTo(pricesStart)
                width = Dimension.fillToConstraints
            },
            text = productItem.title,
            style = TextStyles.smallTitle
        )

        // The struck-through full price appears only when there is a discount. Without it, the
        // barrier rests on the discounted price alone.
        if (productItem.prices.hasDiscount) {
            Text(
                modifier = Modifier.constrainAs(price) {
                    top.linkTo(image.bottom, margin = 11.dp)
                    end.linkTo(parent.end)
                },
                text = DataBindingUtils.getPriceWithCurrency(LocalContext.current, productItem.prices.fullPrice),
                style = TextStyles.caption.copy(textDecoration = TextDecoration.LineThrough)
            )
        }

        Text(
            modifier = Modifier.constrainAs(discountedPrice) {
                top.linkTo(image.bottom, margin = 9.dp)
                // With a discount, the current price sits 10dp left of the struck-through price.
                // Otherwise it takes the rightmost slot, still 10dp from the edge.
                if (productItem.prices.hasDiscount) {
                    end.linkTo(price.start, margin = 10.dp)
                } else {
                    end.linkTo(parent.end, margin = 10.dp)
                }
            },
            text = DataBindingUtils.getPriceWithCurrency(LocalContext.current, productItem.prices.discountedPrice),
            style = TextStyles.callout
        )
    }
}
