/*
 * Holds one of several unrelated roles in a single object, chosen by the constructor and recorded
 * in kind, with the payload split across the shared value and extra fields. Kind 7 encodes images
 * through a delegate encoder, kind 5 is a SQL statement with bind arguments, and kind 1 builds and
 * dispatches through a tree of pointer-input nodes. Kind 9 holds session and app-open actions,
 * kind 3 a vector of references pruned through a queue, and kind 6 a pair. Kind 8 and the default
 * case hold an atomic reference, which by default is a per-thread value map. Each method casts
 * value and extra to the types of one role, so calling it on an object built for another role
 * throws ClassCastException.
 */
package app.runtime.support

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.collection.MutableVector
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as ImageResource
import com.bumptech.glide.load.EncodeStrategy
import com.onesignal.a2_2
import com.onesignal.f3_2
import com.onesignal.n3_2
import com.onesignal.OSSharedPreferences
import com.bumptech.glide.load.resource.bitmap.BitmapResource as DrawableBitmapResource
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.ResourceEncoder as ImageEncoder
import app.ui.toggle.DragEvent
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.core.util.Pair as ObjectPair
import androidx.compose.ui.input.pointer.InternalPointerEvent
import pointer.PointerEventData
import pointer.PointerInputNode
import pointer.PointerInputRegistry
import com.bumptech.glide.load.engine.Resource as ImageReference
import sqlite.SqlStatementBinder
import threading.ThreadMaps
import threading.ThreadValueMap
import app.notifications.AppOpenAction
import app.notifications.OneSignalAction
import app.notifications.PreferencesWrapper
import app.notifications.SessionAction
import tracking.ActionKeys
import v4.SqlBinder
import v4.SqlStatementSource
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

open class ObjectBox<T> : SqlStatementSource, ImageEncoder {
    // Selects which role this instance plays; set by the constructor
    @JvmField
    var kind: Int

    /**
     * Primary payload, whose type depends on kind: the SQL string for 5, a MutableVector for 2 and
     * 3, an AtomicReference for 8 and the default case, a ConcurrentHashMap for 9.
     */
    @JvmField
    var value: Any?

    @JvmField
    var extra: Any?

    constructor(value: ImageResource, extra: ImageEncoder) {
        // The pool in value is handed to each rebuilt bitmap resource in encode, and the encoder
        // in extra does the actual writing.
        kind = 7
        this.value = value
        this.extra = extra
    }

    // The bind arguments are kept in extra
    constructor(value: String, extra: Array<Any>?) {
        kind = 5
        this.value = value
        this.extra = extra
    }

    /**
     * With no arguments extra stays null, so bindTo binds nothing.
     */
    constructor(value: String) : this(value, null)

    constructor(vector: MutableVector<*>, onVectorMutated: () -> Unit) {
        kind = 2
        this.value = vector
        this.extra = onVectorMutated
    }

    constructor(rootCoordinates: DragEvent) {
        kind = 1
        this.value = rootCoordinates
        // The registry starts empty; updatePointerInput grows its tree and dispatchEvent runs its
        // passes against it.
        this.extra = PointerInputRegistry()
    }

    constructor(preferences: OSSharedPreferences, logger: a2_2, timeProvider: f3_2) {
        kind = 9
        // The map gets exactly these two entries, which sessionAction and appOpenAction read with
        // !!, so those getters only work on objects built here.
        this.value = ConcurrentHashMap<Any, Any>()
        // One wrapper is shared by both actions.
        val wrapper = PreferencesWrapper(preferences)
        this.extra = wrapper
        (this.value as ConcurrentHashMap<Any, Any>)[ActionKeys.SESSION_KEY] = SessionAction(wrapper, logger, timeProvider)
        (this.value as ConcurrentHashMap<Any, Any>)[ActionKeys.APP_OPEN_KEY] =
            AppOpenAction(this.extra as PreferencesWrapper, logger, timeProvider)
    }

    constructor(kind: Int) {
        this.kind = kind
        // drainReferenceQueue removes from the vector each reference the queue reports.
        if (kind == 3) {
            value = MutableVector<Reference<*>>(16)
            extra = ReferenceQueue<Any?>()
        } else if (kind == 6) {
            // A pair starts with both sides null; extra is treated as first and value as second.
            value = null
            extra = null
        } else if (kind == 8) {
            value = AtomicReference<Any?>()
            extra = androidx.collection.a_2<Any?, Any?>()
        } else {
            // Any other kind, 4 or 0 for example, gets a per-thread map starting at
            // ThreadMaps.EMPTY, with a plain object in extra used as the lock in recycle.
            value = AtomicReference(ThreadMaps.EMPTY)
            extra = Any()
        }
    }

    /**
     * Treats the list as a path from the root: while matches are found the existing child is
     * reused, marked isIn and given the pointer id. After the first miss, every remaining modifier
     * gets a fresh node chained under the previous one. Example: with root→A→B and list [A, C, D],
     * A is reused, C is created under A and D under C.
     */
    fun updatePointerInput(timeNanos: Long, pointerInputNodes: List<PointerInputModifier>) {
        var parentNode = extra as PointerInputRegistry
        var dispatchNode = true
        for (index in 0 until pointerInputNodes.size) {
            val modifier = pointerInputNodes[index]
            if (dispatchNode) {
                // Try to find a node to dispatch to
                var foundNode: PointerInputNode? = null
                val children = parentNode.children
                for (childIndex in 0 until children.size) {
                    val child = children[childIndex] as PointerInputNode
                    if (child.modifier == modifier) {
                        foundNode = child
                        break
                    }
                }
                if (foundNode != null) {
                    foundNode.isIn = true
                    // Keeps the id at most once per node, which depends on how PointerEventData
                    // built from the same timeNanos compares.
                    if (!foundNode.pointerIds.contains(PointerEventData(timeNanos))) {
                        foundNode.pointerIds.add(PointerEventData(timeNanos))
                    }
                    parentNode = foundNode
                    continue
                }
                // From here on, later modifiers are never searched for.
                dispatchNode = false
            }
            val newNode = PointerInputNode(modifier)
            newNode.pointerIds.add(PointerEventData(timeNanos))
            parentNode.children.add(newNode)
            parentNode = newNode
        }
    }

    override val sql: String
        get() = value as String

    /**
     * Pulls the bitmap out of the drawable and rewraps it with the pool from value before
     * delegating; a resource not holding a BitmapDrawable throws ClassCastException.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val reference = data as ImageReference
        return (extra as ImageEncoder)
            .encode(
                DrawableBitmapResource(
                    (reference.get() as BitmapDrawable).bitmap, value as ImageResource
                ), file, options
            )
    }

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return (extra as ImageEncoder).getEncodeStrategy(options)
    }

    /**
     * Positions are 1-based, so args[0] binds at 1. Float widens to double, integer types to long,
     * and Boolean to 1 or 0. Example: ["x", true, null] gives bindString(1, "x"), bindLong(2, 1),
     * bindNull(3). Any other type throws with its 1-based position.
     */
    override fun bindTo(statement: SqlBinder) {
        val args = extra as Array<Any?>?
        args?.forEachIndexed { i, arg ->
            val elementNumber = i + 1
            val program = (statement as SqlStatementBinder).program
            when (arg) {
                null -> program.bindNull(elementNumber)
                is ByteArray -> program.bindBlob(elementNumber, arg)
                is Float -> program.bindDouble(elementNumber, arg.toDouble())
                is Double -> program.bindDouble(elementNumber, arg)
                is Long -> program.bindLong(elementNumber, arg)
                is Int -> program.bindLong(elementNumber, arg.toLong())
                is Short -> program.bindLong(elementNumber, arg.toLong())
                is Byte -> program.bindLong(elementNumber, arg.toLong())
                is String -> program.bindString(elementNumber, arg)
                is Boolean -> program.bindLong(elementNumber, if (arg) 1 else 0)
                else -> throw IllegalArgumentException("Cannot bind $arg at index $elementNumber Supported types: null, byte[], float, double, long, int, short, byte, string")
            }
        }
    }

    /**
     * Polls until the queue is empty, so one call clears every reference enqueued so far.
     */
    fun drainReferenceQueue() {
        do {
            val toBeRemoved: Reference<*>? = (extra as ReferenceQueue<*>).poll()
            toBeRemoved?.let { item ->
                (value as MutableVector<Any?>).remove(item)
            }
        } while (toBeRemoved != null)
    }

    /**
     * Builds the cache first and skips both passes when nothing changed. Otherwise the final pass
     * runs even if the main pass dispatched nothing, and the result is true if either pass reports
     * so.
     */
    fun dispatchEvent(internalPointerEvent: InternalPointerEvent, excludeShadowed: Boolean): Boolean {
        val anyChange = (extra as PointerInputRegistry).buildCache(
            internalPointerEvent.changes,
            value as DragEvent, internalPointerEvent, excludeShadowed
        )
        return if (!anyChange) false
        else {
            val anyDispatched = (extra as PointerInputRegistry).dispatchMainEventPass(
                internalPointerEvent.changes,
                value as DragEvent,
                internalPointerEvent, excludeShadowed
            )
            val removed = (extra as PointerInputRegistry).dispatchFinalEventPass(internalPointerEvent)
            anyDispatched || removed
        }
    }

    /**
     * Returns the value stored for the current thread, or null if there is none
     */
    fun getCurrent(): T? {
        // Reads the current snapshot without taking the lock that recycle holds.
        val currentMap = (value as AtomicReference<ThreadValueMap>).get()
        val index = currentMap.find(Thread.currentThread().id)
        val current = (if (index >= 0) {
            currentMap.values[index]
        } else {
            null
        })
        return current as T?
    }

    val sessionAction: OneSignalAction
        get() {
            return (value as ConcurrentHashMap<Any, Any>)[ActionKeys.SESSION_KEY]!! as OneSignalAction
        }
    val appOpenAction: OneSignalAction
        get() {
            return (value as ConcurrentHashMap<Any, Any>)[ActionKeys.APP_OPEN_KEY]!! as OneSignalAction
        }

    /**
     * App close gives an empty list, app open gives [app open, session], and any other entry gives
     * just [session].
     */
    fun getActions(entryAction: n3_2.o_2): List<OneSignalAction> {
        val actions = ArrayList<OneSignalAction>()
        // Nothing is returned when the app closes
        val isAppClose = entryAction.isAppClose()
        if (isAppClose) {
            return actions
        }
        val appOpenAction = if (entryAction.isAppOpen()) {
            this.appOpenAction
        } else {
            null
        }
        // Only an app open includes the app open action
        if (appOpenAction != null) {
            actions.add(appOpenAction)
        }
        // Always include the session action
        actions.add(sessionAction)
        return actions
    }

    /**
     * Kind 2 reports the size directly; every other kind drains the queue first, so collected
     * references are not counted.
     */
    fun size(): Int = when (kind) {
        2 -> (value as MutableVector<*>).size
        else -> {
            drainReferenceQueue()
            (value as MutableVector<*>).size
        }
    }

    /**
     * Stores value for the calling thread. An existing slot is overwritten in place; otherwise
     * newWith builds a map that includes the thread, and the map is swapped in. The lock on extra
     * serializes writers, so two threads adding slots at once cannot drop each other's entry.
     */
    fun recycle(value: T): Unit = run {
        val thread = Thread.currentThread().id
        // Do we have an entry for this thread?
        var exists: Boolean
        synchronized(extra!!) {
            val currentMap = (this.value as AtomicReference<ThreadValueMap>).get()
            val index = currentMap.find(thread)
            exists = if (index < 0) {
                // No, not yet.
                false
            } else {
                currentMap.values[index] = value
                true
            }
            if (!exists) {
                (this.value as AtomicReference<ThreadValueMap>).set(currentMap.newWith(thread, value))
            }
            Unit
        }
    }

    override fun toString(): String = when (kind) {
        // Prints extra first, then value.
        6 -> "Pair{$extra $value}"
        else -> super.toString()
    }

    override fun hashCode(): Int {
        return when (kind) {
            6 -> {
                val first = extra?.hashCode() ?: 0
                val second = value?.hashCode() ?: 0
                // Null sides count as 0; because xor is symmetric, swapping the sides keeps the
                // hash.
                return first xor second
            }
            else -> super.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            6 -> {
                // Equal only to an androidx Pair whose first equals extra and whose second equals
                // value.
                if (other is ObjectPair) {
                    if (other.first == extra && other.second == value) {
                        return true
                    }
                }
                return false
            }
            else -> super.equals(other)
        }
    }
}
