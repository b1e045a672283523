package com.app.dravano.pelviren.testing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel2.ViewModelFactory
import com.app.dravano.communication.models.PushInfo
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.onboarding.repository.OnBoardingRepositoryImpl
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/** Test support (no test of its own) for the rewards hub and loyalty tests, on top of [BackendTest]. */
object HubSession {
    /** Opens [type] as the app's navigation does: Robolectric's buildActivity with the intent the caller builds. */
    fun <A : android.app.Activity> open(type: Class<A>, extras: android.content.Intent.() -> Unit = {}): A {
        // The screens play their bundled sounds; Robolectric's MediaPlayer needs to be told that they exist.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        return org.robolectric.Robolectric.buildActivity(type, android.content.Intent(RuntimeEnvironment.getApplication(), type).apply(extras))
            .setup().get()
    }

    /** The view model an activity (and the fragments it hosts) holds in its store. */
    fun <T : ViewModel> viewModelOf(owner: androidx.lifecycle.ViewModelStoreOwner, type: Class<T>): T =
        ViewModelProvider(owner, ViewModelFactory.getInstance())[type]

    /** The view model as the screens get it: from the app's ViewModelFactory. */
    fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelProvider(ViewModelStore(), ViewModelFactory.getInstance())[type]
}

/** The dashboard as the app opens it, its hub tab chosen. */
fun BackendTest.openHub(): app.pelviren.ui.PelviRenFragment {
    val dashboard = HubSession.open(com.app.dravano.activities.DashboardActivity::class.java)
    dashboard.binding.bottomNavigation.selectedItemId = com.app.dravano.R.id.navigation_pelviren
    return await("the hub tab") { (dashboard.supportFragmentManager.findFragmentById(com.app.dravano.R.id.content) as? app.pelviren.ui.PelviRenFragment)?.takeIf { it.view != null } }
}

/** The row of the hub's section of [type] in its list (TourLandingFragment), laid out to be tapped. */
fun BackendTest.sectionRow(hub: app.pelviren.ui.PelviRenFragment, type: String) = await("the $type row") {
    hub.childFragmentManager.fragments.filterIsInstance<app.pelviren.tour.TourLandingFragment>().filter { it.view != null }.firstNotNullOfOrNull { list ->
        val rows = list.binding.itemList
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) as pelviren.ui.adapter.PelviRenSectionAdapter.SectionViewHolder }
            .firstOrNull { it.sectionItem.type == type }
    }
}

/** The activity of [type] the app started last, started from its intent. */
fun <A : android.app.Activity> BackendTest.startedActivity(type: Class<A>): A {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    val app = RuntimeEnvironment.getApplication()
    val intent = await("the started ${type.simpleName}") { generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }
    return org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Signs a new user of [phone] named [name] up through the app's own sign-in calls (the seeded user signs in with
 * [BackendTest.signIn]). The send-OTP call goes out unsigned: its key is in a native library the JVM cannot load.
 */
fun BackendTest.signUp(phone: String, name: String) = runBlocking {
    RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java).sendOtp("", SendOtpRequest(phone))
    val code = BackendTest.backend.logLines().last { it.contains("OTP for $phone") }.substringAfterLast(":").trim()
    val answer = OnBoardingRepositoryImpl().verifyOtp(VerifyOtpRequest(phone, code, PushInfo("test-device"), name))
    assertTrue("sign-up failed: ${answer.message}", answer.status && answer.data != null)
}

/** Runs [action] and returns the first value [live] takes afterwards that [accept]s (as the screen observing it sees it). */
fun <T> BackendTest.outcomeOf(live: androidx.lifecycle.LiveData<T>, accept: (T) -> Boolean, action: () -> Unit): T {
    val seen = mutableListOf<T>()
    val recorder = androidx.lifecycle.Observer<T> { seen += it }
    live.observeForever(recorder)
    seen.clear() // the value it held before
    try {
        action()
        return await("the outcome") { seen.firstOrNull(accept) }
    } finally {
        live.removeObserver(recorder)
    }
}
