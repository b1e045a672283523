/*
 * A Runnable that holds a numeric code and a target, set together by the constructor that matches
 * the target's type. run switches on the code and casts target back. Most codes make one call on
 * the target, such as invalidating a menu, collapsing a toolbar's action view or showing a
 * progress bar. Code 4 passes on a stored event after checking it, code 6 moves a carousel, and
 * code 9 starts one task off the calling thread.
 */
package androidx.activity

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.r_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.k_2
import com.checkout.android_sdk.CheckoutAPIClient
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The library cases that R8 merged into PostedUiAction together with the app's own: lambdas of AndroidX, Compose,
 * emoji2, Lottie, the Checkout and Facebook SDKs, which read those libraries' private or internal members. The
 * libraries run their own copies, so these are kept here, out of the build; PostedUiAction keeps the app's cases.
 */
class PostedUiActionLibraryCases : Runnable {
    @JvmField
    val code: Int

    @JvmField
    val target: Any?

    constructor(callback: ComponentActivity) {
        code = 0
        target = callback
    }

    constructor(callback: Toolbar) {
        code = 1
        target = callback
    }

    constructor(callback: s0_2) {
        code = 2
        target = callback
    }

    constructor(callback: i0.n_2) {
        code = 3
        target = callback
    }

    constructor(callback: AndroidComposeView) {
        code = 4
        target = callback
    }

    constructor(callback: r_2) {
        code = 5
        target = callback
    }

    constructor(callback: Carousel) {
        code = 6
        target = callback
    }

    constructor(callback: ContentLoadingProgressBar) {
        code = 7
        target = callback
    }

    constructor(callback: Context) {
        code = 9
        target = callback
    }

    constructor(callback: CheckoutAPIClient) {
        code = 28
        target = callback
    }

    constructor(callback: FlushReason) {
        code = 29
        target = callback
    }

    /**
     * Any code not listed, including 29 from the FlushReason constructor, goes to the else branch.
     */
    override fun run() {
        when (this.code) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as Toolbar).collapseActionView()
            2 -> (target as s0_2).c(false)
            3 -> i0.n_2.a(target as i0.n_2)
            4 -> {
                val androidComposeView = target as AndroidComposeView
                // A flag is cleared first. The stored event must then be present, or the !!
                // throws, and must be a hover-exit event, as the message states, before it is
                // passed on.
                androidComposeView.w0 = false
                val q = androidComposeView.q0!!

                if (q.actionMasked != 10) {
                    throw IllegalStateException(
                        "The ACTION_HOVER_EXIT event was not cleared.".toString()
                    )
                }

                androidComposeView.Q(q)
            }

            5 -> r_2.r(target as r_2)
            6 -> {
                val r = target as Carousel
                // The transition duration is set before the jump so the jump uses it. Which of two
                // targets it goes to depends on comparing two of the carousel's fields.
                r.A.setTransitionDuration(r.N)
                if (r.M < r.z) {
                    r.A.z(r.F, r.N)
                } else {
                    r.A.z(r.G, r.N)
                }
            }
            7 -> (target as ContentLoadingProgressBar).let {
                System.currentTimeMillis()
                it.visibility = View.VISIBLE
            }
            8 -> (target as k_2.b_2).c()
            9 -> (target as Context).let {
                // A fresh executor with no core threads and at most one thread runs a single task
                // built from the context. Because its keep-alive is zero, that thread ends once
                // the queue is empty.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(androidx.appcompat.app.n_2(it, 1))
            }
            // Codes 3, 5 and 28, and the else branch, each pass the target to one static method of
            // the target's own class.
            28 -> CheckoutAPIClient.b(target as CheckoutAPIClient)
            else -> AppEventQueue.e(target as FlushReason)
        }
    }
}
