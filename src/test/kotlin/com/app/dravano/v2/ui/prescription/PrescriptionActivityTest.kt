package com.app.dravano.v2.ui.prescription

import android.content.Intent
import androidx.paging.PagedList
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionUploadFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.Prescription
import com.app.dravano.data.network.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Part G: the prescriptions screen as the pharmacy store and the cart open it, against the backend stand-in. */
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

    /** Job 1, error path: an empty photo is refused; it stays not uploaded and the screen shows the failure state. */
    @Test
    fun anEmptyPhotoIsRefused() {
        signIn()
        val activity = open(cart = false, partnerId = 402)
        uploadAPhoto(activity, "", ByteArray(0))
        val vm = activity.viewModel
        awaitTrue("failure") { vm.submitStatus.value == LoadingState.FAILURE }
        assertEquals(false, vm.prescriptionList.single().isUploaded)
    }

    /** Job 4: from the pharmacy store, the uploaded photo goes out as a prescription-only order to that pharmacy. */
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

    /** Job 3: from the cart, the uploaded photo is attached to the basket, and the screen lists it among the basket's. */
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

    /** Job 2: the saved prescriptions are listed; one is renamed, and a deleted one is gone from the next listing. */
    @Test
    fun savedPrescriptionsAreListedRenamedAndDeleted() {
        signIn()
        val activity = open(cart = false, partnerId = 402)
        uploadAPhoto(activity, "")
        val vm = activity.viewModel
        awaitTrue("upload") { vm.prescriptionList.single().isUploaded }
        val id = vm.prescriptionList.single().id

        vm.initPagedList()
        vm.prescriptionPagedList.observeForever { }
        fun listed(): PagedList<Prescription>? = vm.prescriptionPagedList.value
        awaitTrue("listed") { listed()?.any { it?.id == id } == true }

        vm.updatePrescriptionOnRemote(id, "After meals", "Blood pressure")
        awaitTrue("renamed") { vm.fetchStatus.value == LoadingState.SUCCESS }
        vm.initPagedList()
        awaitTrue("new name listed") { listed()?.firstOrNull { it?.id == id }?.name == "Blood pressure" }
        assertEquals("After meals", listed()!!.first { it?.id == id }!!.instructions)

        vm.fetchStatus.value = LoadingState.NONE
        vm.deletePrescription(id)
        awaitTrue("deleted") { vm.fetchStatus.value == LoadingState.SUCCESS }
        vm.initPagedList()
        awaitTrue("gone from the list") { listed() != null && listed()!!.none { it?.id == id } && vm.pageLoadStatus.value != LoadingState.LOADING }
    }

    /** Job 2, error path: a prescription that is not the user's cannot be deleted. */
    @Test
    fun deletingAnUnknownPrescriptionFails() {
        signIn()
        val vm = open(cart = false, partnerId = 402).viewModel
        vm.deletePrescription(987654)
        awaitTrue("failure") { vm.fetchStatus.value == LoadingState.FAILURE }
    }
}
