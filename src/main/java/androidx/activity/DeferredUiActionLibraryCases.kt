/*
 * A Runnable that carries one deferred action as a kind number plus a target object. Each public
 * constructor fixes the kind from its parameter's type, and run switches on that kind and casts
 * target back to the same type, so the two must always stay paired. Most kinds make one call on
 * the target or forward it to a static method. Kind 4 recreates an activity, kind 6 fetches a
 * font, builds emoji data and reports the outcome to the loader's handler, and kind 7 hands a
 * Lottie task's finished result to its listeners.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.s0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.k_2
import androidx.emoji2.text.l_2
import androidx.emoji2.text.m_2
import com.airbnb.lottie.LottieTask
import com.checkout.android_sdk.CheckoutAPIClient
import com.facebook.appevents.UserDataStore
import com.facebook.bolts.CancellationTokenSource
import com.facebook.internal.FacebookWebFallbackDialog
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import com.airbnb.lottie.utils.Logger
import recreate.ActivityRecreator
import recreate.CallbacksUnregisterRunnable
import recreate.RecreatingTokenRunnable
import androidx.core.os.TraceCompat

/**
 * The library cases that R8 merged into DeferredUiAction together with the app's own: lambdas of AndroidX, Compose,
 * emoji2, Lottie, the Checkout and Facebook SDKs, which read those libraries' private or internal members. The
 * libraries run their own copies, so these are kept here, out of the build; DeferredUiAction keeps the app's cases.
 */
class DeferredUiActionLibraryCases private constructor(val kind: Int, val target: Any) : Runnable {

    /**
     * Kind 4: run recreates this activity, or does nothing if it is already finishing.
     */
    constructor(activity: Activity) : this(4, activity)

    constructor(bundle: Bundle) : this(27, bundle)

    constructor(dispatcher: OnBackPressedDispatcher) : this(1, dispatcher)

    constructor(owner: f_2) : this(0, owner)

    constructor(toolbar: Toolbar) : this(2, toolbar)

    constructor(widget: s0_2) : this(3, widget)

    constructor(progressBar: ContentLoadingProgressBar) : this(5, progressBar)

    constructor(loader: k_2.b_2) : this(6, loader)

    constructor(task: LottieTask<*>) : this(7, task)

    constructor(client: CheckoutAPIClient) : this(26, client)

    constructor(source: CancellationTokenSource) : this(28, source)

    constructor(dialog: FacebookWebFallbackDialog) : this(29, dialog)

    /**
     * Each branch casts target to the type its constructor took. Any kind not listed, 29 included,
     * falls to the else branch.
     */
    override fun run() {
        when (kind) {
             0 -> f_2.a(target as f_2)
             1 -> (target as OnBackPressedDispatcher).c()
             2 -> (target as Toolbar).invalidateMenu()
             3 ->   (target as s0_2).a()
             4 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    var restartActivityByTransaction = false
                    // From API 28 the platform recreate is used and counted as done. Below 28 the
                    // reflective relaunch runs only if the members it needs were found: the
                    // relaunch method whenever needsRelaunchCall is true, and at least one of the
                    // two stop methods.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                        restartActivityByTransaction = true
                    } else if (!(ActivityRecreator.needsRelaunchCall() && ActivityRecreator.requestRelaunchActivityMethod == null ||
                                ActivityRecreator.performStopActivity2ParamsMethod == null && ActivityRecreator.performStopActivity3ParamsMethod == null)) {
                        // Any Throwable from the reflective steps is swallowed, which leaves
                        // restartActivityByTransaction false so the plain recreate below still
                        // runs.
                        try {
                            val token = ActivityRecreator.tokenField.get(activity)
                            // A null token or a null main thread also leaves the flag false and
                            // ends in a plain recreate.
                            if (token != null) {
                                val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                if (activityThread != null) {
                                    val application = activity.application
                                    val lifecycleCallbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                                    // The lifecycle callbacks are registered and the runnable
                                    // holding the token is posted before the relaunch is
                                    // requested, so both already exist when it happens.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                    val mainHandler = ActivityRecreator.mainHandler
                                    mainHandler.post(
                                        RecreatingTokenRunnable(
                                            lifecycleCallbacks,
                                            token
                                        )
                                    )
                                    try {
                                        if (ActivityRecreator.needsRelaunchCall()) {
                                            // The relaunch is invoked on the activity's main
                                            // thread object with the activity's token. Every other
                                            // argument is null, zero or false.
                                            ActivityRecreator.requestRelaunchActivityMethod.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // The unregister is posted in finally, so the callbacks
                                        // are removed even when the relaunch call throws.
                                        ActivityRecreator.mainHandler.post(CallbacksUnregisterRunnable(application, lifecycleCallbacks))
                                    }
                                    // Reached only if the relaunch or recreate above returned
                                    // without throwing.
                                    restartActivityByTransaction = true
                                }
                            }
                        } catch (unused: Throwable) {
                        }
                    }
                    // Fall back to a plain recreate when the relaunch could not be done.
                    if (!restartActivityByTransaction) {
                        activity.recreate()
                    }
                }
            }

                5 -> {
                val progressBar = target as ContentLoadingProgressBar
                progressBar.setVisibility(View.GONE) }

                6 -> {
                val loader = target as k_2.b_2
                // The handler is checked under the loader's lock. If it is null, run returns
                // before any font is fetched and loader.b() is not called.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    // The fetch must report result code 0. Any other code throws, and the catch
                    // below turns that into a failure report. A code of 2 first enters and leaves
                    // the lock, then still throws, because 2 is not 0.
                    val fontRequest = loader.d()
                    val resultCode = fontRequest.mResultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // Both the typeface and the memory-mapped font file are needed, and either one
                    // being null throws. Each beginSection is matched by an endSection in finally,
                    // so the trace sections stay balanced when building fails.
                    val fontRequestParam = try {
                        TraceCompat.Api18Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface =
                            TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(loader.a_5, null, arrayOf(fontRequest), 0)
                        val familyBuffer = TypefaceCompatUtil.mmap(loader.a_5, null, fontRequest.mUri)
                        if (familyBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            TraceCompat.Api18Impl.beginSection("EmojiCompat.MetadataRepo.create")
                            m_2(typeface, l_2.a(familyBuffer))
                        } finally {
                            TraceCompat.Api18Impl.endSection()
                        }
                    } finally {
                        TraceCompat.Api18Impl.endSection()
                    }
                    // The handler is read again under the lock and skipped if it is null.
                    // loader.b() runs after both success and failure.
                    synchronized(loader.d) {
                        val handler = loader.h
                        if (handler != null) {
                            handler.b(fontRequestParam)
                        }
                    }
                    loader.b()
                } catch (throwable: Throwable) {
                    synchronized(loader.d) {
                        val handler = loader.h
                        if (handler != null) {
                            handler.a(throwable)
                        }
                    }
                    loader.b()
                }
            }
            7 -> notifyListeners()
                // Kinds 26, 27 and 28, and the else branch, each pass the target to one static
                // method of the target's own class.
                26 ->  CheckoutAPIClient.a(target as CheckoutAPIClient)

                27 -> {
                UserDataStore.b(target as Bundle)
                }

                28 ->  {

                CancellationTokenSource.b(target as CancellationTokenSource)
                }

                else ->   FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
        }
    }

    /**
     * Delivers a task's result once it exists. A non-null value goes to every success listener.
     * Otherwise the exception goes to every failure listener, or is logged as a warning when there
     * are none. A task without a result gets nothing.
     */
    private fun notifyListeners() {
        @Suppress("UNCHECKED_CAST")
        val task = target as LottieTask<Any?>
        val result = task.result
        if (result != null) {
            val value = result.value
            if (value != null) {
                synchronized(task) {
                    // The listener list is copied under the task's lock, so a listener that adds
                    // or removes listeners while being called does not change the loop.
                    for (listener in ArrayList(task.successListeners)) {
                        listener.onResult(value)
                    }
                }
            } else {
                val exception = result.exception
                synchronized(task) {
                    val listeners = ArrayList(task.failureListeners)
                    if (listeners.isEmpty()) {
                        Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                    } else {
                        for (listener in listeners) {
                            listener.onResult(exception)
                        }
                    }
                }
            }
        }
    }
}
