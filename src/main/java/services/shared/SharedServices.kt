/*
 * Holds four untyped slots (source, channel, policy, display) whose meaning depends on which
 * constructor filled them. Each group of methods casts the slots back to the types its constructor
 * stored, so calling a method on an instance built by another constructor fails its cast. The
 * context constructor, reached through the synchronized getInstance, fills the slots with four
 * services. The metadata constructor uses display as a record of loaded files, and the ticker
 * constructor keeps a list of columns for width and animation. The logger constructor chooses a
 * repository by whether the request helper is enabled.
 */
package services.shared

import android.content.Context
import app.checkout.RequestHelper
import com.onesignal.a2_2
import com.onesignal.r3_2
import com.onesignal.w3_2
import com.onesignal.z2_2
import config.PrimaryOption
import config.SecondaryOption
import io.michaelrocks.libphonenumber.android.c_2
import java.util.concurrent.ConcurrentHashMap
import math.MathUtil
import meta.parse.MetadataReader
import io.michaelrocks.libphonenumber.android.metadata.source.MetadataSource
import meta.store.MetadataStore
import com.app.dravano.data.repositories.BaseRepository
import outcomes.DefaultRepository
import outcomes.DefaultService
import outcomes.EnabledRepository
import outcomes.EnabledService
import pool.ObjectPool
import pool.PooledVariable
import repository.Repository
import text.Strings
import work.TaskExecutor
import java.io.InputStream
import java.util.ArrayList

class SharedServices {
    companion object {
        @JvmField
        var INSTANCE: SharedServices? = null

        /**
         * Synchronized so that concurrent first calls create only one instance; later calls ignore
         * their arguments and return the existing instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, executor: TaskExecutor): SharedServices {
            if (INSTANCE == null) {
                INSTANCE = SharedServices(context, executor)
            }
            return INSTANCE!!
        }
    }

    @JvmField
    var source: Any? = null

    @JvmField
    var channel: Any? = null

    @JvmField
    var policy: Any? = null

    @JvmField
    var display: Any? = null

    constructor() {
        source = ObjectPool<Any>(256, 0)
        channel = ObjectPool<Any>(256, 0)
        policy = ObjectPool<Any>(256, 0)
        display = arrayOfNulls<PooledVariable>(32)
    }

    constructor(
        source: PrimaryOption,
        channel: PrimaryOption,
        policy: SecondaryOption,
        display: SecondaryOption
    ) {
        this.source = source
        this.channel = channel
        this.policy = policy
        this.display = display
    }

    /**
     * Ticker form: source starts as an empty list, channel keeps the given object, and policy and
     * display stay null.
     */
    constructor(channel: com.robinhood.ticker.c_2) {
        this.source = ArrayList<com.robinhood.ticker.b_2>()
        this.channel = channel
    }

    /**
     * Metadata form: display becomes a concurrent map that records which files loadMetadata has
     * already read.
     */
    constructor(source: MetadataSource, channel: MetadataReader, policy: MetadataStore) {
        this.source = source
        this.channel = channel
        this.policy = policy
        display = ConcurrentHashMap<String, String>()
    }

    constructor(context: Context, executor: TaskExecutor) {
        // The services receive the application context, so the long-lived singleton does not hold
        // on to a shorter-lived context.
        val applicationContext = context.applicationContext
        source = SourceService(applicationContext, executor)
        channel = ChannelService(applicationContext, executor)
        policy = PolicyService(applicationContext, executor)
        display = DisplayService(applicationContext, executor)
    }

    /**
     * Here channel stays null, so getCurrentState always builds a new repository through
     * createNotifier.
     */
    constructor(logger: a2_2, apiClient: r3_2, w3: w3_2?, z2: z2_2?) {
        this.policy = logger
        this.display = apiClient
        // w3 and z2 must be non-null; if either is null, a NullPointerException is thrown here.
        this.source = RequestHelper(logger, w3!!, z2!!)
    }

    /**
     * Synchronized so that the check, the store pushes and the map insert happen under one lock,
     * and two threads cannot load the same file twice.
     */
    @Synchronized
    fun loadMetadata(metadataFile: String) {
        val dispMap = display as MutableMap<String, String>
        if (dispMap.containsKey(metadataFile)) {
            // Metadata for this file has already been loaded.
            return
        }

        for (c: c_2 in readMetadata(metadataFile)) {
            (policy as MetadataStore).accept(c)
        }

        // The file is marked only after every entry is accepted, so if a read throws, the file
        // stays unmarked and a later call retries it.
        dispMap[metadataFile] = metadataFile
    }

    fun createNotifier(): BaseRepository {
        val httpClient = source as RequestHelper
        val log = policy as a2_2
        val api = display as r3_2

        // An enabled helper gets an EnabledRepository with EnabledService, otherwise a
        // DefaultRepository with DefaultService; each call builds a new one.
        return if (httpClient.isEnabled()) {
            val queryDigestStrategy = EnabledService(api)
            EnabledRepository(log, httpClient, queryDigestStrategy)
        } else {
            val urlFormatter = DefaultService(api)
            DefaultRepository(log, httpClient, urlFormatter)
        }
    }

    /**
     * Calls a() on each column and sums its l value; an empty list gives 0.
     */
    fun totalWidth(): Float {
        val list = source as ArrayList<com.robinhood.ticker.b_2>
        var n = 0.0f
        var i = 0
        val len = list.size
        while (i < len) {
            val glyph = list[i]
            glyph.a()
            n += glyph.l
            i++
        }
        return n
    }

    fun getCurrentState(): Repository {
        return if (channel != null) findCurrentState() else createNotifier()
    }

    /**
     * Calls a() on each column, then copies its current l into n.
     */
    fun commitTargets() {
        val list = source as ArrayList<com.robinhood.ticker.b_2>
        var i = 0
        val len = list.size
        while (i < len) {
            val glyph = list[i]
            glyph.a()
            glyph.n = glyph.l
            i++
        }
    }

    fun readMetadata(metadataFile: String): Collection<c_2> {
        try {
            val stream: InputStream = (this.source as MetadataSource).open(metadataFile)
            val reader = (channel as MetadataReader).read(stream)
            return reader
        } catch (e: IllegalArgumentException) {
            throw IllegalStateException(Strings.concat("Failed to read file ", metadataFile), e)
        } catch (e: IllegalStateException) {
            throw IllegalStateException(Strings.concat("Failed to read file ", metadataFile), e)
        }
    }

    fun animate(progress: Float) {
        val list = source as ArrayList<com.robinhood.ticker.b_2>
        var i = 0
        val len = list.size
        while (i < len) {
            val destChar = list[i]
            // At full progress, c takes d and o and p are zeroed before the position math, so the
            // p term below is also 0.
            if (progress == 1f) {
                destChar.c = destChar.d
                destChar.o = 0f
                destChar.p = 0f
            }
            val charCycleHeight = destChar.b.c
            // Multiplying and dividing by the cycle height cancels out, leaving |g - f| *
            // progress; for example, f = 2, g = 7 and progress 0.5 give 2.5, so index 2 and
            // fraction 0.5.
            val targetHeightY = Math.abs(destChar.g - destChar.f) * charCycleHeight * progress / charCycleHeight
            val rollingCharIndex = targetHeightY.toInt()
            val jumpToStartValue = (1f - progress) * destChar.p
            val direction = destChar.q
            // i is the fractional part scaled back to the cycle height, signed by q, plus the
            // fading p offset; with height 10, q = 1 and p = 0, the example gives 5.
            destChar.i = (targetHeightY - rollingCharIndex) * charCycleHeight * direction + jumpToStartValue
            // h steps from f by the whole-step count in direction q; in the example, 2 * 1 + 2 =
            // 4.
            destChar.h = rollingCharIndex * direction + destChar.f
            destChar.j = charCycleHeight
            val startWidth = destChar.k
            destChar.l = MathUtil.interpolate(destChar.m, startWidth, progress, startWidth)
            i++
        }
    }

    /**
     * Reuses channel only when its type matches the helper's current enabled state; otherwise it
     * builds a fresh repository without storing it.
     */
    fun findCurrentState(): Repository {
        val httpClient = source as RequestHelper

        if (!httpClient.isEnabled() && channel is DefaultRepository) {
            return channel as DefaultRepository
        }
        if (httpClient.isEnabled() && channel is EnabledRepository) {
            return channel as EnabledRepository
        }
        return createNotifier()
    }

}
