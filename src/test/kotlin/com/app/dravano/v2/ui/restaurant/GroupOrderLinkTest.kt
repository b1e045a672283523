package com.app.dravano.v2.ui.restaurant

import android.content.Intent
import android.net.Uri
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.SplashActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A group-order link (/join) keeps the group's restaurant and area; the restaurant then opens in the
 * group's area instead of the user's own. (The group-order token calls have no caller in the app: nothing sends them.)
 */
class GroupOrderLinkTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aGroupOrderLinkOpensTheRestaurantInTheGroupsArea() {
        signIn()
        SignedInSession.useHomeAddress() // Gulberg III (area 11)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "join?g_token=gt-42&g_slug=burger-hub&area_id=13&category=food"))
            .setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val next = await("the dashboard") { shadowOf(app).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(DashboardActivity::class.java, next).setup()

        // The restaurant as a list row opens it (its slug, override the branch): the menu is asked for Model Town (13).
        val intent = Intent(app, RestaurantPageActivity::class.java)
            .putExtra("key_slug", "burger-hub").putExtra("should_override_branch", true)
        PartnerCategoryIntents.putPartnerCategory(intent, PartnerCategory.FOOD)
        val page = Robolectric.buildActivity(RestaurantPageActivity::class.java, intent).setup().get()
        awaitTrue("the menu") { page.getViewModel().restaurantLiveData.value != null }
        val asked = backend.logLines().filter { it.contains("/v3/oscarapi/restaurants/burger-hub") }
        assertTrue(asked.toString(), asked.isNotEmpty() && asked.all { it.contains("area_id=13") && it.contains("area_overwrite=1") })
        assertEquals(301, page.getViewModel().currentPartner!!.id())
    }
}
