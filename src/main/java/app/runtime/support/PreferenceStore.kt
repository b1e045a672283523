/*
 * Wraps a single backing object in value, whose type is chosen by the constructor, and each method
 * casts it to the type it needs. The backing object can be an ArrayList, a Parcel, a
 * PersistableBundle, a nested HashMap, a PatternCache or a RowHolder grid. The i_2 methods all
 * read and write the PersistableBundle that kind 10 creates. Calling a method meant for a
 * different backing type throws ClassCastException.
 */
package app.runtime.support

import android.os.Build
import android.os.Parcel
import android.os.PersistableBundle
import com.onesignal.i_2
import holder.ValueHolder
import io.michaelrocks.libphonenumber.android.d_2
import payload.Payload
import platform.Api28Impl
import platform.LegacyImpl
import regex.PatternCache
import units.PackedUnit
import units.UnitType
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher

open class PreferenceStore<T> : i_2 {
    @JvmField
    var value: Any?

    constructor(value: Payload) {
        this.value = value
    }

    constructor(value: Any?) {
        this.value = value
    }

    // The argument selects which backing object is created
    constructor(kind: Int) {
        // Kinds 6 and 7 both give a HashMap, 4 takes a Parcel from the platform pool, and 5
        // chooses by SDK level. Any unlisted kind, 0 for example, gives the empty list used by
        // add, removeLast and size.
        value = when (kind) {
            2 -> ValueHolder()
            4 -> {
                val parcel: Parcel = Parcel.obtain()
                parcel
            }
            5 -> if (Build.VERSION.SDK_INT >= 28) Api28Impl() else LegacyImpl()
            6 -> HashMap<Any?, Any?>()
            7 -> HashMap<Any?, Any?>()
            10 -> PersistableBundle()
            11 -> PatternCache(100)
            else -> ArrayList<T>()
        }
    }

    constructor(rows: Int, columns: Int) {
        // Builds a grid: each row is a RowHolder(columns, 2), and the two size overloads read and
        // write row a's items at b as Float.
        value = Array(rows) { RowHolder(columns, 2) }
    }

    fun size(a: Int, b: Int): Float =
        ((value as Array<RowHolder>)[a].items as Array<Float>)[b]

    override fun putString(name: String, value: String) {
        ((this.value as PersistableBundle)).putString(name, value)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return ((this.value as PersistableBundle)).getBoolean(key, defValue)}

    fun clear() { (value as ArrayList<T>).clear() }

    fun size(): Int = (value as ArrayList<T>).size

    fun writeLong(value: Long) { (this.value as Parcel).writeLong(value) }

    override fun getString(key: String): String? {
        return (value as PersistableBundle).getString(key)
    }

    override fun getBundle(): Any = value as PersistableBundle

    override fun containsKey(key: String): Boolean {
        return ((value as PersistableBundle).containsKey(key))
    }

    override fun getLong(key: String): Long? {
        return ((value as PersistableBundle).getLong(key))
    }

    /**
     * A null value throws NullPointerException at the !!.
     */
    override fun putLong(key: String, value: Long?) {
        ((this.value as PersistableBundle)).putLong(key, value!!)
    }

    override fun getInt(key: String): Int? {
        return ((value as PersistableBundle).getInt(key))
    }

    /**
     * Returns NaN when the category is missing, its map is null or lacks type, the array is null,
     * or index is past the end. Example: array [1f, 2f] with index 2 gives NaN, and index 1 gives
     * 2f.
     */
    fun getFloatFromNestedMap(category: Any, type: String, index: Int): Float {
        val map = this.value as HashMap<*, *>
        if (map.containsKey(category)) {
            val nested = map[category] as HashMap<*, *>?
            if (nested == null || !nested.containsKey(type)) {
                return Float.NaN
            }
            val floatArray = nested[type] as FloatArray?
            return if (floatArray == null) {
                Float.NaN
            } else {
                if (floatArray.size <= index) {
                    return Float.NaN
                }
                floatArray[index]
            }
        }
        return Float.NaN
    }

    /**
     * On an empty list the index is -1, so removeAt throws.
     */
    fun removeLast(): T = (value as ArrayList<T>).removeAt(size() - 1)

    fun isNotEmpty(): Boolean = (value as ArrayList<T>).isNotEmpty()

    fun getElement(index: Int): RowHolder {
        return (value as Array<RowHolder>)[index]
    }

    /**
     * An empty pattern never matches. lookingAt checks only a prefix, so a full match returns true
     * and a prefix-only match returns allowPrefix. Example: pattern \d{3} on "12345" gives
     * allowPrefix.
     */
    fun matchesNumber(input: CharSequence, phoneMetaData: d_2, allowPrefix: Boolean): Boolean {
        val nationalPattern = phoneMetaData.d
        if (nationalPattern.length == 0) return false
        val m: Matcher = (value as PatternCache).patternFor(nationalPattern).matcher(input)
        return if (m.lookingAt()) {
            if (m.matches()) true else allowPrefix
        } else {
            false
        }
    }

    fun writeFloat(value: Float) { (this.value as Parcel).writeFloat(value) }

    fun add(value: T): Boolean = (this.value as ArrayList<T>).add(value)

    fun size(a: Int, b: Int, c: Float) {
        ((value as Array<RowHolder>)[a].items as Array<Float>)[b] = c
    }

    // Writes the unit type as a byte, then the amount unless the type is 0
    fun writeTextUnit(value: Long) {
        // Maps the unit type to byte 0, 1 or 2, and any unrecognized type to 0. Whether the amount
        // follows is tested separately, against the zero type only.
        val unitType = PackedUnit.typeOf(value)
        val type = when {
            UnitType.isSame(unitType, 0L) -> {
                0
            }
            UnitType.isSame(unitType, 4294967296L) -> {
                1
            }
            UnitType.isSame(unitType, 8589934592L) -> {
                2
            }
            else -> 0
        }
        writeByte(type.toByte())
        if (!UnitType.isSame(PackedUnit.typeOf(value), 0L)) {
            writeFloat(PackedUnit.amountOf(value))
        }
    }

    /**
     * Writes to the Parcel created by kind 4.
     */
    fun writeByte(byte: Byte) { (value as Parcel).writeByte(byte) }
}
