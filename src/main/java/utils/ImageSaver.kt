package utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Stores picked or captured photos in the app's cache before they are uploaded. */
object ImageSaver {

    /**
     * Writes [bitmap] as a JPEG (quality 80, as the other prescription photos) to
     * cache/images/[fileName], replacing a file of that name, and returns its file Uri.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String): Uri {
        val dir = File(context.cacheDir, "images")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        }
        return Uri.fromFile(file)
    }
}
