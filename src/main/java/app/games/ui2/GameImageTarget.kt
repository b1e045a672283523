package app.games.ui2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment
import com.app.dravano.utils.ImageStorageManager

// Saves the loaded bitmap as the game's image while the fragment is added
class GameImageTarget(private val fragment: GameWebPageFragment, private val gameName: String) :
    ch.c_2<Bitmap>() {
    override fun g(resource: Bitmap, transition: dh.b_2<in Bitmap>?) {
        // The load can finish after the fragment is removed, and requireContext would throw then.
        // In that case the bitmap is not saved.
        if (fragment.isAdded) {
            ImageStorageManager.saveToInternalStorage(
                fragment.requireContext(),
                resource,
                ImageStorageManager.getGameImageName(gameName)
            )
        }
    }

    override fun c(placeholder: Drawable?) {}
}
