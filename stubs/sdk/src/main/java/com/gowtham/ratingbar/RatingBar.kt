// Stand-in for the Compose RatingBar by gowtham (com.gowtham.ratingbar): the registry does not serve the
// library. A row of five star images, filled up to value; unless isIndicator, tapping a star sets the
// rating to that star's number and reports it through onValueChange and onRatingChanged.
package com.gowtham.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

private const val STARS = 5

@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    size: Dp,
    spaceBetween: Dp,
    isIndicator: Boolean = false,
    painterEmpty: Painter,
    painterFilled: Painter,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spaceBetween)) {
        for (star in 1..STARS) {
            val starModifier = if (isIndicator) {
                Modifier.size(size)
            } else {
                Modifier.size(size).clickable {
                    onValueChange(star.toFloat())
                    onRatingChanged(star.toFloat())
                }
            }
            Image(
                painter = if (star <= value) painterFilled else painterEmpty,
                contentDescription = null,
                modifier = starModifier,
            )
        }
    }
}
