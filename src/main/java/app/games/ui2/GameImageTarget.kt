/*
 * A Glide target that writes a loaded bitmap to internal storage, under the file name
 * ImageStorageManager derives from the game name.
 */
package app.games.ui2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment
import com.app.dravano.utils.ImageStorageManager

// Saves the loaded bitmap as the game's image while the fragment is added
class GameImageTarget(private val fragment: GameWebPageFragment, private val gameName: String) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // requireContext throws once the fragment is detached, so a late load is dropped.
        if (fragment.isAdded) {
            ImageStorageManager.saveToInternalStorage(
                fragment.requireContext(),
                resource,
                ImageStorageManager.getGameImageName(gameName)
            )
        }
    }

    /**
     * Nothing is held from the resource, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
