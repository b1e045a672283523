/*
 * Shows a 40dp circular pointer in a Balloon popup next to an anchor view. It appears either at
 * once or after the anchor's next global layout, with a two-second fallback coroutine. Once shown,
 * it watches the lifecycle owner: pause, stop and destroy hide the popup, and a second resume
 * dismisses it and runs the completion callback. show, showBalloon and onStateChanged share
 * balloon, layoutListener, job, balloonAlign, lastEvent and skipResume, so showBalloon must run
 * before the lifecycle logic can act.
 */
package com.app.dravano.pelviren.ui.tour.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.app.dravano.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.BalloonSizeSpec
import app.dravano.extensions.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tour.TourPointerLayoutListener
import java.util.concurrent.TimeUnit

class TourPointer : LifecycleEventObserver {

    /**
     * Null until showBalloon builds it, and set back to null on ON_DESTROY.
     */
    private var balloon: Balloon? = null
    /**
     * While null, onStateChanged ignores every event, so a pointer shown without onComplete is
     * never completed or auto-dismissed here.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Cancels the fallback first so the delayed coroutine cannot show the popup after it was
     * dismissed. The lifecycle observer and callback stay registered.
     */
    fun dismiss() {
        job?.cancel()
        balloon?.dismiss()
    }

    fun isShowing() = balloon?.isShowing == true

    /**
     * Set only on the delayed path with a non-null lifecycle owner; otherwise the safe call leaves
     * it null.
     */
    var job: Job? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Stored by show and read by showBalloon, which may run later from the layout listener or the
     * fallback.
     */
    private var balloonAlign = BalloonAlign.TOP

    fun show(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        anchorView: View,
        showImmediately: Boolean = false,
        rotation: Float = 0f,
        balloonAlign: BalloonAlign = BalloonAlign.TOP,
        onComplete: (() -> Unit)? = null
    ) {
        val popUpLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_circle_pointer, anchorView.parent as? ViewGroup, false)
        // Forces a 40dp by 40dp size, converted to pixels for the current screen density.
        popUpLayout.layoutParams = popUpLayout.layoutParams.apply {
            width = popUpLayout.dpToPx(40)
            height = popUpLayout.dpToPx(40)
        }
        this.balloonAlign = balloonAlign
        dismissCallback = onComplete
        if (rotation != 0f) {
            popUpLayout.rotation = rotation
        }
        if (showImmediately) {
            showBalloon(context, lifecycleOwner, popUpLayout, anchorView)
        } else {
            // The listener receives this pointer and the same four arguments that showBalloon
            // takes.
            layoutListener =
                TourPointerLayoutListener(
                    this,
                    context,
                    lifecycleOwner,
                    popUpLayout,
                    anchorView
                )
            anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

            // Fallback in case the layout listener has not shown the pointer yet
            job = lifecycleOwner?.lifecycleScope?.launch {
                delay(TimeUnit.SECONDS.toMillis(2))
                if (balloon?.isShowing != true) {
                    if ((lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)) {
                        showBalloon(context, lifecycleOwner, popUpLayout, anchorView)
                    }
                }

            }
        }
    }

    fun showBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        popUpLayout: View,
        anchorView: View
    ) {
        // Removes the layout listener before building, so a later layout pass cannot trigger this
        // path a second time.
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null

        // Every touch- and click-dismiss option is off, so the popup closes only through dismiss()
        // or the lifecycle handling below.
        balloon = with(Balloon.Builder(context)) {
            setLayout(popUpLayout)
            setWidth(BalloonSizeSpec.WRAP)
            setDismissWhenOverlayClicked(false)
            setDismissWhenTouchOutside(false)
            setFocusable(false)
            setDismissWhenShowAgain(false)
            setDismissWhenClicked(false)
            setDismissWhenTouchMargin(false)
            setPadding(0)
            setArrowColor(ContextCompat.getColor(context, R.color.charcole))
            setBackgroundColorResource(R.color.charcole)
            setLifecycleOwner(lifecycleOwner)
            build()
        }
        balloon?.let { pointer ->
            pointer.showAlign(
                balloonAlign,
                anchorView
            )
        }
        // Adding an observer to an owner that is already RESUMED immediately replays ON_CREATE,
        // ON_START and ON_RESUME, which is why the first resume is skipped.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private var lastEvent: Lifecycle.Event? = null
    private var skipResume = true
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (dismissCallback == null) return
        // Consecutive repeats of the same event are dropped.
        if (lastEvent == event) return
        lastEvent = event
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The first resume after showing is ignored; the next one completes the pointer
                if (skipResume) {
                    skipResume = false
                    // Clearing lastEvent keeps the next ON_RESUME from being dropped as a
                    // duplicate.
                    lastEvent = null
                } else {
                    // Unregisters and resets skipResume so a later show starts fresh. The callback
                    // runs 500 ms after dismissal in the owner's scope and does not run if that
                    // scope is cancelled first.
                    source.lifecycle.removeObserver(this)
                    skipResume = true
                    balloon?.dismiss()
                    source.lifecycleScope.launch {
                        delay(500)
                        dismissCallback?.invoke()
                    }
                }
            }
            // Only hides the popup. The Balloon object stays, and its reference is cleared only on
            // ON_DESTROY.
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP -> balloon?.dismiss()
            Lifecycle.Event.ON_DESTROY -> {
                balloon?.dismiss()
                balloon = null
            }
            else -> {
            }
        }
    }
}
