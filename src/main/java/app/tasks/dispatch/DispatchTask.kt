package app.tasks.dispatch

import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.ui.widgets.DigitPointsCounter
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One Runnable for five unrelated calls. taskType records which constructor filled the fields, and
 * run() casts them back on that basis.
 */
class DispatchTask : Runnable {
    val taskType: Int
    val target: Any
    val register: Int
    val unregister: Any?

    constructor(register: Int, counter: DigitPointsCounter, digit: RecyclerView) {
        this.taskType = 2
        this.register = register
        this.target = counter
        this.unregister = digit
    }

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
            2 -> {
                val counter = this.target as DigitPointsCounter
                val digit = this.unregister as RecyclerView
                // Scrolls by (register + 2) digit heights. For example, register 3 with
                // digitHeight 40 scrolls 200 pixels.
                digit.smoothScrollBy(0, (this.register + 2) * counter.digitHeight)
            }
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
