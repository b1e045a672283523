/*
 * An activity result contract that asks the user for several images and returns their Uris.
 * createIntent uses the system photo picker where the platform offers it, and otherwise the
 * document opener with multiple selection. parseResult reads the chosen Uris from the clip data,
 * or from the single data Uri when there is no clip data. Uris come back in pick order with
 * duplicates dropped, and a cancelled result gives an empty list.
 */
package app.prescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickImagesContract : ActivityResultContract<Unit, List<Uri?>>() {
    override fun createIntent(context: Context, input: Unit): Intent {

        val maxNumPhotosAndVideos: Int

        // The system photo picker needs Android 13, or Android 11 with SDK extension 2
        val intent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) -> {
                // Asks for the largest count the picker allows, so only the system caps the
                // selection.
                maxNumPhotosAndVideos = MediaStore.getPickImagesMaxLimit()
                Intent(MediaStore.ACTION_PICK_IMAGES)
                    .putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxNumPhotosAndVideos)
            }

            else -> {
                // The fallback sets no count limit; it only allows multiple selection.
                Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        // Both intents are limited to image MIME types.
        return intent.apply { type = "image/*" }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri?> {
        // An insertion-ordered set keeps the order in which the Uris were returned and collapses
        // repeated Uris into one.
        val output = LinkedHashSet<Uri?>()

        if (resultCode == Activity.RESULT_OK) {
            val clipData = intent?.clipData
            if (intent != null && clipData != null) {
                if (clipData.itemCount > 1) {
                    for (i in 0 until clipData.itemCount) {

                        val uri = clipData.getItemAt(i).uri
                        output.add(uri)
                    }
                } else {
                    output.add(clipData.getItemAt(0).uri)
                }
            } else {
                // Without clip data, a single pick arrives in data. A null data leaves the list
                // empty.
                intent?.data?.let { uri ->
                    output.add(uri)
                }
            }
        }
        return output.toList()
    }
}
