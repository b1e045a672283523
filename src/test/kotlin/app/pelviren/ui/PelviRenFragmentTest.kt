package app.pelviren.ui

import android.content.Intent
import android.view.View
import app.pelviren.tour.TourLandingFragment
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.WebViewActivity
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelviren.ui.adapter.PelviRenSectionAdapter

/** Part N, job 15: the lucky draw, a section of the hub tab that opens the draw's page in the app's web view. */
class PelviRenFragmentTest : BackendTest() {

    @Test
    fun theLuckyDrawSectionOpensTheDrawsPage() {
        signIn()
        SignedInSession.useHomeAddress()
        val dashboard = HubSession.open(DashboardActivity::class.java)
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_pelviren
        val hub = await("the hub tab") { (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? PelviRenFragment)?.takeIf { it.view != null } }

        // the section's row in its list (TourLandingFragment), tapped
        val row = await("the lucky draw row") {
            hub.childFragmentManager.fragments.filterIsInstance<TourLandingFragment>().filter { it.view != null }.firstNotNullOfOrNull { list ->
                val rows = list.binding.itemList
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
                rows.layout(0, 0, 1080, rows.measuredHeight)
                (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) as PelviRenSectionAdapter.SectionViewHolder }
                    .firstOrNull { it.sectionItem.type == "lucky_draw" }
            }
        }
        row.itemView.performClick()

        val app = RuntimeEnvironment.getApplication()
        val opened = await("the web page") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == WebViewActivity::class.java.name } }
        assertEquals("https://hub.example/lucky-draw/", opened.getStringExtra("url"))
        assertEquals("Lucky draw", opened.getStringExtra("TOOLBAR_TITLE"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(opened)).setup().get()
        assertEquals("https://hub.example/lucky-draw/", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.binding.appBar.visibility)
    }
}
