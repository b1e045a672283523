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
    val c: Int

    @JvmField
    val d: Any?

    constructor(callback: ComponentActivity) {
        c = 0
        d = callback
    }

    constructor(callback: Toolbar) {
        c = 1
        d = callback
    }

    constructor(callback: s0_2) {
        c = 2
        d = callback
    }

    constructor(callback: i0.n_2) {
        c = 3
        d = callback
    }

    constructor(callback: AndroidComposeView) {
        c = 4
        d = callback
    }

    constructor(callback: r_2) {
        c = 5
        d = callback
    }

    constructor(callback: Carousel) {
        c = 6
        d = callback
    }

    constructor(callback: ContentLoadingProgressBar) {
        c = 7
        d = callback
    }

    constructor(callback: Context) {
        c = 9
        d = callback
    }

    constructor(callback: CheckoutAPIClient) {
        c = 28
        d = callback
    }

    /**
     * Code 29 has no branch of its own; run() reaches it through the else branch.
     */
    constructor(callback: FlushReason) {
        c = 29
        d = callback
    }

    override fun run() {
        when (this.c) {
            0 -> (d as ComponentActivity).invalidateMenu()
            1 -> (d as Toolbar).collapseActionView()
            2 -> (d as s0_2).c(false)
            3 -> i0.n_2.a(d as i0.n_2)
            4 -> {
                val androidComposeView = d as AndroidComposeView
                // The flag is cleared before the check, so it stays cleared even when the event
                // check throws; a null q0 throws at the !! instead.
                androidComposeView.w0 = false
                val q = androidComposeView.q0!!

                // Code 10 is MotionEvent.ACTION_HOVER_EXIT, so only a pending hover-exit event may
                // be sent here; anything else throws.
                if (q.actionMasked != 10) {
                    throw IllegalStateException(
                        "The ACTION_HOVER_EXIT event was not cleared.".toString()
                    )
                }

                androidComposeView.Q(q)
            }

            5 -> r_2.r(d as r_2)
            6 -> {
                val r = d as Carousel
                // The duration is set first so that whichever transition z() starts uses N.
                r.A.setTransitionDuration(r.N)
                if (r.M < r.z) {
                    r.A.z(r.F, r.N)
                } else {
                    r.A.z(r.G, r.N)
                }
            }
            7 -> (d as ContentLoadingProgressBar).let {
                System.currentTimeMillis()
                it.visibility = View.VISIBLE
            }
            8 -> (d as k_2.b_2).c()
            9 -> (d as Context).let {
                // A pool with core size 0, max 1 and an unbounded queue still starts one worker
                // for this task, and that thread ends once idle, so each run uses a fresh
                // short-lived thread.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(androidx.appcompat.app.n_2(it, 1))
            }
            28 -> CheckoutAPIClient.b(d as CheckoutAPIClient)
            else -> AppEventQueue.e(d as FlushReason)
        }
    }
}
