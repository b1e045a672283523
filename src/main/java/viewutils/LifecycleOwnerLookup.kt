package viewutils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The lifecycle owner of the screen this view is attached to, or null before it is attached.
 */
fun View.getLifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()
