package app.tasks.dispatch

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The library cases that R8 merged into DispatchTask together with the app's own: callbacks of
 * ProfileInstaller and ExoPlayer, which read those libraries' private or internal members. The
 * libraries run their own copies, so these are kept here, out of the build; DispatchTask keeps
 * the app's case.
 */
class DispatchTaskLibraryCases : Runnable {
    val taskType: Int
    val target: Any
    val register: Int
    val unregister: Any?

    constructor(writer: androidx.profileinstaller.a_2, register: Int, unregister: Any?) {
        this.taskType = 0
        this.target = writer
        this.register = register
        this.unregister = unregister
    }

    constructor(callback: androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback, register: Int, unregister: Any?) {
        this.taskType = 1
        this.target = callback
        this.register = register
        this.unregister = unregister
    }

    constructor(
        dispatcher: DrmSessionEventListener.EventDispatcher,
        listener: DrmSessionEventListener,
        register: Int
    ) {
        this.taskType = 3
        this.target = dispatcher
        this.unregister = listener
        this.register = register
    }

    constructor(listeners: CopyOnWriteArraySet<*>, register: Int, event: ListenerSet.Event<*>) {
        this.taskType = 4
        this.target = listeners
        this.register = register
        this.unregister = event
    }

    override fun run() {
        // The casts only hold if taskType matches the constructor that was used. Any value other
        // than 0 to 3 goes to the ListenerSet branch.
        when (this.taskType) {
            0 -> (this.target as androidx.profileinstaller.a_2).c.a(this.register, this.unregister)
            1 -> (this.target as androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback).onResultReceived(this.register, this.unregister)
            3 -> {
                val dispatcher = this.target as DrmSessionEventListener.EventDispatcher
                (this.unregister as DrmSessionEventListener)
                    .onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, this.register)
            }
            else -> ListenerSet.a(
                this.target as CopyOnWriteArraySet<*>,
                this.register,
                this.unregister as ListenerSet.Event<*>
            )
        }
    }
}
