/*
 * Reads the bundled countries.json asset as UTF-8 text and turns it into a list of CountryItem
 * with Gson. getCountryList calls loadJSONFromAsset, which returns null on an IOException so that
 * getCountryList can return an empty list instead.
 */
@file:JvmName("CountryItemKt")

package com.app.dravano.onboarding.data.model

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset

fun getCountryList(activity: Activity): ArrayList<CountryItem> {
    val json: String? = loadJSONFromAsset(activity)
    // An anonymous TypeToken subclass keeps the generic element type, so Gson builds CountryItem
    // objects rather than maps.
    val type: Type = object : TypeToken<ArrayList<CountryItem>>() {}.type
    return (if (json != null) Gson().fromJson<ArrayList<CountryItem>>(json, type) else ArrayList<CountryItem>()) as ArrayList<CountryItem>
}

fun loadJSONFromAsset(activity: Activity): String? {
    var json: String? = null
    try {
        val inputStream = activity.assets.open("countries.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        json = String(buffer, Charset.forName("UTF-8"))
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    return json
}
