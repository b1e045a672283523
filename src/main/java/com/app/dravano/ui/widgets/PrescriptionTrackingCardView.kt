/*
 * Renders a header card whose action and menu buttons forward clicks to handlers built around the
 * card, with background, corner radius and elevation from resources and a close image widened to
 * the display width. The subscription is disposed under a lock on detach, when the window stops
 * being visible, and whenever refreshLocked runs on attach or on becoming visible. The listener is
 * stored through a public property or its setter, which set the same field.
 */
package com.app.dravano.ui.widgets

import app.loyalty.rewards.ClickDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import compat.ContextColors
import com.app.dravano.R
import io.reactivex.disposables.Disposable
import app.dravano.extensions.dimension as getDimensionPixels
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.databinding.HeaderLayoutBinding
import app.dairy.nutrition.ViewClickHandler

class PrescriptionTrackingCardView : CardView {

    /**
     * Reentrant, so disposeSubscription can lock again while refreshLocked holds it.
     */
    private val lock = ReentrantLock()

    var trackerListener: TrackerActionListener? = null

    private var subscription: Disposable? = null
    lateinit var binding: HeaderLayoutBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Inflated with the card as parent, so this call adds the root to the card.
        binding =
            HeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.actionButton.setOnClickListener(ClickDispatcher(this))
        binding.menuButton.setOnClickListener(
            ViewClickHandler(
                this
            )
        )

        setCardBackgroundColor(ContextColors.getColor(context, R.color.border_color_white))
        setRadius(getDimensionPixels(R.dimen.r_2norm_radius).toFloat())
        setCardElevation(getDimensionPixels(R.dimen.r_2norm_elevation).toFloat())


        // Get the screen width
        val screenWidth = getResources().getDisplayMetrics().widthPixels

        // Uses the display width, not the card's: on a 1080-pixel-wide display the close image
        // gets width 1080 even inside a narrower card.
        val closeImageParams = binding.closeImage.getLayoutParams()
        closeImageParams.width = screenWidth
        binding.closeImage.setLayoutParams(closeImageParams)

    }


    /**
     * A null feedback clears the title text.
     */
    private fun setFeedbackView(feedbackProvider: FeedbackProvider) {
        binding.titleText.text = feedbackProvider.feedback
    }

    /**
     * Disposes any current subscription while holding the lock.
     */
    private fun refreshLocked(interval: Long? = null) {
        lock.withLock {
            disposeSubscription()
        }
    }

    /**
     * With no subscription it only sets null again, so repeated calls have no further effect.
     */
    fun disposeSubscription() {
        lock.withLock {
            subscription?.dispose()
            subscription = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshLocked()
    }

    override fun onDetachedFromWindow() {
        disposeSubscription()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(size: Int, size2: Int, oldSize1: Int, oldSize2: Int) {
        super.onSizeChanged(size, size2, oldSize1, oldSize2)
        // Posted to the close image's queue, so it runs after the current layout pass, not inside
        // onSizeChanged.
        binding.closeImage.post(TrackingCardRunnable(this))
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // INVISIBLE and GONE both dispose the subscription.
        if (visibility == VISIBLE) {
            refreshLocked()
        } else {
            disposeSubscription()
        }
    }

    private class TrackingCardRunnable(private val trackingCardView: PrescriptionTrackingCardView) :
        Runnable {
        override fun run() {
        }
    }

    interface FeedbackProvider {
        val feedback: String?
    }

    interface TrackerActionListener {
        fun onHelpClicked()
        fun onRetryClicked()
        fun onDismissed()
    }

    /**
     * Same effect as assigning trackerListener directly.
     */
    fun setTrackerActionListener(listener: TrackerActionListener) {
        this.trackerListener = listener
    }

}
