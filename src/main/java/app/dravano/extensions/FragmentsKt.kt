/*
 * Fragment helpers for attaching and reading the partner category through arguments, creating a
 * temporary picture file, launching the camera with that file, and swapping fragments in a
 * container. launchCamera takes the file from createImageFile as photoFile and returns without
 * launching when it is null.
 */
package app.dravano.extensions

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.IdRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import java.io.File
import java.util.Calendar
import logging.ErrorLogger
import pub.devrel.easypermissions.EasyPermissions

fun Fragment.withPartnerCategory(
    category: PartnerCategory?,
    bundle: Bundle? = arguments
): Fragment {
    // Reuses the existing arguments by default so other extras survive; a null bundle is replaced
    // with an empty one.
    val extrasToAdd = bundle ?: Bundle()
    arguments = extrasToAdd.putPartnerCategory(category)

    return this
}

fun Fragment.createImageFile(): File? {
    try {
        // Returns null when the fragment has no context or external storage is unavailable.
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        return File.createTempFile(
            "JPEG_${Calendar.getInstance().time}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    } catch (exception: Exception) {
        // Failures such as I/O errors are logged as non-fatal and reported as null.
        ErrorLogger.recordNonFatal(exception)
    }

    return null
}

fun Fragment.partnerCategoryLazy() = lazy {
    val partnerCategory = arguments?.getPartnerCategory()

    // Reading happens on first access, so arguments must already hold the category by then;
    // otherwise this throws.
    return@lazy partnerCategory
        ?: throw IllegalArgumentException("Partner category must be added to extras using addPartnerCategoryExtra")
}

fun Fragment.launchCamera(takePictureRequestCode: Int, photoFile: File?, rationaleRequestCode: Int) {
    val context = this.context ?: return
    val permissions = arrayOf(Manifest.permission.CAMERA)
    // Without camera permission, the rationale and permission request are shown instead, using
    // rationaleRequestCode.
    if (EasyPermissions.hasPermissions(context, *permissions)) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


        if (photoFile != null) {
            // The camera app writes the full-size image to this content URI from the app's
            // FileProvider authority.
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, "com.app.dravano.provider", photoFile)
            )
        } else {
            return
        }

        startActivityForResult(takePictureIntent, takePictureRequestCode)
    } else {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.camera_permission_rationale_string),
            rationaleRequestCode,
            *permissions
        )
    }
}

fun Fragment.replaceFragment(fragment: Fragment, @IdRes containerId: Int, tag: String? = null, addToBackStack: Boolean = false, useParentManager: Boolean = true) {
    // By default the replacement goes through the parent's fragment manager, so the container
    // belongs to the parent rather than this fragment.
    val fm = if (useParentManager) parentFragmentManager else childFragmentManager
    val transaction = fm.beginTransaction()

    transaction.replace(containerId, fragment)

    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }

    transaction.commit()
}

fun Fragment.addFragmentToChild(fragment: Fragment, @IdRes containerId: Int, tag: String?, addToBackStack: Boolean = false) {
    val transaction = childFragmentManager.beginTransaction()

    transaction.replace(containerId, fragment)

    if (addToBackStack) {
        transaction.addToBackStack(null)
    }

    // Commits even after state has been saved, so the change may be lost on restore instead of
    // throwing.
    transaction.commitAllowingStateLoss()
}
