/*
 * Lets the user add prescription photos from the camera or a gallery picker, lists them, and
 * uploads them with progress. The fragment keeps no list of its own: prescriptionList in
 * PrescriptionViewModel is the source, and refreshList copies it reversed into the adapter after
 * changes. Camera results are recompressed into the cache images folder and appended to that list,
 * and upload progress callbacks update matching items by id. The click listener classes in this
 * package call the public methods here, so getViewModel and getAdapter must only be used while the
 * fragment is attached.
 */
package app.prescription

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.adapters2.PrescriptionAdapter
import app.adapters2.PrescriptionItemListener
import app.bottomsheet.options.AlertDialogFragment
import app.cardinput.DispatchingObserver
import app.dravano.extensions.createImageFile
import app.dravano.extensions.launchCamera
import app.dravano.extensions.replaceFragment
import app.dialog2.ResultCallback
import app.dispatch.ObserverDispatcher
import app.dispatch2.ActionDispatcher
import app.imaging.decodeSampledBitmapFromFile
import scopes.ViewModelScopes
import logging.AppLogger
import app.observers.BundleFactory
import pub.devrel.easypermissions.AfterPermissionGranted as OnPermissionGranted
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.ui.SheetContract
import app.upload.progress.FileRequestBody
import app.upload.progress.UploadProgressListener
import app.viewmodel2.EventObserver
import app.viewmodel2.SingleEvent
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.Prescription
import okhttp3.Headers
import okhttp3.MultipartBody
import kotlinx.coroutines.launch
import app.databinding.SearchScreenBinding
import java.io.File
import java.io.FileOutputStream

class PrescriptionUploadFragment : BaseFragment(), PrescriptionDialogFragment.ActionListener,
    PrescriptionItemListener, UploadProgressListener {

    /**
     * Built from the activity on first access; it throws if the fragment is not attached yet.
     */
    private val viewModelLazy: Lazy<PrescriptionViewModel> = lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.create(
            ViewModelFactory.getInstance(),
            fragmentActivity,
            PrescriptionViewModel::class.java
        )
    }
    lateinit var binding: SearchScreenBinding
    /**
     * The adapter gets this fragment as its item listener, so item taps arrive in onItemView and
     * onItemSelected.
     */
    private val adapterLazy: Lazy<PrescriptionAdapter> = lazy {
        PrescriptionAdapter(
            context ?: throw IllegalStateException("Context can only be accessed when attached with Activity"),
            this
        )
    }
    /**
     * Lazy, so the first lookup is cached; it is null when the host context is not a
     * PrescriptionView, and finishUpload then skips the refresh.
     */
    val parent by lazy {
        context as? PrescriptionView
    }

    /**
     * Set just before the camera launches and read when its result returns; it stays null if
     * createImageFile returned null.
     */
    private var cameraImagePath: String? = null

    /**
     * Registered as a field initializer so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val galleryLauncher =
        registerForActivityResult(PickImagesContract(), ActionDispatcher(this))

    /**
     * The annotation value equals the code passed as launchCamera's last argument.
     */
    @OnPermissionGranted(201)
    private fun intentOpenCamera() {
        val photoFile: File? = createImageFile()
        photoFile?.apply {
            cameraImagePath = absolutePath
        }

        // Request code 101 is the one onActivityResult matches to pick up the photo.
        launchCamera(101, photoFile, 201)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Nothing is handled once the fragment is detached.
        val mContext = context ?: return

        // Only a non-OK result reaches super; an OK result with any code other than 101 is dropped
        // here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    cameraImagePath?.also { path ->
                        // Compress image
                        val outputDir = mContext.cacheDir.path.plus(File.separator).plus("images")

                        // Writes a recompressed copy with the same file name under
                        // cacheDir/images, as JPEG at quality 80; e.g. a capture at /x/IMG_1.jpg
                        // becomes <cacheDir>/images/IMG_1.jpg.
                        val file = File(path).run {
                            val resultOut = outputDir.plus(File.separator).plus(name)
                            val parentDir = File(resultOut).parentFile
                            // Creates the images folder on first use.
                            if (!parentDir.exists()) {
                                parentDir.mkdirs()
                            }
                            var stream: FileOutputStream? = null
                            try {
                                stream = FileOutputStream(resultOut)
                                decodeSampledBitmapFromFile(612, 816)
                                    .compress(Bitmap.CompressFormat.JPEG, 80, stream)
                            } finally {
                                stream?.flush()
                                stream?.close()
                            }

                            File(resultOut)
                        }

                        // The new item points at the compressed copy, not at the original capture.
                        getViewModel().prescriptionList.add(Prescription(photoPath = file.absolutePath))
                        getViewModel().navigateToUpload()
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SearchScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Resets hasUploaded and reloads prescriptions each time the view is created.
        finishUpload()
        // Action codes choose the behaviour inside the listener classes: 0 on textView opens the
        // picker sheet, 0 on button starts uploading or ordering, and 1 on the status view reruns
        // finishUpload.
        binding.textView.setOnClickListener(UploadSheetClickListener(this, 0))
        binding.button.setOnClickListener(UploadClickListener(this, 0))
        binding.recyclerView.adapter = getAdapter()

        binding.screenInfo.bindStatus(this, getViewModel().orderStatus,
            UploadSheetClickListener(this, 1))


        // Restores instructions kept in the view model, if any, after the view is recreated.
        getViewModel().instructions?.apply { binding.textInput.setText(this) }

        // Fills the adapter from the view model list before the observers are attached.
        refreshList()

        getViewModel().submitStatus.observe(viewLifecycleOwner, ObserverDispatcher(
            this
        ))

        getViewModel().prescriptionCount.observe(viewLifecycleOwner, DispatchingObserver(this))

        getViewModel().uploadCompletedEvent.observe(viewLifecycleOwner,
                EventObserver(PrescriptionListEmptyObserver(this)))
    }

    /**
     * Any option other than OPEN_CAMERA opens the gallery picker. The sheet is dismissed only
     * while this fragment is added, and any exception from dismissing is logged, not thrown.
     */
    override fun onItemAction(bottomSheet: PrescriptionDialogFragment, selectedOption: String) {
        if (selectedOption == "OPEN_CAMERA") {
            intentOpenCamera()
        } else {
            galleryLauncher.launch(Unit, null)
        }
        try {
            if (isAdded) {
                bottomSheet.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            AppLogger.ErrorLogger.logException(e)
        }
    }

    fun getAdapter(): PrescriptionAdapter = adapterLazy.value

    fun getViewModel(): PrescriptionViewModel = viewModelLazy.value

    /**
     * Tapping opens details read-only, while selecting sets the edit flag only for items that are
     * not uploaded yet.
     */
    override fun onItemView(position: Int, item: Prescription) {
        openEditDialog(item, false)
    }

    override fun onItemSelected(position: Int, item: Prescription) {
        openEditDialog(item, item.isUploaded.not())
    }

    override fun onComplete(id: Long) {
    }

    override fun onFailure(id: Long) {
        Toast.makeText(context, "Uploading Error!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets progress on each item with the matching id and then rebuilds the whole adapter, so each
     * progress update causes a full notifyDataSetChanged.
     */
    override fun onProgress(id: Long, progress: Int) {
        getViewModel().prescriptionList.forEach { prescription ->
            if (prescription.id == id) {
                prescription.uploadProgress = progress
            }
        }

        refreshList()
    }

    /**
     * Clears and refills the adapter with the list reversed, so the newest prescription shows
     * first; e.g. [a, b, c] displays as c, b, a.
     */
    fun refreshList() {
        getAdapter().items.clear()
        getAdapter().addItems(getViewModel().prescriptionList.reversed())
        getAdapter().notifyDataSetChanged()
    }

    /**
     * Flags items with this id as uploading and redraws the list.
     */
    fun markUploading(id: Long) {
        getViewModel().prescriptionList.forEach { prescription ->
            if (prescription.id == id) {
                prescription.isUploading = true
            }
        }
        refreshList()
    }

    /**
     * Resets hasUploaded, forces a reload that reports its state through orderStatus, and asks the
     * parent view to refresh.
     */
    fun finishUpload() {
        getViewModel().hasUploaded.value = false
        getViewModel().loadPrescriptions(
            forceRefresh = true,
            clearCache = false,
            notifier = getViewModel().orderStatus
        )
        parent?.apply { refresh() }
    }

    /**
     * The request body gets this fragment as its progress listener, so onProgress, onComplete and
     * onFailure receive this prescription's id. Instructions are read from the text field when
     * this is called and trimmed.
     */
    fun uploadPrescription(prescription: Prescription) {
        val file = File(prescription.photoPath)
        val progressRequestBody = FileRequestBody(prescription.id, file, this)
        val fileName = file.name
        // Multipart form-data part named "image" carrying the file
        val partBody = MultipartBody.Part.createFormData("image", fileName, progressRequestBody)

        val viewModel = getViewModel()
        val instructions = binding.textInput.text.toString().trim()

        // The upload coroutine runs in the view model's scope, not the fragment's.
        ViewModelScopes.scopeOf(viewModel).launch(
            block = UploadPrescriptionLambda(viewModel, prescription, partBody, instructions)
        )
    }

    /**
     * The item itself goes through draftPrescription in the view model; the bundle only says
     * whether to go straight to editing.
     */
    private fun openEditDialog(prescription: Prescription, navigateToEditDialog: Boolean) {
        getViewModel().draftPrescription = prescription

        val fragment = PrescriptionDetailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("ARG_NAVIGATE_TO_EDIT_DIALOG", navigateToEditDialog)
            }
        }

        replaceFragment(fragment, R.id.ordersContainer, fragment.javaClass.simpleName, true)
    }

    /**
     * Asks for confirmation before removing the item. On OK, if the item was uploaded and
     * isFirstLoad holds, the remaining uploaded ids are sent again through uploadPrescriptions
     * with empty instructions; otherwise uploadCompletedEvent fires with true. Any other result
     * leaves the list unchanged.
     */
    override fun showDeleteConfirmation(position: Int, item: Prescription) {

        val title: String? = null
        val message = getString(R.string.dialog_delete_prescription_item_description)
        val positiveBtnMsg = getString(R.string.dialog_delete_prescription_item_positive_button)
        val negativeBtnMsg = getString(R.string.dialog_delete_prescription_item_negative_button)

        val confirmationDialog = AlertDialogFragment().apply {
            arguments = BundleFactory.of("ARG_TITLE", title,
                    "ARG_MESSAGE", message).apply {
                putString("ARG_POSITIVE_BUTTON", positiveBtnMsg)
                putString("ARG_NEGATIVE_BUTTON", negativeBtnMsg)
                putString("ARG_NEUTRAL_BUTTON", null)
                putBoolean("ARG_CANCELABLE", true)
                putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
            }
        }

        SheetContract.Helpers.showAndSetPresenter(confirmationDialog,
            childFragmentManager, object : ResultCallback {
                override fun onResult(resultCode: Int, result: Array<Any>) {
                    if (resultCode == Activity.RESULT_OK) {
                        getViewModel().apply {
                            prescriptionList.remove(item)

                            if (item.isUploaded && isFirstLoad) {
                                uploadPrescriptions(ArrayList(prescriptionList.filter { it.isUploaded }
                                        .map { it.id }),
                                        orderStatus, false, "")
                            } else {
                                uploadCompletedEvent.value = SingleEvent(true, null)
                            }
                        }
                    }
                }
            })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
