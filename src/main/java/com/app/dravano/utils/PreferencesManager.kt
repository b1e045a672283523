package com.app.dravano.utils

import android.content.Context
import android.content.SharedPreferences
import com.app.dravano.application.DravanoApplication
import com.google.gson.Gson
import java.util.HashSet

/**
 * Wrapper over one SharedPreferences file. Every write uses apply(), which updates the in-memory
 * values at once and writes to disk in the background. A write is therefore visible to later reads
 * immediately, but may be lost if the process dies first.
 */
object PreferencesManager {

    /**
     * The application context keeps this singleton from holding an Activity. The first access
     * needs DravanoApplication to be created already.
     */
    private val context: Context by lazy { DravanoApplication.getInstance().applicationContext }
    private val prefs: SharedPreferences by lazy {
        // This name matches the file Android's default shared preferences use, so values written
        // through that API share this store and are also wiped by clearAll.
        context.getSharedPreferences(
            "${context.packageName}_preferences",
            Context.MODE_PRIVATE,
        )
    }

    /**
     * Clears the saved preferences.
     */
    fun clearAll() = prefs.edit().clear().apply()

    /**
     * Removes a value from saved preferences if it exists.
     *
     * @param key The key of the preference to be removed.
     */
    fun remove(key: String?) = prefs.edit().remove(key).apply()

    /**
     * Gets a value from the saved preferences or returns the default.
     *
     * @param key The key of the preference.
     * @param defValue The value to be returned if a preference isn't found.
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    /**
     * Gets a value from the saved preferences or returns the default.
     *
     * @param key The key of the preference.
     * @param defValue The default value to be returned.
     * @return The Int value preference associated with the key, or defValue.
     */
    fun getInt(key: String?, defValue: Int): Int = prefs.getInt(key, defValue)

    /**
     * Gets a value from the saved preferences or returns the default.
     *
     * @param key The key of the preference.
     * @param defValue The default value to be returned.
     * @return The Long value preference associated with the key, or defValue.
     */
    fun getLong(key: String?, defValue: Long): Long = prefs.getLong(key, defValue)

    /**
     * Manufactures a typed model from preferences given its key, return null if not found.
     *
     * @param classOfT The class of the object that is needed.
     * @param key The key with which the model was saved.
     * @return The model associated with the key, or null.
     */
    fun <T> getModel(classOfT: Class<T>, key: String?): T? {
        // A missing key yields an empty string, for which Gson returns null. Malformed or
        // mismatched JSON throws JsonSyntaxException instead of returning null, and a non-string
        // value under the key makes getString throw ClassCastException.
        return Gson().fromJson(getString(key), classOfT)
    }

    /**
     * Gets a value from the saved preferences or returns an empty string.
     *
     * @param key The key of the preference.
     * @return The String value preference associated with the key, or an empty string.
     */
    fun getString(key: String?): String = prefs.getString(key, "") ?: ""

    /**
     * Gets a value from the saved preferences or returns an empty set.
     *
     * @param key The key of the preference.
     * @return The String set preference associated with the key, or an empty set.
     */
    fun getStringSet(key: String?): Set<String>? = prefs.getStringSet(key, HashSet())

    /**
     * Persists a boolean value in preferences.
     *
     * @param key The key of the preference.
     * @param value The value to be persisted.
     */
    fun persistBoolean(key: String?, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Persists an integer value in preferences.
     *
     * @param key The key of the preference.
     * @param value The value to be persisted.
     */
    fun persistInt(key: String?, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * Persists a Long value in preferences.
     *
     * @param key The key of the preference.
     * @param value The value to be persisted.
     */
    fun persistLong(key: String?, value: Long) = prefs.edit().putLong(key, value).apply()

    /**
     * Persists a given model in provided preferences key.
     *
     * @param model The model to be persisted.
     * @param key The key with which the model will be saved.
     */
    fun persistModel(model: Any?, key: String?) =
            prefs.edit().putString(key, Gson().toJson(model)).apply()

    /**
     * Persists a String value in preferences.
     *
     * @param key The key of the preference.
     * @param value The value to be persisted.
     */
    fun persistString(key: String?, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Persists a String set in preferences.
     *
     * @param key The key of the preference.
     * @param value The value to be persisted.
     */
    fun persistStringSet(key: String?, value: Set<String>?) =
            prefs.edit().putStringSet(key, value).apply()

    /**
     * Resets the preferences by setting all values to their default states.
     */
    fun reset() = prefs.edit().clear().apply()
}
