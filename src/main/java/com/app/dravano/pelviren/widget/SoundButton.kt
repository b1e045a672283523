/*
 * Button that plays a short sound and vibrates on every click before passing the click on to the
 * caller's listener. When the view is attached, it registers itself as its own click listener. Any
 * listener set from outside is only stored and is called at the end of onClick. Once added to a
 * lifecycle as an observer, it releases the current sound player on pause, stop or destroy.
 */
package com.app.dravano.pelviren.widget

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.dravano.R

@SuppressLint("AppCompatCustomView")
open class SoundButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 2132018019,
    defStyleRes: Int = 2132018019
) : Button(context, attributeSet, defStyle, defStyleRes), LifecycleEventObserver, View.OnClickListener {

    /**
     * Holds the player for the latest click only; each click releases the previous one before
     * creating a new one.
     */
    var mediaPlayer: MediaPlayer? = null
    private var clickListener: OnClickListener? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                mediaPlayer?.release()
            }
            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calls the base setter directly because the override below only stores the listener and
        // would never route clicks here.
        super.setOnClickListener(this)
    }

    /**
     * Order per click: restart the sound, vibrate for 300 ms, then call the outside listener last,
     * so feedback comes before the caller's work.
     */
    override fun onClick(v: View?) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, R.raw.icecream_loader)
        mediaPlayer?.start()

        // From Android S, the default vibrator is reached through VibratorManager; older versions
        // use the vibrator service directly.
        val vibratorManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // From Q, it uses a one-shot effect at default amplitude; before that, the deprecated
        // duration-only call gives the same 300 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratorManager.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibratorManager.vibrate(300)
        }

        clickListener?.onClick(v)
    }

    /**
     * Stores the listener instead of attaching it, so onClick stays the view's real listener and
     * forwards to it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
}
