package app.commonproduct.adapters

import android.view.View
import app.tooltip.BalloonDismissListener
import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener as BalloonClickListener

/**
 * The library cases that R8 merged into ClickHandler together with the app's own: lambdas of the CleverTap
 * inbox player and of the Balloon tooltip, which read those libraries' private members. The libraries run
 * their own copies, so these are kept here, out of the build; ClickHandler keeps the app's cases.
 */
class ClickHandlerLibraryCases private constructor(
    val type: Int,
    val context: Any?,
    val payload: Any
) : View.OnClickListener {
    constructor(context: CTInboxBaseMessageViewHolder, payload: ExoPlayer) : this(15, context, payload)
    /**
     * Code 17 has no branch of its own and is handled by the else branch. The constructor is
     * private, so no other code reaches it.
     */
    constructor(context: BalloonClickListener?, payload: Balloon) : this(17, context, payload)
    constructor(context: BalloonDismissListener?, payload: Balloon) : this(16, context, payload)

    override fun onClick(view: View) {
        when (type) {
            15 -> {
                CTInboxBaseMessageViewHolder.a(context as CTInboxBaseMessageViewHolder, payload as ExoPlayer, view)
            }
            16 -> {
                val listener = context as BalloonDismissListener?
                val balloon = payload as Balloon
                // The listener is notified first. The balloon call after it depends only on the
                // balloon's flag, not on whether a listener exists.
                listener?.onOverlayClick()
                if (balloon.d.N) balloon.f()
            }
            else -> {
                val listener = context as BalloonClickListener?
                val balloon = payload as Balloon
                listener?.onBalloonClick(view)
                if (balloon.d.M) balloon.f()
            }
        }
    }
}
