/*
 * Tests how GoodieBagType takes its images from server infos: Gson parses the JSON list, setImages
 * stores it, and the test then checks lookups by bag code, a constant's image field, Gson parsing
 * of a constant and a Parcel round trip.
 */
package com.app.dravano.loyalty.model

import android.os.Parcel
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoodieBagTypeTest {
    @Test
    fun imagesFromServerInfoMatchBagCodeFirstWinsAndSurviveParcel() {
        // Two entries share the gold code; the test expects the first entry's images to win.
        val json = """[
            {"name":"goodie_bag_gold","open_img":"gold-open","close_img":"gold-closed","locked_img":"l","color":"#FFD700"},
            {"name":"goodie_bag_gold","open_img":"ignored","close_img":"ignored","locked_img":"l","color":"#000000"},
            {"name":"goodie_bag_silver","open_img":"silver-open","close_img":"silver-closed","locked_img":"l","color":"#C0C0C0"}
        ]"""
        val infos: List<GoodieBagInfo> = Gson().fromJson(json, object : TypeToken<List<GoodieBagInfo>>() {}.type)
        GoodieBagType.setImages(infos)

        assertEquals("gold-closed", GoodieBagType.getImgClosed("goodie_bag_gold"))
        assertEquals("gold-open", GoodieBagType.getImgOpen("goodie_bag_gold"))
        // CRYSTALS gets the silver entry's open image, so the test expects that constant to map to
        // the goodie_bag_silver code.
        assertEquals("silver-open", GoodieBagType.CRYSTALS.bagImgOpen)
        // A constant's name is not a bag code, so this lookup is expected to give null.
        assertNull(GoodieBagType.getImgOpen("GOLD_KEYS"))
        assertEquals(GoodieBagType.GOLD_KEYS, Gson().fromJson("\"goodie_bag_gold\"", GoodieBagType::class.java))

        val parcel = Parcel.obtain()
        GoodieBagType.GOLD_KEYS.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what was just written.
        parcel.setDataPosition(0)
        assertSame(GoodieBagType.GOLD_KEYS, GoodieBagType.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
