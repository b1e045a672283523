/*
 * Adds a prescription photo, taken with the camera or chosen through PickImagesContract, and hands
 * it to a view model obtained with the host activity. After the view is created, the fragment
 * observes upload status and uploaded prescriptions, then starts a non-forced, cache-keeping load.
 * A dialog callback picks the source. The camera path records its target file first, and the
 * result handler reads that path, writes a downscaled JPEG into the cache, queues it as a
 * Prescription and navigates to upload.
 */
package app.prescription

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.address.picker.ClickHandler
import app.dravano.extensions.createImageFile
import app.dravano.extensions.launchCamera
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import app.databinding.ScreenTextButtonBinding
import app.dispatch2.ActionDispatcher
import app.imaging.BitmapScaler
import logging.AppLogger
import pub.devrel.easypermissions.AfterPermissionGranted as RequestCode
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.v2.models.Prescription
import java.io.File
import java.io.FileOutputStream

class PrescriptionCameraFragment : BaseFragment(),
    PrescriptionDialogFragment.ActionListener {

    private lateinit var mBinding: ScreenTextButtonBinding
    /**
     * Set just before the camera launch and read in onActivityResult; if it is null there, the
     * capture is ignored.
     */
    private var imagePath: String? = null

    val viewModel by lazy {
        // Resolving before attachment throws, so the first access must happen while attached.
        val activity = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity,
            PrescriptionViewModel::class.java
        )
    }

    private val hostActivity: PrescriptionView? by lazy { context as? PrescriptionView }
    /**
     * Registered during construction, since result launchers must be registered before the
     * fragment is created.
     */
    private val launcher: ActivityResultLauncher<Unit> =
        registerForActivityResult(PickImagesContract(), ActionDispatcher(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ScreenTextButtonBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        hostActivity?.resumeCallbacks()
        hostActivity?.drainPending()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        mBinding.actionButton.setOnClickListener(ClickDispatcher(this))
        mBinding.screenInfo.observe(this, viewModel.uploadStatus, ClickHandler(this))
        viewModel.uploadedPrescriptions.observe(viewLifecycleOwner, DispatchingObserver(this))

        viewModel.loadPrescriptions(
            forceRefresh = false,
            clearCache = false,
            notifier = viewModel.uploadStatus
        )
    }

    @RequestCode(201)
    private fun intentOpenCamera() {
        val file = createImageFile()
        file?.let {
            imagePath = it.absolutePath
        }
        // 101 is the request code onActivityResult checks; 201 matches the annotation, so the
        // method runs again once permission is granted.
        launchCamera(101, file, 201)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning here when detached also skips the call to super.
        val context = context ?: return
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 101) {
                val path = imagePath ?: return
                val format = Bitmap.CompressFormat.JPEG
                // The destination keeps the source file name, so a capture with the same name
                // overwrites the earlier cached copy.
                val imagesDir = "${context.cacheDir.path}${File.separator}images"
                val sourceFile = File(path)
                val destinationPath = "$imagesDir${File.separator}${sourceFile.name}"
                val parentDir = File(destinationPath).parentFile
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                // Downscale the captured photo into the cache before queueing it
                val stream = FileOutputStream(destinationPath)
                try {
                    // Decodes with 612 and 816 as the scaling bounds and writes JPEG at quality
                    // 80; the finally block closes the stream even if decoding throws.
                    BitmapScaler.decodeScaled(sourceFile, 612, 816).compress(format, 80, stream)
                } finally {
                    stream.flush()
                    stream.close()
                }
                val absolutePath = File(destinationPath).absolutePath
                viewModel.prescriptionList.add(Prescription(photoPath = absolutePath))
                viewModel.navigateToUpload()
            }
        } else {
            // Only non-OK results reach super; OK results with a request code other than 101 are
            // dropped.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onItemAction(bottomSheet: PrescriptionDialogFragment, selectedOption: String) {
        // Any option other than this exact string launches the picker.
        if (selectedOption == "OPEN_CAMERA") {
            intentOpenCamera()
        } else {
            launcher.launch(Unit)
        }

        // The sheet is dismissed after the launch; a failed dismissal is logged and not rethrown.
        try {
            if (isAdded) bottomSheet.dismissAllowingStateLoss()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
