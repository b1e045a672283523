/*
 * Saves a bitmap through ImageSaver and returns its Uri. The file name is the current time's text
 * plus the index plus .jpg, so the index keeps apart names saved within the same second.
 */
package app.prescription

import android.graphics.Bitmap
import android.net.Uri
import java.util.Calendar
import utils.ImageSaver

class PhotoSaveAction(private val fragment: PrescriptionUploadFragment): (Bitmap, Int) -> Uri{
    override fun invoke(image: Bitmap, index: Int): Uri {
        val context = fragment.requireContext()
        return ImageSaver.saveBitmap(image, context, "${Calendar.getInstance().time}$index"+".jpg")
    }
}
