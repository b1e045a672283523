package app.imaging

import android.graphics.Bitmap
import java.io.File

/** Decodes captured photos at a reduced size before they are cached and uploaded. */
object BitmapScaler {

    @JvmStatic
    fun decodeScaled(file: File, reqWidth: Int, reqHeight: Int): Bitmap =
        file.decodeSampledBitmapFromFile(reqWidth, reqHeight)
}
