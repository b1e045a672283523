/*
 * Reads every string in `R.string` by reflection under Robolectric with a plain `Application`, and
 * checks two things. First, no shown text is just its resource name turned into words. Second,
 * each string the code formats has as many placeholders as its callers pass values. `words` turns
 * both a resource name and a value into lowercase word lists so they can be compared.
 * `placeholders` counts the values a format string takes. Each test gathers every offender into a
 * list and compares it with an empty list, so one failure names them all.
 */
package com.app.dravano.utils

import com.app.dravano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's string table as a user meets it: no string still reads like its resource name, and each string the code
 * formats has a placeholder for every value its callers pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShownTextsTest {
    /**
     * A getter, so the resources are fetched from the application on each use.
     */
    private val res get() = RuntimeEnvironment.getApplication().resources

    /** Words that only a resource name carries ("Error screen title", "Go to saved presc hint"). */
    private val nameWords = setOf(
        "title", "text", "desc", "description", "msg", "message", "label", "lbl", "hint", "btn", "button", "placeholder",
        "header", "heading", "subtitle", "tv", "txt", "str", "screen", "dialog", "toast", "greeting", "reason", "eta",
        "info"
    )

    /**
     * Puts an underscore at each lowercase-or-digit-to-uppercase boundary, lowercases, then splits
     * on underscores and spaces. For example, `goToSavedPrescHint` and "Go to saved presc hint"
     * both become go, to, saved, presc, hint.
     */
    private fun words(s: String) =
        s.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase().split('_', ' ').filter { it.isNotEmpty() }

    @Test
    fun noStringReadsLikeItsResourceName() {
        // `getInt(null)` reads each static field's resource id, and `mapNotNull` keeps only the
        // offenders.
        val named = R.string::class.java.fields.mapNotNull { field ->
            val value = res.getString(field.getInt(null))
            // The field name's words, compared with the value's words on the next line.
            val name = words(field.name)
            // Strips a trailing run of colons, whitespace and positional placeholders. For
            // example, "Price with currency positive: %1$s" becomes "Price with currency
            // positive", which equals its name's words and, with ": %" in the value, is flagged.
            val shown = words(value.replace(Regex("[:\\s]*(%\\d+\\$[sdf]\\s*)+$"), ""))
            // "Greeting logged in", "Go to saved presc hint" (a prefix dropped), "Price with currency positive: %1$s"
            val fromName = shown.size > 1 &&
                ((shown == name || shown == name.drop(1) || shown == name.drop(2)) && shown.any { it in nameWords } ||
                    shown == name && value.contains(": %"))
            // "Dashboard observer text 0508": a class's words and a resource number
            val numbered = Regex("[A-Z][a-z0-9]*( [a-z0-9]+)* text [0-9a-f]{4}\\b.*").matches(value)
            // Each offender is recorded as `name=value`, so the failure message shows both.
            if (fromName || numbered) "${field.name}=$value" else null
        }
        assertEquals(emptyList<String>(), named)
    }

    /** Each string the code formats, by how many values its callers pass (from a scan of the callers). */
    private val formatted = mapOf(
        1 to listOf(
            "Xp_per", "active_rewards_tab_title_format", "aed_value", "app_version", "atleast_one_required",
            "baf_phone_number_format", "basked_limit_initial", "basked_msg_min_quantity", "basket_selection_items",
            "basket_title_with_date", "boost_account_screen_description", "change_response_disclaimer",
            "charity_listing_subtitle", "claim_x_vip_diamond_daily_reward", "closes_at", "currency_amount",
            "description_order_express_running", "description_order_in_general_state", "description_orders_packaging",
            "dialog_title_exchange", "donation_amount", "donation_amount_subtitle", "earn_points",
            "earnings_tab_title_format", "fastPass_dialog_title_all_currency", "format_store_found",
            "format_stores_found", "goodie_bag_price", "home_pawpoint_detailed_item_completed_desc",
            "instructions_quotes_s_f", "item_quantity", "items", "label_pkr", "label_results", "label_savings_bar_msg",
            "label_uploaded_on", "leaderboard_items", "loyalty_eligibility_order_id", "max_allowed",
            "max_pawpoints_gae_hasil_karo", "message_order_is_in_general_state", "min_responsive_text",
            "msg_store_closed", "msg_store_not_open", "my_references_count", "no_product", "opens_at",
            "order_amount_with_value", "order_number_zx", "order_placed_days_ago", "order_status_running", "otp_sent_to",
            "partner_closed", "partner_closed_text", "product_bundle_title", "quantity_remaining",
            "qurbani_included_animals", "ramadan_contain_x_items", "refer_by_name_references", "restaurant_open_from",
            "rewards_left", "rupee_symbol_text", "shop_for", "st_price_plus", "string_7f1300bb", "string_7f130125",
            "string_7f1301c4", "string_7f1301cf", "string_7f1301d4", "string_7f13035d", "string_7f13035e",
            "string_7f130375", "string_7f130453", "string_7f13047f", "string_7f1304eb", "string_7f13051b",
            "string_7f130527", "string_7f1305a6", "string_7f1305d8", "string_7f13068e", "string_7f1306aa",
            "string_7f1306b2", "subHeadPartialWalletPayment", "text_already_subscribed", "text_co_summary_total_orders",
            "text_empty_state_partner", "text_referral_message_title", "text_thanks_subscription", "text_tiffin_no_plans",
            "title_x_charities", "top_up_with_min_max_amount", "unlock_for", "unlock_question_disclaimer",
            "vendor_open_later", "vip_claim_diamonds", "vip_level", "vip_level_info", "vip_you_will_receive",
            "wallet_update_message_1", "welcome_user", "won_x_vip_diamond_today", "x_quantity", "you_have_unlocked_x"
        ),
        2 to listOf(
            "by_proceeding", "description_orders_date", "dialog_statement_exchange", "diamonds_to_join_vip", "eta_format",
            "fantasy_title_match", "fest_saved_cart_schedule_delivery", "festival_date_time", "goodie_bag_desc",
            "label_text_template", "loyalty_count_down", "opening_to_closing_time", "order_more_text", "otp_timer_format",
            "play_now_with_game_price_tokens_to_get_chance_to_win_fashion_vouchers_shoes_and_many_more", "price_text",
            "string_7f1301d3", "string_7f1302a4", "string_7f1302a6", "string_7f1304ef", "template_image_index", "text_12",
            "text_co_summary_tip_range", "time_slot", "txt_payment_method", "upcoming_banner", "user_full_name",
            "vip_level_progress", "wallet_details", "you_credted", "your_order_will_be_delivered_scheduled_iftar"
        ),
        3 to listOf(
            "bracket_time_left_format", "coundown_h_m_s", "delivery_time", "earn_items_text", "generic_timer",
            "message_status_delivery", "mission_treats_time_format_24_hours", "next_contests", "pelviren_expire_within",
            "placeholder_mission_countdown_short", "string_7f1301e1", "string_7f1302aa", "string_7f13051d",
            "time_format_without_days", "time_remaining_covid", "timer_format_without_day", "your_code_expires_in"
        ),
        4 to listOf(
            "bracket_time_left_format_days", "coundown_d_h_m_s", "generic_timer_days", "mission_treats_time_foramt",
            "mission_treats_time_foramt_last_day", "pelviren_expiry_timer", "placeholder_mission_countdown_long",
            "string_7f1301e0", "time_format_with_days", "time_remaining_days", "timer_format", "timer_plural"
        ),
    )

    /**
     * A value with no placeholders counts 0.
     */
    private fun placeholders(value: String): Int {
        // Escaped `%%` is a literal percent and is removed first, so "100%% off" takes no values.
        val plain = value.replace("%%", "")
        // Positional indexes are counted once each. For example, "%1$s of %2$s, again %1$s" gives
        // the set {1, 2}, which is 2 values.
        val positional = Regex("%(\\d+)\\$").findAll(plain).map { it.groupValues[1] }.toSet()
        // Without positional ones, each plain conversion counts. For example, "%02d:%02d" gives 2,
        // and "%.2f" gives 1.
        return positional.size.takeIf { it > 0 } ?: Regex("%[-0-9.]*[sdfxX]").findAll(plain).count()
    }

    /**
     * Only the names listed in `formatted` are checked; other strings are not counted.
     */
    @Test
    fun everyFormattedStringHasAPlaceholderForEachValueItsCallersPass() {
        val packageName = RuntimeEnvironment.getApplication().packageName
        // Each name is checked against the count it is listed under, and an offender is recorded
        // when the counts differ in either direction.
        val short = formatted.flatMap { (count, names) ->
            names.mapNotNull { name ->
                val value = res.getString(res.getIdentifier(name, "string", packageName))
                if (placeholders(value) != count) "$name ($count values)=$value" else null
            }
        }
        assertEquals(emptyList<String>(), short)
    }
}
