/*
 * Packs several unrelated helpers into one class whose three untyped fields hold whatever the
 * chosen constructor stored. Each method casts those fields to the types a particular constructor
 * supplies, so a method may only be called on an instance built by the matching constructor;
 * otherwise the cast throws ClassCastException. The influence methods turn JSON id arrays into
 * influence entries and attach them to list or pair objects. The image-request methods pick the
 * bitmap config, cache policy and size selector for a request. The transcoding override dispatches
 * a drawable to one of two stored transcoders.
 */
package app.checkout

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import coil.request.NullRequestDataException
import com.checkout.eventlogger.domain.model.RemoteProcessorMetadata
import com.onesignal.a2_2
import com.onesignal.w3_2
import com.onesignal.z2_2
import com.onesignal.z3_2
import app.imageload.g_2
import g6.h_2
import lg.j_2
import n2.d0_2
import org.json.JSONArray
import org.json.JSONException

/**
 * Implements the transcoder interface from Drawable to ByteArray through f, which needs the field
 * layout from constructor 5.
 */
open class RequestHelper : xg.c_2<Drawable, ByteArray> {
    // What these hold depends on the constructor that built the instance
    @JvmField
    val logger: Any

    @JvmField
    val dbHelper: Any

    @JvmField
    val preferences: Any

    // Constructor 1
    constructor(logger: a2_2, dbHelper: w3_2, preferences: z2_2) {
        this.logger = logger
        this.dbHelper = dbHelper
        this.preferences = preferences
    }

    // Constructor 2
    constructor(productName: String, remoteProcessorMetadata: RemoteProcessorMetadata, eventIdGenerator: EventIdGenerator) {
        this.logger = productName
        this.dbHelper = remoteProcessorMetadata
        this.preferences = eventIdGenerator
    }

    // Constructor 3
    constructor(entries: List<s6.g_2>) {
        // The list is presized to entries.size, and the b.a() and c.a() results are added in
        // order, so logger and dbHelper line up index by index with entries.
        this.preferences = entries
        this.logger = ArrayList<Any?>(entries.size)
        this.dbHelper = ArrayList<Any?>(entries.size)
        for (i in entries.indices) {
            (logger as ArrayList<Any?>).add(entries[i].b.a())
            (dbHelper as ArrayList<Any?>).add(entries[i].c.a())
        }
    }

    // Constructor 4
    constructor(owner: u5.h_2, config: k6.q_2, source: k6.o_2) {
        this.logger = owner
        this.dbHelper = config
        // If k6.e_2.a is set or the SDK is below 26, the result is m_2(false). On 26 or 27 it is
        // n_2(source), and on 28 and above it is m_2(true). For example, SDK 27 with the flag
        // unset gives n_2(source).
        this.preferences = if (k6.e_2.a || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            k6.m_2(false)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            k6.n_2(source)
        } else {
            k6.m_2(true)
        }
    }

    // Constructor 5
    constructor(bitmapPool: mg.d_2, bitmapTranscoder: xg.c_2<*, *>, drawableTranscoder: xg.c_2<*, *>) {
        this.logger = bitmapPool
        this.dbHelper = bitmapTranscoder
        this.preferences = drawableTranscoder
    }

    // Constructor 6
    constructor() {
        // resolveDimension reads these maps, dbHelper for dimension values and logger for ints, so
        // they start empty.
        this.logger = HashMap<String, Any>()
        this.dbHelper = HashMap<String, Any>()
        this.preferences = HashMap<String, Any>()
    }
    fun addInfluences(list: MutableList<li.a_2>, array: JSONArray?, influenceChannel: ii.b_2) {
        // A null array adds nothing. An element that getString rejects is printed and skipped, so
        // the remaining ids are still added.
        if (array == null) return
        for (i in 0 until array.length()) {
            try {
                val influenceId = array.getString(i)
                list.add(li.a_2(influenceId, influenceChannel))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null body adds nothing. The ids in b are tagged IAM and added first, then the ids in a_5
     * are tagged NOTIFICATION.
     */
    fun addAllInfluences(list: MutableList<li.a_2>, body: li.e_2?) {
        body?.let {
            val view = it.b
            val notifications = it.a_5
            addInfluences(list, view, ii.b_2.IAM)
            addInfluences(list, notifications, ii.b_2.NOTIFICATION)
        }
    }



    /**
     * On NullRequestDataException the K/J/M.l lookup is tried first, and the I/H/M.k lookup is
     * used only if that lookup returns null.
     */
    fun buildErrorResult(request: g_2, throwable: Throwable): f6.d_2 {
        val error = if (throwable is NullRequestDataException) {
            k6.f_2.b(request, request.K, request.J, request.M.l) ?: k6.f_2.b(request, request.I, request.H, request.M.k)
        } else {
            k6.f_2.b(request, request.I, request.H, request.M.k)
        }
        return f6.d_2(error, request, throwable)
    }

    /**
     * For s2.g_2 the key is looked up in dbHelper first, so a key present in both maps takes the
     * dimension value. A key found in neither map, or any other element type, yields 0f.
     */
    fun resolveDimension(elementName: Any): Float {
        when (elementName) {
            is s2.g_2 -> {
                val key = elementName.a()
                val dimensionsMap = dbHelper as HashMap<String, d0_2>
                if (dimensionsMap.containsKey(key)) {
                    return dimensionsMap[key]!!.value()
                }
                val intMap = logger as HashMap<String, Int>
                if (intMap.containsKey(key)) {
                    return intMap[key]!!.toFloat()
                }
            }
            is s2.e_2 -> {
                return elementName.c()
            }
        }
        return 0f
    }
    @Throws(JSONException::class)
    fun applyOutcomeEntry(
        type: ii.c_2,
        a: li.e_2,
        b: li.e_2,
        channelArrayIds: String,
        outcomeInfluences: li.d_2?
    ): li.d_2? {
        // The JSON is parsed before any field changes, so a malformed string throws and leaves
        // everything untouched. UNATTRIBUTED fills the first slot of the pair and DIRECT the
        // second. An existing pair is changed in place and returned, and any other type returns
        // the input unchanged, which may be null.
        var influences = outcomeInfluences
        when (type) {
            ii.c_2.UNATTRIBUTED -> {
                val array = JSONArray(channelArrayIds)
                a.b = array
                if (influences != null) {
                    influences.a_5 = a
                } else {
                    influences = li.d_2(a, null)
                }
            }
            ii.c_2.DIRECT -> {
                val array = JSONArray(channelArrayIds)
                b.b = array
                if (influences != null) {
                    influences.b = b
                } else {
                    influences = li.d_2(null, b)
                }
            }
            else -> {
            }
        }
        return influences
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool from logger and transcoded by dbHelper. A
     * wg.c_2 goes whole to preferences, and any other drawable gives null.
     */
    override fun f(resource: j_2<Drawable>, options: jg.d_2): j_2<ByteArray>? {
        val drawable = resource.get()
        if (drawable is BitmapDrawable) {
            return (dbHelper as xg.c_2<Bitmap, ByteArray>).f(
                sg.c_2.d(drawable.bitmap, logger as mg.d_2), options
            )
        } else if (drawable is wg.c_2) {
            return (preferences as xg.c_2<Drawable, ByteArray>).f(resource, options)
        }
        return null
    }

    @Throws(JSONException::class)
    fun applyInfluenceEntry(
        type: ii.c_2,
        a: li.e_2,
        b: li.e_2,
        channelArrayIds: String
    ): li.d_2? {
        // Unlike applyOutcomeEntry, this sets a_5 instead of b and always builds a fresh pair,
        // with null for other types.
        when (type) {
            ii.c_2.UNATTRIBUTED -> {
                val array = JSONArray(channelArrayIds)
                a.a_5 = array
                return li.d_2(a, null)
            }
            ii.c_2.DIRECT -> {
                val array = JSONArray(channelArrayIds)
                b.a_5 = array
                return li.d_2(null, b)
            }
            else -> {
            }
        }
        return null
    }

    fun isHardwareCompatible(request: g_2, config: Bitmap.Config?): Boolean {
        // If k6.a_2.c rejects the config, the check passes at once. Otherwise request.q must be
        // true, and a view target fails only when it is attached to a window and not hardware
        // accelerated.
        if (!k6.a_2.c(config)) return true
        if (!request.q) return false
        val target = request.c
        if (target is h6.b_2) {
            val view = target.view
            if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                return false
            }
        }
        return true
    }

    fun canUseHardware(request: g_2, size: h_2): Boolean {
        // preferences must be the k6.k_2 stored by constructor 4.
        return isHardwareCompatible(request, request.g) && (preferences as k6.k_2).a(size)
    }


    fun isTagAllowed(request: g_2): Boolean {
        // An empty l always passes, whatever config is set.
        return request.l.isEmpty() || request.g in k6.g_2.a
    }


    fun isOutcomesV2Enabled(): Boolean {
        // Returns false when the stored flag is absent.
        return z3_2.b(z3_2.a, "PREFS_OS_OUTCOMES_V2", false)
    }

    // Build request options
    fun buildRequestOptions(request: g_2, size: h_2): f6.k_2 {
        // If either check fails, the config falls back to ARGB_8888.
        val config = if (isTagAllowed(request) && canUseHardware(request, size)) request.g else Bitmap.Config.ARGB_8888
        // When the flag g on the constructor 4 config is false, caching is disabled whatever the
        // request asks for.
        val cachePolicy = if ((dbHelper as k6.q_2).g) request.v else coil.request.a_2.DISABLED
        val fullResolution = request.r && request.l.isEmpty() && config != Bitmap.Config.ALPHA_8
        // request.C is used only when both dimensions differ from g6.b_2.b_3.a. Otherwise the
        // selector is FIT.
        val selector = if (size.a_5 != g6.b_2.b_3.a && size.b != g6.b_2.b_3.a) {
            request.C
        } else {
            g6.g_2.FIT
        }

        return f6.k_2(
            request.a,
            config,
            request.h,
            size,
            selector,
            k6.f_2.a(request),
            fullResolution,
            request.s,
            request.f,
            request.n,
            request.o,
            request.D,
            request.t,
            request.u,
            cachePolicy
        )
    }


}
