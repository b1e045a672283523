/*
 * Adjusts and drives ViewPager2 scrolling. One function multiplies the internal RecyclerView's
 * touch slop by six through reflection, so a swipe needs more finger travel to begin. The other
 * animates an integer offset from 0 with a ValueAnimator, which FakeDragUpdateListener turns into
 * fake-drag steps while PagerAnimatorListener brackets the drag.
 */
package app.dravano.extensions

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import animators.FakeDragUpdateListener
import kotlin.jvm.internal.Ref

@SuppressLint("PrivateApi")
fun ViewPager2.reduceTouchSlop() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    touchSlopField.set(recyclerView, touchSlop * 6)
}


fun ViewPager2.animateToPage(
    nextPage: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pageSize: Int = width,
    absolute: Boolean = false,
    lifecycleOwner: LifecycleOwner? = null,
) {
    // In relative mode the offset spans whole pages from the current one: with pageSize 1080,
    // current 1 and next 3, it is 2160. In absolute mode it is exactly one pageSize, and the
    // listener also resets the pager to page 0 when the animation ends.
    val offset = if (absolute) pageSize else pageSize * (nextPage - currentItem)
    val previousValue = Ref.IntRef()
    ValueAnimator.ofInt(0, offset).apply {
        addUpdateListener(
            FakeDragUpdateListener(previousValue, this@animateToPage)
        )
        addListener(PagerAnimatorListener(
            this@animateToPage, lifecycleOwner, absolute))
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}
