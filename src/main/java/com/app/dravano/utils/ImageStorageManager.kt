/*
 * Caches bitmaps as files in the app's private files directory, keyed by the last path segment of
 * an image URL. Saving writes a PNG. Loading decodes the file back and returns null on any
 * failure. isImageAlreadyCached works by attempting that load.
 */
package com.app.dravano.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream

object ImageStorageManager {
    /**
     * PNG is lossless, so the quality value 25 is ignored. MODE_PRIVATE replaces any existing file
     * with the same name. The return value is the directory path, not the path of the file.
     */
    fun saveToInternalStorage(context: Context, bitmapImage: Bitmap, imageFileName: String): String {
        context.openFileOutput(imageFileName, Context.MODE_PRIVATE).use { fos ->
            bitmapImage.apply {
                compress(
                    Bitmap.CompressFormat.PNG,
                    25,
                    fos
                )
            }
        }
        return context.filesDir.absolutePath
    }

    fun generateFileNameFromUrl(gameImageUrl: String): String {
        // Takes the text after the last '/'. When there is no slash, lastIndexOf returns -1, so
        // the whole string is returned.
        return gameImageUrl.substring(gameImageUrl.lastIndexOf('/') + 1)
    }

    fun getGameImageName(gameUrl: String): String {
        return try { generateFileNameFromUrl(gameUrl) }catch (e: Exception){ "dravano.png" }
    }

    /**
     * Returns null when the file is missing or unreadable, and also when decodeStream cannot
     * decode its contents.
     */
    fun getImageFromInternalStorage(context: Context, imageFileName: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val filesDir = context.filesDir // get main directory

            val imageFile =
                File(filesDir, imageFileName)  // image file using directory and image name

            bitmap = FileInputStream(imageFile).use {
                BitmapFactory.decodeStream(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun isImageAlreadyCached(context: Context, gameUrl: String): Boolean {
        // Answers by fully decoding the stored bitmap, so each check costs a whole image load.
        return getImageFromInternalStorage(context, getGameImageName(gameUrl)) != null
    }
}
