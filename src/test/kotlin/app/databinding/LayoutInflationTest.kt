/*
 * Checks two things about the layout resources: each layout that the data-binding mappers list
 * inflates into the binding class they name, and each RecyclerView written in layout XML either
 * declares a layout manager or is listed in managerSetByCode. The first test reads the mapper Java
 * sources with a regex into a table of layout name to simple class name. It then inflates each
 * layout in its own fresh activity and gathers mismatches and exceptions as text lines, asserting
 * once at the end so every failure shows together. The second test keys each RecyclerView element
 * by layout and id (or position) and checks the list against the XML in both directions.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.xmlpull.v1.XmlPullParser
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/** Every layout of the app's binding mapper inflates through DataBindingUtil into the binding class the mapper names for it. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /** Layout name -> binding class, as the mapper's cases give them ("layout/NAME_0" -> new Class(...)). */
    private fun mapperTable(): Map<String, String> {
        // Tries the module-relative path first, then one level up, so the sources are found
        // whether the working directory is the module or the project root; first throws
        // NoSuchElementException if neither is a directory.
        val root = listOf("src/main/java", "../src/main/java").map(::File).first { it.isDirectory }
        // Group 1 is the name between "layout/" and "_0", group 2 the qualified class after
        // "return new"; an optional brace and any number of // comment lines may sit between.
        // Example: "layout/actions_0".equals(tag)) { return new x.y.ActionsBindingImpl( gives
        // ("actions", "x.y.ActionsBindingImpl"), and the map below keeps only
        // "ActionsBindingImpl".
        val case = Regex("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{?\\s*(?://[^\\n]*\\n\\s*)*return new ([\\w.]+)\\(")
        // associate keeps the last pair for a repeated key, so a layout named in both files maps
        // to the class given by the second file.
        return listOf("com/app/dravano/DataBinderMapperImpl.java", "app/databinding/AddedLayoutsMapper.java")
            .flatMap { case.findAll(File(root, it).readText()).toList() }
            .associate { it.groupValues[1] to it.groupValues[2].substringAfterLast('.') }
    }

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val table = mapperTable()
        // Fails if 620 or fewer layouts were matched, so a change in the mapper text that stops
        // the regex from matching cannot let the loop below pass over a near-empty table.
        assertTrue("layouts named by the mappers: ${table.size}", table.size > 620)
        // The league's navigation host starts screens that take their view models from FantasyActivity's injecting
        // factory: those two layouts inflate in FantasyActivityTest, in their own activity.
        val failures = (table - setOf("activity_fantasy", "content_fantasy")).mapNotNull { (layout, binding) ->
            try {
                // Layouts that hold fragments inflate only in an activity, as the app's screens do; one each, as fragment ids repeat.
                val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
                val inflater = context.layoutInflater
                // getIdentifier returns 0 for an unknown name; getLayout(0) then throws, and the
                // catch turns that into a failure line instead of stopping the loop.
                val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                // A <merge> layout (several roots) inflates only into a parent, as its widget does.
                val merge = context.resources.getLayout(id).use { xml -> generateSequence { xml.next() }.first { it == XmlPullParser.START_TAG }; xml.name == "merge" }
                // attachToRoot is true only for a merge layout; any other layout takes its layout
                // params from the ConstraintLayout without being attached to it. A layout that is
                // not a data-binding layout comes back null and is reported as "got null".
                val bound: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, ConstraintLayout(context), merge)
                // Compares simple names only, since the table values were cut after the last dot;
                // a match yields null, which mapNotNull drops.
                if (bound?.javaClass?.simpleName == binding) null else "$layout: got ${bound?.javaClass?.simpleName}, mapper names $binding"
            } catch (e: Throwable) {
                "$layout: ${e.javaClass.simpleName}: ${e.message?.lineSequence()?.first()} ${generateSequence(e.cause) { it.cause }.lastOrNull()?.message ?: ""}"
            }
        }
        // Each failure line names its layout, so one run lists every layout that fails.
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * The lists whose code sets their layout manager (a list without one, neither here nor in its layout, lays out
     * no row): layout -> ids, "#n" for the n-th RecyclerView of a layout without an id.
     */
    private val managerSetByCode = mapOf(
        "actions" to "#0", "bottom_sheet_subscriotion_detail_listing" to "rvBenefits",
        "content_food_filer_cuisines_bottom_sheet" to "list_view", "dashboard_food_category_item_layout" to "rv_child",
        "dialog_change_city" to "rvCityList", "dialog_vip_claim_response" to "rv_coins",
        "fragment_account_tab" to "rvAccountMenus", "fragment_addresses" to "rv_my_addresses",
        "fragment_annual_contest" to "rv_leader_board_list", "fragment_banners" to "rvBanners",
        "fragment_brands_detail" to "rvBrandProducts", "fragment_cart_recommendation" to "recycler",
        "fragment_chests" to "rvCurrencies rv_chests", "fragment_common_branches" to "rv_addresses",
        "fragment_common_product_item" to "product_attributes product_attributes_description",
        "fragment_competition_history" to "rv_leader_board_list", "fragment_currency_history" to "id_7f0a0982",
        "fragment_daily_loot" to "rv_daily_loot", "fragment_dairy_delivery_history" to "#0",
        "fragment_dairy_nutrients" to "#0", "fragment_dashboard_food" to "item_list",
        "fragment_dashboard_tiffin" to "id_7f0a0929", "fragment_deals_items_layout" to "list",
        "fragment_edit_profile" to "rvProfile", "fragment_exchange_center" to "rvCurrencies",
        "fragment_fantasy_leaderboard" to "rv_leader_board_list",
        "fragment_games_saved_treats" to "rvGamesSavedTreats", "fragment_items_search_layout" to "searchSuggestionsRv",
        "fragment_leader_board" to "divider", "fragment_loyalty_detail" to "rv_coins",
        "fragment_missions_listing" to "rv_missions",
        "fragment_modify_subscription" to "subscription_cancellation_caution",
        "fragment_more_info_profile" to "rvProfile", "fragment_my_reviews" to "id_7f0a0663",
        "fragment_no_scratch_and_win" to "rv_coins", "fragment_notification_settings" to "rv_notification_settings",
        "fragment_notifications_list" to "rv_notifications", "fragment_open_chest" to "guideline",
        "fragment_paged_layout" to "list", "fragment_paw_points_leader_board" to "rv_leader_board_list",
        "fragment_pelviren_tab" to "rvVideos", "fragment_products_recommendation" to "recycler_view",
        "fragment_ramadan_listing" to "rvRamadanListing", "fragment_recent_searches" to "searches_rv",
        "fragment_referral_competition" to "rv_leader_board_list",
        "fragment_referral_contest_history" to "rv_leader_board_list", "fragment_referral_streaks" to "recyclerView",
        "fragment_restaurant_page" to "rv_food_items", "fragment_rewards_bazaar" to "rvCurrencies rv_rewards",
        "fragment_select_area" to "rvAreas", "fragment_select_city" to "rvCityList",
        "fragment_store_produtcts_listing" to "rv_store_items", "fragment_store_recent_search" to "rv_recent_search",
        "fragment_store_search_result" to "rvSearchResults", "fragment_store_search_suggestions" to "rv_suggestion",
        "fragment_time_selection" to "rvDays", "fragment_user_favorite_store_product" to "rv_favorite_products",
        "fragment_vouchers_listing" to "rv_vouchers", "fragment_wallet_filter" to "id_7f0a0982",
        "item_common_product_attributes" to "rv_attributes", "list_item_dairy_month_group" to "#0",
        "lyt_points_earned" to "sectionTitle", "tiffin_category_card" to "rv_dates",
        "view_dairy_nutrient_list_item_daily_values_attribute" to "titlePriceRv",
        "view_dairy_nutrients_report" to "rv_daily_values", "view_deals_home_layout" to "rv_deals"
    )

    @Test
    fun everyRecyclerViewOfTheLayoutsHasALayoutManagerOrOneSetByItsCode() {
        val dir = listOf("src/main/res/layout", "../src/main/res/layout").map(::File).first { it.isDirectory }
        // Matches the opening tag up to its first '>', so the id and layoutManager attributes are
        // read from that text alone; only elements written with the fully qualified androidx tag
        // are checked.
        val element = Regex("<androidx\\.recyclerview\\.widget\\.RecyclerView\\b[^>]*>")
        // Splits multi-id entries, e.g. "fragment_chests" to "rvCurrencies rv_chests" becomes
        // "fragment_chests/rvCurrencies" and "fragment_chests/rv_chests". The set is mutable
        // because matched keys are removed from it below.
        val unlisted = managerSetByCode.flatMap { (layout, ids) -> ids.split(' ').map { "$layout/$it" } }.toMutableSet()
        // Files are sorted so the missing list comes out in a stable order.
        val missing = dir.listFiles()!!.sorted().flatMap { file ->
            element.findAll(file.readText()).mapIndexedNotNull { n, it ->
                val key = file.nameWithoutExtension + "/" + (Regex("android:id=\"@\\+?id/(\\w+)\"").find(it.value)?.groupValues?.get(1) ?: "#$n")
                // The class name is passed to Class.forName, so it must be fully qualified here or
                // the lookup throws.
                val manager = Regex("app:layoutManager=\"([\\w.]+)\"").find(it.value)?.groupValues?.get(1)
                // A named manager must be a RecyclerView layout manager, as RecyclerView builds it by reflection.
                manager?.let { name -> assertTrue(name, RecyclerView.LayoutManager::class.java.isAssignableFrom(Class.forName(name))) }
                // remove runs only when the element has no manager, because && short-circuits. So
                // a listed element that does declare one stays in unlisted and is reported below.
                // n counts every RecyclerView of the file, with or without an id, so "#0" is the
                // first element.
                key.takeIf { manager == null && !unlisted.remove(key) }
            }.toList()
        }
        assertTrue("lists without a layout manager: $missing", missing.isEmpty())
        // Entries left here matched no manager-less element: the id is wrong, the layout is gone,
        // or the layout now declares a manager.
        assertTrue("listed as set by code but not a list without one in its layout: $unlisted", unlisted.isEmpty())
    }
}
