package com.app.dravano.v2.ui.ramadan

import android.Manifest
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.app.dravano.testing.DeviceStorage
import java.io.File
import org.robolectric.annotation.Config
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.ramadan.widgets.RamadanNotificationSettingsSheet
import app.bottomsheet.options.CitySelectionFragment
import com.app.dravano.activities.SplashActivity
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment
import com.app.dravano.v2.ui.ramadan.receiver.SaharIftarAlarmReceiver
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.Fragment
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.ramadan.fragment.CharityDetailFragment
import com.app.dravano.v2.ui.ramadan.fragment.CharityListingFragment
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.testing.tapText
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment
import app.ramadan.ui.RationBundleAdapter
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment
import com.app.dravano.v2.ui.ramadan.fragment.RationBundlesFragment
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The Ramadan screen as the Home tile and the donate link open it (Lahore, 30 days of timings). */
class RamadanActivityTest : BackendTest() {

    @Before
    fun chooseTheCity() {
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1, cityName = "Lahore"))
        PreferencesManager.persistModel(City(1, "", 31.5, 74.3, "Lahore"), "selected_city")
    }

    private fun open(vararg extras: Pair<String, String>): RamadanActivity {
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(RuntimeEnvironment.getApplication(), RamadanActivity::class.java), PartnerCategory.RAMADAN)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(RamadanActivity::class.java, intent).setup().get()
    }

    /** The page the activity's navigation host shows. */
    private inline fun <reified F : Fragment> RamadanActivity.page(): F? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()

    /** The area's categories, and a tapped category's ration bundles on the page it opens; Back goes back to the categories. */
    @Test
    fun theCategoriesAreShownAndATappedOneShowsItsRationBundles() {
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        val vm = activity.viewModel
        val categories = await("categories") { vm.categories.value }.categories!!
        assertEquals(listOf("ration-bundles", "iftar-boxes", "custom-box", "donation_boxes"), categories.map { it.slug })
        // The banner names the fiqa whose timings it shows (Hanafi unless another was chosen).
        assertEquals("Fiqa Hanafi", page.mBinding.banner.titleText.text.toString())

        // The category list's item click (RamadanCategoryAdapter hands it to the view model's listener).
        vm.categoryClickListener.onItemClick(page.requireView(), categories[0], 0)
        await("ration bundles page") { activity.page<RationBundlesFragment>() }
        val bundles = await("ration bundles") { vm.rationBundles.value?.takeIf { it.isNotEmpty() } }
        assertTrue(backend.logLines().any { it.startsWith("POST /ramadan/get_products/ -> 200") })
        assertEquals(listOf("Family ration box", "Small ration box"), bundles.map { it.name })

        activity.onBackPressedDispatcher.onBackPressed()
        awaitTrue("the categories again") { activity.page<RationBundlesFragment>() == null && activity.page<RamadanCategoriesFragment>() != null }
        assertFalse(activity.isFinishing)
    }

    /** The ration bundles page's custom box card opens its form; a box under the minimum value fails, a valid one is sent. */
    @Test
    fun aCustomBoxIsRequestedOnItsFormAndOneUnderTheMinimumFails() {
        signIn()
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        val vm = activity.viewModel
        val categories = await("categories") { vm.categories.value }.categories!!
        vm.categoryClickListener.onItemClick(page.requireView(), categories.first { it.slug == "custom-box" }, 2)
        await("ration bundles page") { activity.page<RationBundlesFragment>() }.mBinding.cardView.performClick()
        val form = await("custom box form") { activity.page<CustomBoxFragment>() }

        form.binding.thirdInput.inputField.setText("1")
        form.binding.fourthInput.inputField.setText("1000")
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        await("failure") { vm.loadState.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.customBox.value)

        form.binding.thirdInput.inputField.setText("2")
        form.binding.fourthInput.inputField.setText("12000")
        form.binding.submitButton.performClick()
        val answer = await("custom box") { vm.customBox.value }
        assertTrue(backend.logLines().any { it.startsWith("Custom Ramadan box request #1: 2 box(es), Rs. 12000") })
        assertTrue(answer.description!!.contains("2 box(es)"))
    }

    /** A box count typed with a leading zero ("02") shows as 2 and the form can be sent. */
    @Test
    fun aBoxCountTypedWithALeadingZeroCanBeSent() {
        signIn()
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        val vm = activity.viewModel
        val categories = await("categories") { vm.categories.value }.categories!!
        vm.categoryClickListener.onItemClick(page.requireView(), categories.first { it.slug == "custom-box" }, 2)
        await("ration bundles page") { activity.page<RationBundlesFragment>() }.mBinding.cardView.performClick()
        val form = await("custom box form") { activity.page<CustomBoxFragment>() }

        form.binding.fourthInput.inputField.setText("12000")
        form.binding.thirdInput.inputField.setText("02")
        assertEquals("2", form.binding.thirdInput.inputField.text.toString())
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        await("custom box") { vm.customBox.value }
        assertTrue(backend.logLines().any { it.contains("2 box(es), Rs. 12000") })
    }

    /**
     * The donate link opens the charities a ration box can be given to; a tapped charity's row opens its page,
     * whose button lists the boxes it takes; the first one's add button donates it (a basket line for the charity).
     */
    @Test
    fun theDonateLinkOpensTheCharitiesAndABoxIsDonatedToOne() {
        signIn()
        val activity = open("INTENT_NAVIGATION" to "NAVIGATE_TO_CHARITY_LISTING_SCREEN")
        val page = await("charities page") { activity.page<CharityListingFragment>() }
        val listing = await("charities") { activity.viewModel.charityListing.value }
        assertEquals(listOf("family-aid", "hope-kitchen"), listing.charities!!.map { it.slug })
        assertEquals("donation_boxes", activity.viewModel.selectedCategory!!.slug)

        val list = await("the charity rows") { page.mBinding.recyclerView.takeIf { it.adapter != null } }
        tapText(layOut(list), listing.charities!![1].title!!)
        await("the charity's page") { activity.page<CharityDetailFragment>() }
        assertEquals("hope-kitchen", activity.viewModel.selectedCharity!!.slug)

        activity.page<CharityDetailFragment>()!!.mBinding.actionButton.performClick()
        val boxes = await("the charity's boxes page") { activity.page<RationBundlesFragment>() }
        val listed = await("the charity's boxes") { activity.viewModel.rationBundles.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Family ration box", "Small ration box"), listed.map { it.name })
        val row = await("the first box's row") { layOut(boxes.mBinding.recyclerView).findViewHolderForAdapterPosition(0) as RationBundleAdapter.RationBundleViewHolder? }
        row.binding.quantityPicker.mBinding.leftIcon.performClick()
        awaitTrue("the box donated") { boxes.mBinding.btnContinue.visibility == View.VISIBLE }
        val basket = activity.viewModel.basketLiveData.value!!
        assertEquals(1, basket.linesQuantity)
        assertEquals("hope-kitchen", basket.ramadan!!.charitySlug)
    }

    /**
     * The banner's bell opens the reminder settings; turning the reminders on fetches the city's timings and
     * sets them as alarms; an alarm's notification opens the app, and once they are off an alarm shows nothing.
     */
    @Test
    fun theBellsSheetTurnsTheRemindersOnAndAnAlarmOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PreferenceUtils.persistRamadanNotificationOn(false)
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        await("categories") { activity.viewModel.categories.value }
        page.mBinding.banner.leftIcon.performClick()
        val sheet = await("reminder settings") {
            page.childFragmentManager.fragments.filterIsInstance<RamadanNotificationSettingsSheet>().firstOrNull { it.view != null }
        }
        val reminders = switches(sheet.requireView()).first()
        assertFalse(reminders.isChecked)
        reminders.isChecked = true
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        awaitTrue("60 alarms") { alarms.scheduledAlarms.size == 60 }
        assertEquals(30, PreferenceUtils.getSaharIftarTimings()!!.size)
        assertEquals("Lahore", PreferenceUtils.getRamadanNotificationCity())

        // The first alarm fires: its receiver posts the sahar notification, which opens the splash.
        val first = alarms.scheduledAlarms.minByOrNull { it.triggerAtMs }!!
        val fired = shadowOf(first.operation).savedIntent
        assertEquals(SaharIftarAlarmReceiver::class.java.name, fired.component!!.className)
        SaharIftarAlarmReceiver().onReceive(app, fired)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, notifications.allNotifications.size)
        assertEquals(SplashActivity::class.java.name, shadowOf(notifications.allNotifications[0].contentIntent).savedIntent.component!!.className)

        // Turned off on the sheet: an alarm that still fires shows nothing.
        reminders.isChecked = false
        SaharIftarAlarmReceiver().onReceive(app, shadowOf(alarms.scheduledAlarms.maxByOrNull { it.triggerAtMs }!!.operation).savedIntent)
        assertEquals(1, notifications.allNotifications.size)
    }

    private fun switches(view: View): List<SwitchCompat> = when (view) {
        is SwitchCompat -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The calendar button opens the city's calendar PDF (Hanafi by default) in the page's viewer; its download
     * button has the system download the PDF into Downloads, and the finished download is shared; once saved, the
     * button shares it without downloading it again. (DeviceStorage: under Robolectric's own storage shadow the PDF's
     * path always exists, so the button would only share.)
     */
    @Test
    @Config(shadows = [DeviceStorage::class])
    fun theCalendarShowsTheCitysPdfAndItsButtonDownloadsAndSharesIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        page.mBinding.toolbar.viewCartButtonGroup.performClick()
        val calendar = await("calendar page") { activity.page<CalendarFragment>() }
        val pdf = await("calendar pdf") { activity.viewModel.calendarPdf.value }.file!!
        assertTrue(pdf, pdf.endsWith("-city1-hanafi.pdf"))
        awaitTrue("the pdf shown") { shadowOf(calendar.mBinding.webView).lastLoadedUrl == "https://docs.google.com/viewer?embedded=true&url=$pdf" }

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        calendar.mBinding.toolbarContainer.iconView.performClick()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(pdf, request.uri.toString())
        assertEquals("application/pdf", request.mimeType)
        val saved = File(request.destination.path!!)
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Ramadan Calendar (Hanafia) 1.pdf"), saved)
        assertEquals(Constants.LoadingState.LOADING, activity.viewModel.loadState.value)

        // The system's download manager saves the file and announces the finished download: the calendar is shared.
        saved.parentFile!!.mkdirs()
        saved.writeText("%PDF-1.4 Ramadan calendar")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        val share = await("the share") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        assertEquals("content://com.app.dravano.provider/downloads/Ramadan%20Calendar%20(Hanafia)%201.pdf", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals(Constants.LoadingState.SUCCESS, activity.viewModel.loadState.value)

        // Saved already: the button shares it again, with no second download.
        calendar.mBinding.toolbarContainer.iconView.performClick()
        assertEquals(Intent.ACTION_SEND, await("the second share") { shadowOf(app).nextStartedActivity }.action)
        assertEquals(1, downloads.requestCount)
    }

    /** The calendar's download asks for no location permission: with it refused (Android 10 on) the download starts. */
    @Test
    @Config(shadows = [DeviceStorage::class])
    fun theCalendarDownloadsWithoutTheLocationPermission() {
        val activity = open()
        await("categories page") { activity.page<RamadanCategoriesFragment>() }.mBinding.toolbar.viewCartButtonGroup.performClick()
        val calendar = await("calendar page") { activity.page<CalendarFragment>() }
        await("calendar pdf") { activity.viewModel.calendarPdf.value }
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        calendar.mBinding.toolbarContainer.iconView.performClick()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(1, shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
    }

    /**
     * The page loads the cities as it opens: with no city saved the first one is the page's, and the banner's city
     * opens the picker, whose city then is the page's (saved, shown, its categories fetched).
     */
    @Test
    fun theBannersCityPickerSetsThePagesCity() {
        PreferencesManager.remove("selected_city")
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        awaitTrue("the first city") { page.mBinding.banner.primaryText.text.toString() == "Lahore" }
        assertEquals(1, PreferencesManager.getModel(City::class.java, "selected_city")!!.id)

        fun homes() = backend.logLines().count { it.startsWith("POST /ramadan/home/ -> 200") }
        val before = homes()
        page.mBinding.banner.primaryText.performClick()
        val picker = await("city picker") { page.childFragmentManager.fragments.filterIsInstance<CitySelectionFragment>().firstOrNull { it.view != null } }
        val rows = picker.binding.recyclerView
        // Laid out at a phone's size, as a frame would.
        await("Karachi's row") {
            rows.scrollToPosition(2)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(2)?.itemView
        }.performClick()
        awaitTrue("Karachi") { page.mBinding.banner.primaryText.text.toString() == "Karachi" }
        assertEquals(3, PreferencesManager.getModel(City::class.java, "selected_city")!!.id)
        awaitTrue("Karachi's categories") { homes() > before }
    }
}
