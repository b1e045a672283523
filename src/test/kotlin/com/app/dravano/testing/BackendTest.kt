package com.app.dravano.testing

import android.os.Looper
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.stub.BackendServer
import java.time.Duration
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Test support (no test of its own): the base of the tests that run the app against the backend stand-in. Each test
 * class runs in a JVM of its own, and the app keeps the first base URL and its session for the JVM's life: the class
 * gets one stand-in, the app pointed at it before its first request, and the device an id before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    companion object {
        @JvmStatic
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The partners' opening hours are checked at midday: the tests order from stores and restaurants at any hour.
            System.setProperty("stub.open-hour", "12")
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            AppConfig.setBaseUrl(null)
        }
    }

    @Before
    fun giveDeviceAnId() = SignedInSession.giveDeviceAnId()

    /** As on a device, unbinding a connection does not call its onServiceDisconnected (Robolectric's default does). */
    @Before
    fun unbindAsADeviceDoes() = shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)

    /** The screens this test opened and did not close. */
    private val openScreens = mutableListOf<Activity>()

    @Before
    fun trackScreens() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { openScreens += activity }
        override fun onActivityDestroyed(activity: Activity) { openScreens -= activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    })

    /**
     * Closes the screens the test left open, and runs the main looper on: the app's bus and its network client are
     * static for the JVM's life, and a screen left open would go on loading into the next test and answer its events
     * (a refused session signing its user out).
     */
    @After
    fun closeScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (screen in openScreens.reversed()) {
            val state = (screen as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.CREATED
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(screen)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(screen)
            instrumentation.callActivityOnDestroy(screen)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A device plays the app's sounds (MediaPlayer.create of a raw resource): Robolectric's player needs their media info. */
    @Before
    fun giveTheSoundsMediaInfo() {
        val app = RuntimeEnvironment.getApplication()
        for (sound in com.app.dravano.R.raw::class.java.fields) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${sound.getInt(null)}"), ShadowMediaPlayer.MediaInfo())
        }
    }

    /** A stand-in with its seed state again, on the same port (the app keeps the first base URL). */
    fun restartBackend() {
        val port = backend.port()
        backend.stop()
        backend = BackendServer.start(port)
    }

    /** Signs the seeded user in through the app's own sign-in calls. */
    fun signIn() = SignedInSession.signIn(backend)

    /**
     * Runs the main looper, its clock moving on (delayed posts run too), until [read] gives a value, and returns it;
     * fails with the stand-in's log after [seconds].
     */
    fun <T> await(what: String, seconds: Long = 30, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(20)
        }
        read()?.let { return it }
        fail("timed out waiting for $what; backend log: ${backend.logLines().takeLast(30)}")
        throw AssertionError()
    }

    /** [await] for a condition. */
    fun awaitTrue(what: String, seconds: Long = 30, done: () -> Boolean) = await(what, seconds) { true.takeIf { done() } }
}
