/*
 * Sends screen-view analytics for activities and fragments that implement ScreenInfo. They are
 * reached either through activity resume callbacks or through ON_RESUME events of lifecycle owners
 * this observer is attached to. Both paths end in logScreenView, which logs a screen_view event in
 * release builds and a debug line in debug builds. The lifecycle path detaches the shared instance
 * from an owner at ON_DESTROY.
 */
package com.app.dravano.analytics

import app.analytics.EventsManager
import app.analytics.BannerBindingBase as ScreenInfo
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.app.dravano.application.Config
import logging.AppLogger

/**
 * Tracks screen views of [Activity] and [Fragment] instances that implement [ScreenInfo].
 */
class ScreenTracker : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        /**
         * Created on the first getInstance call; stopTracking removes this same instance from an
         * owner's lifecycle.
         */
        private val INSTANCE by lazy { ScreenTracker() }

        fun getInstance() = INSTANCE
    }

    /**
     * First read only after logScreenView has found a title, so EventsManager must be initialized
     * by then or IllegalStateException is thrown.
     */
    private val eventsManager by lazy { EventsManager.getInstance() ?: throw IllegalStateException("EventsManager must be initialized on app start") }

    fun logScreenView (activity: Activity?, screen: ScreenInfo?) {
        // The title is cut to 36 characters, e.g. a 50-character title keeps its first 36; a null
        // screen or title returns before anything is logged.
        val screenTitle = screen?.getScreenTitle()?.take(36) ?: return
        val manager = eventsManager
        val screenCategory = screen.getScreenName()
        try {
            // A null activity logs only a warning; any exception while building or sending the
            // event is logged and not rethrown.
            activity?.let { activity ->
                if (Config.BuildFlags.IS_RELEASE_BUILD) {
                    val bundle = Bundle()
                    bundle.putString("screen_name", screenTitle)
                    bundle.putString("screen_class", activity.javaClass.simpleName)
                    manager.analytics.logEvent("screen_view", bundle)
                }
                else if(Config.BuildFlags.IS_DEBUG_BUILD) {
                    AppLogger.debug("Tracking '$screenTitle' for ${activity.javaClass.simpleName}, $screenCategory")
                }
            }
            ?: AppLogger.warn("Tracking received null activity for '$screenTitle', $screenCategory")
        }
        catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Activities that do not implement ScreenInfo give null here, which logScreenView ignores.
        logScreenView(activity, activity as? ScreenInfo)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
    override fun onActivityDestroyed(activity: Activity) { }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityStarted(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) { }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun trackScreen(owner: LifecycleOwner) {
        // A fragment passes its host activity, which is null when detached and leads to the
        // warning path; other owner types are skipped.
        val activity = when (owner) {
            is Activity -> owner
            is Fragment -> owner.activity
            else -> return
        }

        logScreenView(activity, owner as? ScreenInfo)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopTracking(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(getInstance())
    }
}
