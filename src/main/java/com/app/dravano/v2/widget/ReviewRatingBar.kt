/*
 * A rating bar that sizes itself from the ic_rating drawable rather than from the measure specs:
 * five star widths plus horizontal padding wide, and one star tall.
 */
package com.app.dravano.v2.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.res.ResourcesCompat
import com.app.dravano.R

class ReviewRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatRatingBar(context, attrs) {
    private val starDrawable: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_rating, context.theme)

    /**
     * The incoming specs are not consulted. If the drawable fails to load, the view is 1×1.
     * Example: a 24 px star with 8 px padding on each side gives 136 by 24.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = 1
        var desiredHeight = 1
        starDrawable?.apply {
            // Star width multiplied by five plus the horizontal padding
            desiredWidth = intrinsicWidth * 5 + paddingLeft + paddingEnd
            desiredHeight = intrinsicHeight
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
