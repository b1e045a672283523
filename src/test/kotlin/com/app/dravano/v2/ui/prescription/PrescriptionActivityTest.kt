package com.app.dravano.v2.ui.prescription

import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import android.content.Intent
import androidx.paging.PagedList
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionUploadFragment
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.models.Prescription
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Part G: the prescriptions screen as the pharmacy store and the cart open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionActivityTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun device() = SignedInSession.giveDeviceAnId()

    /** Runs the main looper, its clock moving on (delayed posts run too), until [condition] holds or 60 s pass. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Opens the screen as the pharmacy store's upload button (cart = false, the pharmacy's id) or the cart (cart = true) does. */
    private fun open(cart: Boolean, partnerId: Int? = null): PrescriptionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrescriptionActivity::class.java)
            .putExtra("ARG_PRESCRIPTION_TYPE_CART", cart)
        partnerId?.let { intent.putExtra("ARG_PARTNER_ID", it) }
        val activity = Robolectric.buildActivity(PrescriptionActivity::class.java, intent).setup().get()
        assertTrue(waitFor { activity.supportFragmentManager.fragments.any { it is PrescriptionCameraFragment } })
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
        var upload: PrescriptionUploadFragment? = null
        assertTrue(waitFor { upload = activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionUploadFragment>().lastOrNull(); upload?.view != null })
        upload!!.binding.textInput.setText(instructions)
        upload!!.binding.button.performClick() // uploads the photo
        return upload!!
    }

    /** Job 1, error path: an empty photo is refused; it stays not uploaded and the screen shows the failure state. */
    @Test
    fun anEmptyPhotoIsRefused() {
        SignedInSession.signIn(backend)
        val activity = open(cart = false, partnerId = 402)
        uploadAPhoto(activity, "", ByteArray(0))
        val vm = activity.viewModel
        assertTrue(waitFor { vm.submitStatus.value == LoadingState.FAILURE })
        assertEquals(false, vm.prescriptionList.single().isUploaded)
    }

    /** Job 2: the saved prescriptions are listed; one is renamed, and a deleted one is gone from the next listing. */
    @Test
    fun savedPrescriptionsAreListedRenamedAndDeleted() {
        SignedInSession.signIn(backend)
        val activity = open(cart = false, partnerId = 402)
        uploadAPhoto(activity, "")
        val vm = activity.viewModel
        assertTrue(waitFor { vm.prescriptionList.single().isUploaded })
        val id = vm.prescriptionList.single().id

        vm.initPagedList()
        vm.prescriptionPagedList.observeForever { }
        fun listed(): PagedList<Prescription>? = vm.prescriptionPagedList.value
        assertTrue(waitFor { listed()?.any { it?.id == id } == true })

        vm.updatePrescriptionOnRemote(id, "After meals", "Blood pressure")
        assertTrue(waitFor { vm.fetchStatus.value == LoadingState.SUCCESS })
        vm.initPagedList()
        assertTrue(waitFor { listed()?.firstOrNull { it?.id == id }?.name == "Blood pressure" })
        assertEquals("After meals", listed()!!.first { it?.id == id }!!.instructions)

        vm.fetchStatus.value = LoadingState.NONE
        vm.deletePrescription(id)
        assertTrue(waitFor { vm.fetchStatus.value == LoadingState.SUCCESS })
        vm.initPagedList()
        assertTrue(waitFor { listed() != null && listed()!!.none { it?.id == id } && vm.pageLoadStatus.value != LoadingState.LOADING })
    }

    /** Job 2, error path: a prescription that is not the user's cannot be deleted. */
    @Test
    fun deletingAnUnknownPrescriptionFails() {
        SignedInSession.signIn(backend)
        val vm = open(cart = false, partnerId = 402).viewModel
        vm.deletePrescription(987654)
        assertTrue(waitFor { vm.fetchStatus.value == LoadingState.FAILURE })
    }
}
