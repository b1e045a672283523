package com.app.dravano.testing

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dashboard.HomeFragment
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.communication.models.Address
import com.app.dravano.utils.PreferenceUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Test support (no test of its own): the dashboard's Home tab, as a tap on Home in its bottom navigation opens it. */
fun BackendTest.homeTab(dashboard: DashboardActivity): HomeFragment {
    dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_home
    return await("the home tab") { (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? HomeFragment)?.takeIf { it.view != null } }
}

/** The dashboard as routing opens it for a guest whose chosen address is in Gulberg III, Lahore, on its Home tab. */
fun BackendTest.guestHomeInGulberg(): Pair<DashboardActivity, HomeFragment> = guestHomeIn(11, "Gulberg III", 1, "Lahore", 31.5107, 74.344)

/** [guestHomeInGulberg] for a guest whose chosen address is in another area (the stand-in's areas.json). */
fun BackendTest.guestHomeIn(area: Int, place: String, city: Int, town: String, lat: Double, lng: Double): Pair<DashboardActivity, HomeFragment> {
    PreferenceUtils.saveAddress(Address().apply {
        id = -2; areaId = area; areaName = place; cityId = city; cityName = town
        latitude = lat; longitude = lng; location = place
    })
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
    return activity to homeTab(activity)
}

/** Taps the first view under [root] showing [text] (its nearest clickable parent), as a tile or row is tapped. */
fun tapText(root: View, text: String) {
    var view: View = VisibleTexts.views<TextView>(root).first { it.text.toString() == text }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}
