package com.app.dravano.v2.ui.prescription

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bottomsheet.options.AlertDialogFragment
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionDetailFragment
import app.prescription.PrescriptionDialogFragment
import app.prescription.PrescriptionEditSheet
import app.prescription.PrescriptionListFragment
import app.prescription.PrescriptionUploadFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.testing.tapText
import com.app.dravano.v2.models.Prescription
import com.app.dravano.data.network.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** The prescriptions screen as the pharmacy store and the cart open it, against the backend stand-in. */
class PrescriptionActivityTest : BackendTest() {

    /** Opens the screen as the pharmacy store's upload button (cart = false, the pharmacy's id) or the cart (cart = true) does. */
    private fun open(cart: Boolean, partnerId: Int? = null): PrescriptionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrescriptionActivity::class.java)
            .putExtra("ARG_PRESCRIPTION_TYPE_CART", cart)
        partnerId?.let { intent.putExtra("ARG_PARTNER_ID", it) }
        val activity = Robolectric.buildActivity(PrescriptionActivity::class.java, intent).setup().get()
        awaitTrue("the camera screen") { activity.supportFragmentManager.fragments.any { it is PrescriptionCameraFragment } }
        return activity
    }

    /** A photo taken with the camera, as the camera screen queues it, then the upload screen's send button. */
    private fun uploadAPhoto(
        activity: PrescriptionActivity,
        instructions: String,
        jpeg: ByteArray = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3, 4)
    ): PrescriptionUploadFragment {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "rx-${System.nanoTime()}.jpg")
        photo.writeBytes(jpeg)
        val vm = activity.viewModel
        vm.prescriptionList.add(Prescription(photoPath = photo.absolutePath))
        vm.navigateToUpload()
        val upload = await("the upload screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionUploadFragment>().lastOrNull()?.takeIf { it.view != null }
        }
        upload.binding.textInput.setText(instructions)
        upload.binding.button.performClick() // uploads the photo
        return upload
    }

    /** Error path: an empty photo is refused; it stays not uploaded and the screen shows the failure state. */
    @Test
    fun anEmptyPhotoIsRefused() {
        signIn()
        val activity = open(cart = false, partnerId = 402)
        val upload = uploadAPhoto(activity, "", ByteArray(0))
        val vm = activity.viewModel
        awaitTrue("failure") { vm.submitStatus.value == LoadingState.FAILURE }
        assertEquals(false, vm.prescriptionList.single().isUploaded)

        // Adding a photo again offers the camera and the gallery, in words.
        upload.binding.textView.performClick()
        val sheet = await("the upload sheet") {
            upload.childFragmentManager.fragments.filterIsInstance<PrescriptionDialogFragment>().firstOrNull { it.view != null }
        }
        assertEquals(listOf("Take a photo", "Choose from gallery"), VisibleTexts.views<TextView>(sheet.view).map { it.text.toString() })
    }

    /** With the camera allowed, "Take a photo" on the camera screen opens the camera. */
    @Test
    fun takeAPhotoOpensTheCameraOnceItIsAllowed() {
        signIn()
        val activity = open(cart = false, partnerId = 402)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val camera = activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionCameraFragment>().single()
        camera.requireView().findViewById<View>(R.id.checkout).performClick()
        val sheet = await("the upload sheet") {
            camera.childFragmentManager.fragments.filterIsInstance<PrescriptionDialogFragment>().firstOrNull { it.view != null }
        }
        tapText(sheet.requireView(), "Take a photo")
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == MediaStore.ACTION_IMAGE_CAPTURE })
    }

    /** From the pharmacy store, the uploaded photo goes out as a prescription-only order to that pharmacy. */
    @Test
    fun anUploadFromThePharmacyPlacesAnOrder() {
        signIn()
        val activity = open(cart = false, partnerId = 402)
        val upload = uploadAPhoto(activity, "Twice a day")
        // On success the screen shows the order's reference number, and the upload's state turns COMPLETED.
        awaitTrue("order placed") { activity.viewModel.uploadStatus.value == LoadingState.COMPLETED }
        val reference = upload.binding.screenInfo.textOrderNumber
        assertTrue(backend.logLines().contains("Prescription order $reference sent to CarePlus Pharmacy"))
    }

    /** From the cart, the uploaded photo is attached to the basket, and the screen lists it among the basket's. */
    @Test
    fun anUploadFromTheCartIsAttachedToTheBasket() {
        signIn()
        val network = NetworkManager.instance
        val added = network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/4402/", "quantity" to 1), null, null, false, false))
        assertTrue("basket: ${backend.logLines().takeLast(3)}", added.isSuccessful)
        val first = open(cart = true)
        uploadAPhoto(first, "")
        awaitTrue("attached") { first.viewModel.uploadStatus.value == LoadingState.COMPLETED }
        val id = first.viewModel.prescriptionList.single().id

        val again = open(cart = true).viewModel
        awaitTrue("the basket's prescriptions") { again.uploadedPrescriptions.value?.any { it.id == id } == true }
    }

    /**
     * The "saved prescriptions" link lists the upload; its row opens its details, which show the uploaded photo
     * and whose edit sheet renames it, and the sheet's delete (confirmed) removes it, back on the list.
     */
    @Test
    fun savedPrescriptionsAreListedRenamedAndDeleted() {
        signIn()
        val activity = open(cart = false, partnerId = 402)
        val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        uploadAPhoto(activity, "", photo)
        awaitTrue("upload") { activity.viewModel.prescriptionList.single().isUploaded }
        val id = activity.viewModel.prescriptionList.single().id

        fun list() = activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionListFragment>().lastOrNull()?.takeIf { it.view != null }
        activity.mBinding.savedPrescriptionClickableText.performClick()
        val listed = await("the upload listed") { list()?.takeIf { l -> l.callbacks.currentList?.any { it?.id == id } == true } }
        val position = listed.callbacks.currentList!!.indexOfFirst { it?.id == id }
        val rows = listed.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val details = await("the details") {
            activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionDetailFragment>().lastOrNull()?.takeIf { it.view != null }
        }
        awaitTrue("the photo shown") { details.requireView().findViewById<ImageView>(R.id.message1).drawable is BitmapDrawable }
        assertTrue(backend.logLines().any { it.startsWith("GET /media/prescriptions/$id.jpg -> 200") })
        fun sheet() = await("the edit sheet") {
            details.childFragmentManager.fragments.filterIsInstance<PrescriptionEditSheet>().lastOrNull()?.takeIf { it.view != null }
        }
        details.requireView().findViewById<View>(R.id.actionBtn).performClick()
        sheet().apply {
            binding.emailInput.setText("Blood pressure")
            binding.passwordInput.setText("After meals")
            binding.submitButton.performClick()
        }
        awaitTrue("renamed") { activity.viewModel.fetchStatus.value == LoadingState.SUCCESS }
        assertEquals("Blood pressure", details.requireView().findViewById<TextView>(R.id.message2).text.toString())
        assertTrue(backend.logLines().any { it.startsWith("PATCH /v3/oscarapi/prescription/$id/ -> 200") })

        activity.viewModel.fetchStatus.value = LoadingState.NONE
        details.requireView().findViewById<View>(R.id.actionBtn).performClick()
        sheet().binding.clearIcon.performClick()
        val confirm = await("the delete confirmation") {
            details.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().lastOrNull()?.takeIf { it.view != null }
        }
        confirm.mBinding.actionButton.performClick()
        awaitTrue("deleted") { activity.viewModel.fetchStatus.value == LoadingState.SUCCESS }
        // The details close, and the list shown again no longer has it.
        awaitTrue("gone from the list") {
            list()?.takeIf { it.isResumed }?.callbacks?.currentList?.let { l -> l.none { it?.id == id } } == true &&
                activity.viewModel.pageLoadStatus.value != LoadingState.LOADING
        }
    }

    /** Error path: a prescription that is not the user's cannot be deleted. */
    @Test
    fun deletingAnUnknownPrescriptionFails() {
        signIn()
        val vm = open(cart = false, partnerId = 402).viewModel
        vm.deletePrescription(987654)
        awaitTrue("failure") { vm.fetchStatus.value == LoadingState.FAILURE }
    }
}
