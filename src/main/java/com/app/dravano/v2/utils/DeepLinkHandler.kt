/*
 * Turns incoming app links into a pending destination, then later opens the matching screen.
 * handleDeepLink tests the link's path, query or whole text against DEEP_LINKS values and passes
 * it to one handle* or open* method. Those methods only record a deep link type and its arguments
 * in the shared SessionManager reached through deepLinkState. A later navigate call reads that
 * pending type, starts the screen or selects the dashboard category for it, usually resets the
 * state through clearPendingState, and returns a NavigationResult. handleDeepLink must therefore
 * run before navigate, and both work on the one state held by this singleton.
 */
package com.app.dravano.v2.utils

import app.analytics.AnalyticsTracker
import app.analytics.NullCheckedBundleFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Config
import com.app.dravano.pelviren.ui.activity.ExchangeCenterActivity
import com.app.dravano.pelviren.ui.annualcontest.activity.AnnualContestActivity
import com.app.dravano.pelviren.ui.charities.activity.CharitiesActivity
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import com.app.dravano.pelviren.ui.competition.activity.CompetitionActivity
import com.app.dravano.pelviren.ui.landatro.activity.LandaTroActivity
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import com.app.dravano.pelviren.ui.referralcompetition.activity.ReferralCompetitionActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.fantasy.presentation.FantasyActivity
import com.app.dravano.loyalty.ui.activity.RedeemActivity
import com.app.dravano.loyalty.ui.activity.RewardBazaarActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairyCommonActivity
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.utils.AppDeepLink.DEEP_LINKS
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import com.app.dravano.v2.ui.order.MyOrdersActivity
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.app.dravano.v2.ui.paging.FoodItemsPaginatedActivity
import com.app.dravano.v2.ui.ramadan.RamadanActivity
import com.app.dravano.v2.ui.store.StorePageActivity
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import com.app.dravano.v2.ui.wallet.WalletActivity
import app.dravano.extensions.openPartnerActivity
import app.dravano.extensions.toEnglishLowerCase
import intents.addNavigationExtra
import app.pelviren.ui.launchActivity
import app.binding.view.AppNavigator
import app.orders.tracking.OrdersViewModel
import app.dravano.requests.SessionManager
import app.pelviren.tour3.PelviRenTourManager
import java.util.Base64
import java.util.regex.Pattern
import com.app.dravano.application.Constants

/**
 * A Kotlin object has one instance per process. navigationResult and both lazy holders are shared
 * by every caller, and they keep their values between a handleDeepLink call and the navigate call
 * that follows it.
 */
object DeepLinkHandler {

    /**
     * The outcome navigate reports. NONE is set at the start of every navigate call and kept when
     * no branch changes it. DASHBOARD is set only by openCategoryPage, when the context is a
     * DashboardActivity. GENERAL is set by branches that start a separate screen, such as
     * MY_ORDER, WALLET, ORDER_TRACKING, PARTNER, PRODUCT, XOOM and DAIRY_NUTRIENTS. Other
     * launching branches, such as DAILY_LOOT or FANTASY, leave it unchanged.
     */
    enum class NavigationResult {
        NONE,
        DASHBOARD,
        GENERAL,
    }

    /**
     * Resolved on the first getSessionManager call and cached from then on. It holds
     * OrdersViewModel.instance as it was at that moment.
     */
    private val navigationLazy = lazy { OrdersViewModel.instance }
    /**
     * Looks up SessionManager.instance on the first access to deepLinkState. If that is still
     * null, checkNotNull throws IllegalStateException with the message below. Kotlin's lazy stores
     * no value after its initializer throws, so the next access tries the lookup again.
     */
    private val stateLazy = lazy {
        checkNotNull(SessionManager.instance) { "Session repository must be initialized on app start" }
    }

    /**
     * Written by navigate and by openCategoryPage, and returned at the end of navigate.
     * openCategoryPage can also be called on its own, so navigate resets this first to keep a
     * value from an earlier call out of its result.
     */
    private var navigationResult: NavigationResult = NavigationResult.NONE

    /**
     * Each open* method below records only a pending deep link type in deepLinkState. No screen
     * opens until navigate runs and reaches the branch for that type.
     */
    fun openFantasy() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.FANTASY)
    }

    fun openFestivals() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.FESTIVALS)
    }

    fun openFood() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.FOOD)
    }

    fun openPelvirenGems() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_GEMS)
    }

    fun openGift() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.GIFT)
    }

    fun openHomepage() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.HOMEPAGE)
    }

    fun openMyOrder() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.MY_ORDER)
    }

    fun openPantry() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PANTRY)
    }

    fun openPelvirenPawPointsInfo() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_PAW_POINTS_COMPETITION_INFO)
    }

    fun openPharma() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PHARMA)
    }

    fun openRamadan() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.RAMADAN)
    }

    fun openReferFriend() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.REFER_FRIEND)
    }

    fun openPelvirenReferralCompetitionInfo() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_REFERRAL_COMPETITION_INFO)
    }

    fun openLanberixTracking() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.LANBERIX_TRACKING)
    }

    fun openTiffin() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.TIFFIN)
    }

    /**
     * The full link goes into deepLinkUrl next to the VERIFY_EMAIL type. navigate has no
     * VERIFY_EMAIL branch, so its else case leaves both values pending and returns NONE.
     */
    fun openVerifyEmail(link: String?) {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.VERIFY_EMAIL)
        deepLinkState.deepLinkUrl = link
    }

    fun openDairyNutrients() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.DAIRY_NUTRIENTS)
    }

    fun openRamadanDonateRationBox() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.RAMADAN_DONATE_RATION_BOX)
    }

    /**
     * navigate's WEB_BROWSER branch parses deepLinkUrl back into a Uri, offers it to other apps
     * through openInExternalApps, then clears the state. When shouldOpenAsb is true,
     * handleDeepLink calls this for a foreign host, an unmatched link or a link whose parsing
     * threw.
     */
    fun openWebBrowser(link: String?) {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.WEB_BROWSER)
        deepLinkState.deepLinkUrl = link
    }

    fun openPelvirenGames() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_GAMES)
    }

    fun openPelvirenGameStats() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_GAME_STATS)
    }

    fun openPelvirenChests() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_CHESTS)
    }

    fun openPelvirenDiscountCenter() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_DISCOUNT_CENTER)
    }

    fun openPelvirenMission() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_MISSION)
    }

    fun openPelvirenMissionRamadan() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_MISSION_RAMADAN)
    }

    fun openPelvirenJackpot() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_JACKPOT)
    }

    fun openPelvirenReferralCompetition() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_REFERRAL_COMPETITION)
    }

    fun openPelvirenCompetition() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_COMPETITION)
    }

    fun openPelviren() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN)
    }

    fun openAddCard() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.ADD_CARD)
    }

    fun openBasket() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.BASKET)
    }

    fun openClaimEarning() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.CLAIM_EARNING)
    }

    fun openFantasyInfo() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.FANTASY_INFO)
    }

    fun openPelvirenDailyMission() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_DAILY_MISSION)
    }

    fun openPelvirenLuckyDraw() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_LUCKY_DRAW)
    }

    fun openPelvirenDonateToCharity() {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_DONATE_TO_CHARITY)
    }

    /**
     * Delegates to SessionManager.resetSessionState. Most navigate branches call it after acting,
     * and openCategoryPage calls it when its flag is true.
     */
    fun clearPendingState() {
        deepLinkState.resetSessionState()
    }

    /**
     * handleOrderReview and handleOrderTracking call selectOrder on this object. navigate's
     * ORDER_TRACKING and ORDER_REVIEW branches check hasOrderNumber on it before acting.
     */
    fun getSessionManager(): OrdersViewModel {
        return navigationLazy.value
    }

    /**
     * Every handler reads and writes the pending link through this property, so all of them share
     * one SessionManager. Several of its fields carry deep link arguments: pushToken gets the
     * contest slug, phone the product slug, cartCount the branch override flag, and referralCode
     * the cn_number. The writers below note which field they fill and which navigate branch reads
     * it.
     */
    val deepLinkState: SessionManager
        get() = stateLazy.value

    fun handlePelvirenContest(uri: Uri) {
        // The slug may be null. It is stored in pushToken before the type is set. navigate's
        // PELVIREN_CONTEST branch opens AnnualContestActivity only when pushToken is non-null, but
        // clears the state either way.
        val slug = uri.getQueryParameter("slug")
        deepLinkState.pushToken = slug
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN_CONTEST)
    }

    fun handleDeals(uri: Uri) {
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.DEALS)

        // A trailing slash is dropped before lookup, so category=x/ is looked up as x. A missing
        // parameter stays null.
        val partnerCategory = uri.getQueryParameter("category")?.removeSuffix("/")
        // Reads SessionManager.instance directly, not through deepLinkState, with the same null
        // check and message. It throws IllegalStateException when the instance is still null.
        val sessionManager = checkNotNull(SessionManager.instance) {
            "Session repository must be initialized on app start"
        }
        // PHARMA maps to DEALS_PHARMA and PANTRY maps to DEALS_PANTRY. Every other result of
        // findByCategory, including null, gives DEALS_RESTAURANT.
        sessionManager.foodType = when (PartnerCategory.findByCategory(partnerCategory)) {
            PartnerCategory.PHARMA -> FoodType.DEALS_PHARMA
            PartnerCategory.PANTRY -> FoodType.DEALS_PANTRY
            else -> FoodType.DEALS_RESTAURANT
        }
    }

    fun handleFantasyMatchDetail(uri: Uri) {
        // match_id goes into campaignId. navigate's FANTASY_MATCH_DETAIL branch passes it to
        // FantasyActivity as the match_id extra.
        deepLinkState.campaignId = uri.getQueryParameter("match_id")
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.FANTASY_MATCH_DETAIL)
    }

    /**
     * Unlike the other handlers, this one never calls updateDeepLink. Its only effects are the
     * PreferenceUtils writes below, so the pending link keeps whatever type it already had.
     */
    fun handleJoinOrder(uri: Uri) {
        val groupOrderToken = uri.getQueryParameter("g_token")
        val groupOrderSlug = uri.getQueryParameter("g_slug")
        // toInt throws NumberFormatException for a non-numeric value such as area_id=abc.
        // handleDeepLink's catch then treats the whole link as failed and records it for the
        // browser only when shouldOpenAsb is set.
        val areaId = uri.getQueryParameter("area_id")?.toInt()
        val category = uri.getQueryParameter("category")
        // Token, slug and category must all be non-blank, although category itself is never
        // stored. A smart cast does not pass through .not(), so the inner null checks are what let
        // the values be passed as non-null strings.
        if (groupOrderToken.isNullOrBlank().not() && groupOrderSlug.isNullOrBlank().not() && category.isNullOrBlank().not()) {
            if (groupOrderToken != null && groupOrderSlug != null) {
                PreferenceUtils.saveGroupOrder(groupOrderToken, groupOrderSlug)
            }
            // The area id is saved only when present. A link without area_id saves the group order
            // alone.
            if (areaId != null && groupOrderSlug != null) {
                PreferenceUtils.saveGroupOrderAreaId(areaId, groupOrderSlug)
            }
        }
    }

    fun handleOrderReview(uri: Uri) {
        // Reached when the link has a query parameter whose name equals ORDER_REVIEW's value.
        // Without order_token, the method returns and no state changes.
        var key = uri.getQueryParameter("order_token")
        if (key == null) {
            return
        }
        try {
            // A token containing ':' is cut at its first ':' and only the first piece is kept, so
            // "abc:99" becomes "abc". A token without ':' is Base64-decoded and cut the same way.
            // If decoding fails, the catch below keeps that token as it is.
            if (!key.contains(":")) {
                // On API 26 and later, java.util.Base64 throws IllegalArgumentException for input
                // that is not Base64. Older versions check the pattern below first and throw the
                // same exception. Both paths therefore end in the catch, which keeps the raw
                // token.
                val res = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String(Base64.getDecoder().decode(key), Charsets.UTF_8)
                } else {
                    var pattern: Pattern
                    var expression: String
                    expression = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$"
                    pattern = Pattern.compile(expression);
                    // The ^ and $ anchors make find match only the whole token. The token must
                    // consist of groups of four Base64 characters, with the last group possibly
                    // padded. An empty token fails, because at least one final group is required.
                    if (!pattern.matcher(key).find()) {
                        throw IllegalArgumentException("Provided input is not a valid Base64 encoded string");
                    }
                    String(android.util.Base64.decode(key, android.util.Base64.DEFAULT), Charsets.UTF_8);
                }
                // For example, the token MTIzOjQ1 decodes to 123:45, and key becomes 123.
                key = res.split(":").firstOrNull() ?: return
            } else {
                key = key.split(":").firstOrNull() ?: return
            }
        } catch (e: IllegalArgumentException) {
            key = key.split(":").firstOrNull() ?: return
            e.printStackTrace()
        }
        // A blank result, such as the one from a token that starts with ':', selects nothing and
        // leaves the pending link unchanged. Otherwise the order is selected on the
        // OrdersViewModel before ORDER_REVIEW is recorded, which is the state navigate later
        // checks with hasOrderNumber.
        if (key.isNotBlank()) {
            getSessionManager().selectOrder(key)
            deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.ORDER_REVIEW)
        }
    }

    fun handleOrderTracking(uri: Uri) {
        // A non-blank order query parameter is used exactly as given. Otherwise the last path
        // segment is Base64-decoded and cut at its first ':'. If the segment is not valid Base64,
        // the raw segment is cut instead. For example, the segment MTIzOjQ1 gives order 123, and
        // 456:7, which fails decoding, gives 456.
        var orderNumber = uri.getQueryParameter("order")
        if (orderNumber.isNullOrBlank()) {
            orderNumber = try {
                val bit = uri.lastPathSegment
                val res: String =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String(Base64.getDecoder().decode(bit), Charsets.UTF_8)
                    } else {
                        var encoded = bit ?: ""
                        var pattern: Pattern?
                        var expression: String
                        expression =
                            "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$"
                        pattern = Pattern.compile(expression);
                        if (!pattern.matcher(encoded).find()) {
                            throw IllegalArgumentException("Provided input is not a valid Base64 encoded string");
                        }
                        String(
                            android.util.Base64.decode(
                                bit,
                                android.util.Base64.DEFAULT
                            ), Charsets.UTF_8
                        );
                    }
                res
            } catch (e: IllegalArgumentException) {
                uri.lastPathSegment
            }?.split(":")?.firstOrNull()
        }
        // Null only when the fallback produced nothing, for example when there is no last path
        // segment to fall back on.
        if (orderNumber == null) {
            return
        }
        // A blank number records nothing. Otherwise the order is selected first and ORDER_TRACKING
        // is recorded after it. navigate's branch only opens the screen while hasOrderNumber is
        // true.
        if (orderNumber.isNotBlank()) {
            getSessionManager().selectOrder(orderNumber)
            deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.ORDER_TRACKING)
        }
    }

    /**
     * Returns true only when it recorded PARTNER or PRODUCT, and handleDeepLink treats false as an
     * unknown link. BASE_URL is removed from the path, the leading '/' is dropped, and trailing
     * empty pieces left by a final '/' are dropped. So /a/b/ gives [a, b], and / gives an empty
     * array and returns false.
     */
    fun handlePartnerLink(uri: Uri): Boolean {
        val path = uri.path ?: return false // Will be null if opaque Uri
        val link = path.replace(Config.BaseUrlHolder.BASE_URL, "")
        val trimmed = link.replaceFirst("/", "")
        var linkParts = trimmed.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (linkParts.isEmpty()) {
            return false
        }

        val category = uri.getQueryParameter("category")
        // A recognized category query parameter takes priority over the path form below. The
        // partner slug is then the second path piece, whatever the first piece is, or the only
        // piece when the path has just one.
        if (PartnerCategory.findByCategory(category) != null) {
            // Partner page deeplink, take 1 part and ignore the rest
            val part = linkParts.getOrNull(1) ?: linkParts[0]
            // The value is trimmed and passed through toEnglishLowerCase. The listed words give 1
            // or 0, and anything else, or a missing parameter, gives null.
            val areaOverwrite = uri.getQueryParameter("area_overwrite")
            val shouldOverrideBranch = areaOverwrite?.let {
                when (it.trim().toEnglishLowerCase()) {
                    "yes", "true", "y", "t", "1" -> 1
                    "no", "false", "f", "n", "0" -> 0
                    else -> null
                }
            }
            // deepLink is assigned directly here rather than through updateDeepLink. The override
            // value goes into cartCount. navigate's PARTNER branch sends should_override_branch as
            // cartCount == 1, so both 0 and null become false.
            deepLinkState.apply {
                deepLink = AppDeepLink.DEEP_LINKS.PARTNER
                partnerSlug = part
                partnerCategory = PartnerCategory.findByCategory(category)
                cartCount = shouldOverrideBranch
            }
            return true
        } else if (linkParts.size >= 3 && PartnerCategory.findByCategory(linkParts[0]) != null) {
            // Product page with category, partner id and product slug
            val category = linkParts[0]
            // Without a recognized category parameter, a path of at least three pieces whose first
            // piece is a known category counts as a product link. For /c/42/slug, partnerCategory
            // comes from c, pointsBalance is 42 and phone is slug. A non-numeric second piece
            // leaves pointsBalance null, and pieces after the third are ignored.
            val rating = linkParts[1].toIntOrNull()
            val slug = linkParts[2]
            deepLinkState.apply {
                deepLink = AppDeepLink.DEEP_LINKS.PRODUCT
                partnerCategory = PartnerCategory.findByCategory(category)
                pointsBalance = rating
                phone = slug
            }
            return true
        }
        // Neither form matched, for example a single-piece path with no category parameter, or a
        // two-piece path whose category is only in the path.
        return false
    }

    fun handleSavedBasket(uri: Uri) {
        // SAVED_BASKET and isVerified are set before any parsing, so both stay set even when the
        // path is null. navigate handles SAVED_BASKET the same way as BASKET, by opening the
        // ACTIVE_CART category.
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.SAVED_BASKET)
        deepLinkState.isVerified = true
        val path = uri.path ?: return // Will be null if opaque Uri
        val link = path.replace(Config.BaseUrlHolder.BASE_URL, "")
        val trimmed = link.replaceFirst("/", "")
        val linkParts = trimmed.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()

        // The second path piece is parsed as a Long into lastSyncTime: /x/123 gives 123 and /x/abc
        // gives null. A one-piece path leaves lastSyncTime unchanged.
        if (linkParts.size > 1) {
            deepLinkState.lastSyncTime = linkParts[1].toLongOrNull()
        }
    }

    fun handleLanberixParcelDetails(uri: Uri) {
        // cn_number goes into referralCode. navigate's LANBERIX_PARCEL_DETAILS branch passes it on
        // as the cn_number extra.
        deepLinkState.referralCode = uri.getQueryParameter("cn_number")
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.LANBERIX_PARCEL_DETAILS)
    }

    fun handleWalletLink(uri: Uri, deepLink: DEEP_LINKS) {
        // The given type is recorded first. A path that ends with one of the four values below
        // keeps that type; for example, a path ending in WALLET's value stays WALLET. Any other
        // ending is read as a token in the last segment.
        deepLinkState.updateDeepLink(deepLink)
        // A trailing '/' is removed, and the endsWith comparisons ignore case. A null path returns
        // here after the type has been recorded.
        val path = (uri.path ?: return).removeSuffix("/")
        if (path.endsWith(DEEP_LINKS.REQUEST_CREDITS_FROM_WALLET.value, ignoreCase = true)
            || path.endsWith(DEEP_LINKS.LOYALTY_CASH_REDEEM.value, ignoreCase = true)
            || path.endsWith(DEEP_LINKS.LOYALTY_REWARD_BAZAAR.value, ignoreCase = true)
            || path.endsWith(DEEP_LINKS.WALLET.value, ignoreCase = true)
        ) {
            return
        } else {
            // The segment is decoded the same way as in handleOrderTracking, and one that is not
            // valid Base64 is used raw. For example, YWJj becomes the token abc. Unlike the order
            // handlers, the token is not cut at ':'.
            val token = try {
                val bit = uri.lastPathSegment
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String(
                        Base64.getDecoder().decode(bit),
                        Charsets.UTF_8
                    )
                } else {
                    val encoded = bit ?: ""
                    val expression = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$"
                    val pattern = Pattern.compile(expression)
                    if (!pattern.matcher(encoded).find()) {
                        throw IllegalArgumentException("Provided input is not a valid Base64 encoded string")
                    }
                    String(
                        android.util.Base64.decode(
                            bit,
                            android.util.Base64.DEFAULT
                        ), Charsets.UTF_8
                    )
                }
            } catch (e: IllegalArgumentException) {
                uri.lastPathSegment
            }
            // A null or blank token leaves the type that was passed in.
            if (token.isNullOrBlank()) {
                return
            }
            // The type switches to REQUEST_CREDITS_FROM_WALLET, and the token is kept in
            // sessionToken. navigate's wallet branch sends it as EXTRA_KEY_REQUEST_TOKEN.
            deepLinkState.apply {
                updateDeepLink(DEEP_LINKS.REQUEST_CREDITS_FROM_WALLET)
                sessionToken = token
            }
        }
    }

    fun handleXoom(uri: Uri) {
        // XOOM is recorded before a null path can cause the early return below.
        deepLinkState.updateDeepLink(AppDeepLink.DEEP_LINKS.XOOM)
        val path = uri.path ?: return // Will be null if opaque Uri
        val link = path.replace(Config.BaseUrlHolder.BASE_URL, "")
        val trimmed = link.replaceFirst("/", "")
        val linkParts = trimmed.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()

        // The second path piece, or null when there is none, goes into locationId. navigate's XOOM
        // branch passes it as xoom_slug.
        deepLinkState.locationId = linkParts.getOrNull(1)
    }

    /**
     * Only two kinds of host react. A DashboardActivity switches to the category and sets
     * navigationResult to DASHBOARD. A StorePageActivity ignores category and asks the first child
     * fragment of its fragment_host to apply its pending selection, but only when that fragment is
     * a CMartCategoryFragment. Any other context, or null, opens nothing, yet the state is still
     * cleared when clearPendingState is true.
     */
    fun openCategoryPage(context: Context?, category: Category, clearPendingState: Boolean) {
        val dashboardActivity = (context as? DashboardActivity)
        if (dashboardActivity != null) {
            navigationResult = NavigationResult.DASHBOARD
            dashboardActivity.navigateToCategory(category)
        } else {
            if (context is StorePageActivity) {
                val fragment =
                    context.supportFragmentManager.findFragmentById(R.id.fragment_host)?.childFragmentManager?.fragments?.firstOrNull() as? CMartCategoryFragment
                fragment?.applyPendingSelection(true)
            }
        }
        if (clearPendingState) {
            clearPendingState()
        }
    }

    /**
     * Starts the screen for the pending deep link type and reports how navigation was handled. A
     * branch that cannot act, mostly because the user is logged out or the context has the wrong
     * type, may leave the link pending; each branch differs in whether it clears anyway. An
     * IllegalStateException from a missing AnalyticsTracker is not caught here and leaves the
     * method.
     */
    fun navigate(context: Context?): NavigationResult {
        navigationResult = NavigationResult.NONE

        when (deepLinkState.deepLink) {
            DEEP_LINKS.MY_ORDER -> {
                (context as? DashboardActivity)?.let {
                    // Only a DashboardActivity starts MyOrdersActivity, using request code 1699,
                    // the same code ORDER_TRACKING uses. Any other context loses the pending link
                    // without navigating.
                    it.startActivityForResult(
                        Intent(it, MyOrdersActivity::class.java), 1699
                    )
                    navigationResult = NavigationResult.GENERAL
                }
                clearPendingState()
            }
            DEEP_LINKS.DEALS -> openCategoryPage(context, Category.DEALS, clearPendingState = true)
            DEEP_LINKS.BASKET,
            DEEP_LINKS.SAVED_BASKET -> openCategoryPage(context, Category.ACTIVE_CART, clearPendingState = true)
            DEEP_LINKS.PANTRY -> openCategoryPage(context, Category.PANTRY, clearPendingState = true)
            DEEP_LINKS.PHARMA -> openCategoryPage(context, Category.PHARMA, clearPendingState = true)
            DEEP_LINKS.GIFT -> openCategoryPage(context, Category.GIFT, clearPendingState = true)
            DEEP_LINKS.FOOD -> {
                val activity = context as? Activity
                // storeId is set by handleDeepLink from the food-tiles parameter and chooses
                // between the paginated tiles screen and the FOOD category. With a storeId, the
                // state is cleared even when the context is not an Activity and nothing opened.
                val hasStoreId = deepLinkState.storeId.isNullOrBlank().not()

                if (hasStoreId) {
                    if (deepLinkState.storeId.isNullOrBlank().not()) {
                        activity?.apply {
                            // ITEM is PARTNER_FOOD_TILES, TYPE carries the storeId, and TITLE
                            // comes from the food_tiles string. The request code is 1.
                            val intent = Intent(context, FoodItemsPaginatedActivity::class.java)
                                .putExtra("ITEM", FoodType.PARTNER_FOOD_TILES)
                                .putExtra("TYPE", deepLinkState.storeId)
                                .putExtra("TITLE", getString(R.string.food_tiles))

                            startActivityForResult(intent, 1)
                        }
                    }

                    clearPendingState()
                } else {
                    openCategoryPage(context, Category.FOOD, clearPendingState = true)
                }
            }
            DEEP_LINKS.FESTIVALS ->
                openCategoryPage(context, Category.FESTIVAL, clearPendingState = true)
            DEEP_LINKS.TIFFIN -> openCategoryPage(context, Category.TIFFIN, clearPendingState = true)
            DEEP_LINKS.RAMADAN -> openCategoryPage(context, Category.RAMADAN, clearPendingState = true)
            DEEP_LINKS.REFER_FRIEND,
            DEEP_LINKS.CLAIM_EARNING,
            DEEP_LINKS.REFERRAL_HOW_IT_WORKS,
            DEEP_LINKS.REFERRAL_CALCULATOR,
            -> {
                // The referral links are cleared even when the user is logged out or context is
                // null. PELVIREN and HOMEPAGE below stay pending in that case.
                if (deepLinkState.isLoggedIn() && context != null) {
                    // While the listing tour is incomplete, the user is sent to the PELVIREN
                    // category instead of the referral screen.
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        // AppNavigator.instance is created and stored the first time it is needed,
                        // so later callers reuse the same navigator. openReferral receives the
                        // string value of whichever of the four types matched.
                        val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                        navigator.openReferral(context, deepLinkState.deepLink.value)
                    } else {
                        openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    }
                }
                clearPendingState()
            }
            DEEP_LINKS.PELVIREN -> {
                if (deepLinkState.isLoggedIn() && context != null) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                }
            }
            DEEP_LINKS.HOMEPAGE -> {
                if (deepLinkState.isLoggedIn() && context != null) {
                    openCategoryPage(context, Category.HOME, clearPendingState = true)
                }
            }
            DEEP_LINKS.PELVIREN_GEMS -> {
                val activity = context as? Activity
                // Clears only when the user is logged in and the context is an Activity; otherwise
                // the link stays pending. The event is sent after the screen starts, so if
                // AnalyticsTracker.instance is null, the IllegalStateException leaves navigate
                // before clearPendingState runs.
                if (deepLinkState.isLoggedIn()) {
                    if (activity != null) {
                        activity.startActivityForResult(
                            Intent(activity, ExchangeCenterActivity::class.java),
                            11
                        )
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        tracker.sendEvent("Exchange_Center", NullCheckedBundleFactory.createBundle("", "source", "Source", ""))
                        clearPendingState()
                    }
                }
            }
            // Gated the same way as PELVIREN_GEMS, but sends no analytics event and does not
            // change navigationResult.
            DEEP_LINKS.DAILY_LOOT -> {
                val activity = context as? Activity
                if (deepLinkState.isLoggedIn()) {
                    if (activity != null) {
                        activity.startActivity(Intent(activity, LandaTroActivity::class.java))
                        clearPendingState()
                    }
                }
            }
            DEEP_LINKS.PELVIREN_GAMES -> {
                // Only a DashboardActivity launches GamesListActivity through its missionLauncher,
                // with IS_FROM_STATS_DEEP_LINK false here and true for PELVIREN_GAME_STATS. Any
                // other Activity just clears the link, and a context that is not an Activity
                // leaves it pending.
                if (deepLinkState.isLoggedIn()) {
                    (context as? Activity)?.let {
                        (it as? DashboardActivity)?.apply {
                            missionLauncher.launch(
                                Intent(this, GamesListActivity::class.java).putExtra(
                                    "IS_FROM_STATS_DEEP_LINK",
                                    false
                                ),
                                null,
                            )
                        }
                        clearPendingState()
                    }
                }
            }
            DEEP_LINKS.PELVIREN_GAME_STATS -> {
                if (deepLinkState.isLoggedIn()) {
                    (context as? Activity)?.let {
                        (it as? DashboardActivity)?.apply {
                            missionLauncher.launch(
                                Intent(this, GamesListActivity::class.java).putExtra(
                                    "IS_FROM_STATS_DEEP_LINK",
                                    true,
                                ),
                                null,
                            )
                        }
                        clearPendingState()
                    }
                }
            }
            DEEP_LINKS.PELVIREN_DISCOUNT_CENTER -> {
                // Several Pelviren branches below follow this pattern. The PELVIREN category opens
                // and the state is cleared first; the specific screen opens only once the listing
                // tour is complete, so with an incomplete tour the user stays on the category. A
                // logged-out user leaves the link pending.
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        (context as? Activity)?.apply {
                            startActivity(Intent(this, DiscountCenterActivity::class.java))
                        }
                    }
                }
            }
            DEEP_LINKS.PELVIREN_MISSION -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    // Only a DashboardActivity opens the mission screen. It passes null here, and
                    // the Ramadan and daily variants pass "ramadan" and "daily".
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        (context as? DashboardActivity)?.openMissionScreen(null)
                    }
                }
            }
            DEEP_LINKS.PELVIREN_MISSION_RAMADAN -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour())
                        (context as? DashboardActivity)?.openMissionScreen("ramadan")
                }
            }
            DEEP_LINKS.RAMADAN_DONATE_RATION_BOX -> {
                if (deepLinkState.isLoggedIn()) {
                    if (context != null) {
                        // AppNavigator.instance is created before RamadanActivity starts, and
                        // INTENT_NAVIGATION carries NAVIGATE_TO_CHARITY_LISTING_SCREEN. A
                        // logged-out user keeps the link pending, while a null context still
                        // clears it.
                        if (AppNavigator.instance == null) {
                            AppNavigator.instance = AppNavigator()
                        }
                        val intent = Intent(context, RamadanActivity::class.java)
                        intent.putExtra("INTENT_NAVIGATION", "NAVIGATE_TO_CHARITY_LISTING_SCREEN")
                        context.startActivity(intent)
                    }

                    clearPendingState()
                }
            }
            // Request codes differ per screen in this method: 1 for food tiles, 10 for chests, 11
            // for the exchange center, 12 for the jackpot, 14 for charities, and 1699 for orders
            // and tracking.
            DEEP_LINKS.PELVIREN_JACKPOT -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        (context as? Activity)?.apply {
                            startActivityForResult(
                                Intent(this, JackpotDetailActivity::class.java),
                                12,
                            )
                        }
                    }
                }
            }
            DEEP_LINKS.PELVIREN_COMPETITION -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        (context as? Activity)?.apply {
                            startActivity(Intent(this, CompetitionActivity::class.java).apply {
                                putExtra("KEY_FROM_INFO_DEEPLINK", false)
                            })
                        }
                    }
                }
            }
            DEEP_LINKS.PELVIREN_REFERRAL_COMPETITION -> {
                // This branch and the two info variants below skip the listing tour check and open
                // their screen even while the tour is incomplete. KEY_FROM_INFO_DEEPLINK is false
                // here and true for both info variants.
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    ((context as? Activity)?.apply {
                        startActivity(Intent(this, ReferralCompetitionActivity::class.java).apply {
                            putExtra("KEY_FROM_INFO_DEEPLINK", false)
                        })
                        clearPendingState()
                    })
                }
            }
            DEEP_LINKS.PELVIREN_REFERRAL_COMPETITION_INFO -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    ((context as? Activity)?.apply {
                        startActivity(Intent(this, ReferralCompetitionActivity::class.java).apply {
                            putExtra("KEY_FROM_INFO_DEEPLINK", true)
                        })
                        clearPendingState()
                    })
                }
            }
            DEEP_LINKS.PELVIREN_PAW_POINTS_COMPETITION_INFO -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    ((context as? Activity)?.apply {
                        startActivity(Intent(this, CompetitionActivity::class.java).apply {
                            putExtra("KEY_FROM_INFO_DEEPLINK", true)
                        })
                        clearPendingState()
                    })
                }
            }
            DEEP_LINKS.PELVIREN_CHESTS -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        (context as? Activity)?.apply {
                            startActivityForResult(
                                Intent(this, ChestsActivity::class.java),
                                10,
                            )
                        }
                    }
                }
            }
            DEEP_LINKS.PELVIREN_DONATE_TO_CHARITY -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour()) {
                        (context as? Activity)?.apply {
                            startActivityForResult(
                                Intent(this, CharitiesActivity::class.java),
                                14,
                            )
                        }
                    }
                }
            }
            DEEP_LINKS.PELVIREN_DAILY_MISSION -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                    if (!PelviRenTourManager.hasIncompleteListingTour())
                        (context as? DashboardActivity)?.openMissionScreen("daily")
                }
            }
            // The pending link is cleared only while the listing tour is incomplete. Otherwise
            // PELVIREN_LUCKY_DRAW stays pending after the category opens.
            DEEP_LINKS.PELVIREN_LUCKY_DRAW -> {
                if (deepLinkState.isLoggedIn()) {
                    openCategoryPage(
                        context,
                        Category.PELVIREN,
                        clearPendingState = PelviRenTourManager.hasIncompleteListingTour()
                    )
                }
            }
            DEEP_LINKS.ADD_CARD -> {
                // Opens AddCardActivity for any non-null context, with no login check. This branch
                // neither clears the pending link nor changes navigationResult.
                context?.apply {
                    startActivity(AddCardActivity.createIntent(this))
                }
            }
            DEEP_LINKS.WALLET,
            DEEP_LINKS.REQUEST_CREDITS_FROM_WALLET -> {
                // Handles both types that handleWalletLink can leave behind. For these, the intent
                // carries sessionToken as EXTRA_KEY_REQUEST_TOKEN. The state is cleared even for a
                // logged-out user or a null context.
                if (deepLinkState.isLoggedIn() && context != null) {
                    navigationResult = NavigationResult.GENERAL
                    val intent = when (deepLinkState.deepLink) {
                        DEEP_LINKS.LOYALTY_CASH_REDEEM,
                        DEEP_LINKS.LOYALTY_REWARD_BAZAAR -> Intent(
                            context,
                            WalletActivity::class.java
                        )
                            .apply { addNavigationExtra("EXTRA_KEY_NAV", deepLinkState.deepLink) }
                        else -> {
                            Intent(context!!, WalletActivity::class.java)
                                .putExtra(
                                    "EXTRA_KEY_REQUEST_TOKEN",
                                    deepLinkState.sessionToken
                                )
                        }
                    }
                    context.startActivity(intent)
                }
                clearPendingState()
            }
            DEEP_LINKS.LOYALTY_CASH_REDEEM -> {
                // There is no login check here, unlike most Pelviren branches. The category opens
                // and clears first, and RedeemActivity follows only once the listing tour is
                // complete; LOYALTY_REWARD_BAZAAR below works the same with RewardBazaarActivity.
                openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                if (!PelviRenTourManager.hasIncompleteListingTour()) {
                    (context as? Activity)?.apply {
                        startActivity(Intent(this, RedeemActivity::class.java))
                    }
                }
            }
            DEEP_LINKS.LOYALTY_REWARD_BAZAAR -> {
                openCategoryPage(context, Category.PELVIREN, clearPendingState = true)
                if (!PelviRenTourManager.hasIncompleteListingTour()) {
                    (context as? Activity)?.apply {
                        startActivity(Intent(this, RewardBazaarActivity::class.java))
                    }
                }
            }
            DEEP_LINKS.ORDER_TRACKING -> {
                if (deepLinkState.isLoggedIn() && getSessionManager().hasOrderNumber() && context != null) {
                    // startActivityForResult returns Unit, so the elvis fallback runs only when
                    // context is not an Activity; in that case OrderTrackingActivity starts
                    // through launchActivity. The state is cleared in every case, including a
                    // logged-out user or no selected order.
                    navigationResult = NavigationResult.GENERAL
                    (context as? Activity)?.startActivityForResult(
                        Intent(context, OrderTrackingActivity::class.java),
                        1699)
                        ?: context.launchActivity(OrderTrackingActivity::class.java)
                }
                clearPendingState()
            }
            DEEP_LINKS.ORDER_REVIEW -> {
                // No screen starts here. The branch only sets the loading state on a
                // DashboardActivity's walletViewModel or a CommonFrameHolderActivity's viewModel;
                // other contexts do nothing. The state is cleared in all cases.
                if (deepLinkState.isLoggedIn() && getSessionManager().hasOrderNumber()) {
                    when (context) {
                        is DashboardActivity -> context.walletViewModel.loadingState.value = Constants.LoadingState.LOADING
                        is CommonFrameHolderActivity -> context.viewModel.loading.value = true
                    }
                }
                clearPendingState()
            }
            DEEP_LINKS.PARTNER -> {
                // Tab 1 is passed only from a DashboardActivity. A missing partnerCategory falls
                // back to FOOD. A blank slug opens nothing but still clears the state.
                val tabId = if (context is DashboardActivity) 1 else null
                if (deepLinkState.partnerSlug.isNullOrBlank().not()) {
                    (context as? Activity)?.apply {
                        navigationResult = NavigationResult.GENERAL
                        openPartnerActivity(
                            deepLinkState.partnerCategory ?: PartnerCategory.FOOD,
                            tabId,
                            Pair("key_slug", deepLinkState.partnerSlug!!),
                            Pair("should_override_branch", deepLinkState.cartCount == 1)
                        )
                    }
                }
                clearPendingState()
            }
            DEEP_LINKS.PRODUCT -> {
                // phone holds the product slug and pointsBalance the partner id, both written by
                // handlePartnerLink. A missing category defaults to STORE here, whereas PARTNER
                // defaults to FOOD.
                if (deepLinkState.phone.isNullOrBlank().not()) {
                    (context as? Activity)?.apply {
                        navigationResult = NavigationResult.GENERAL
                        openPartnerActivity(
                            deepLinkState.partnerCategory ?: PartnerCategory.STORE,
                            null,
                            Pair("product_slug", deepLinkState.phone!!),
                            // A null id goes into the extras as null, as bundleOf allows.
                            Pair("partner_id", deepLinkState.pointsBalance) as Pair<String, Any>
                        )
                    }
                }
                clearPendingState()
            }
            DEEP_LINKS.XOOM -> {
                (context as? Activity)?.apply {
                    navigationResult = NavigationResult.GENERAL
                    openPartnerActivity(
                        PartnerCategory.XOOM,
                        if (context is DashboardActivity) 1 else null,
                        Pair("xoom_slug", deepLinkState.locationId) as Pair<String, Any>,
                    )
                }
                clearPendingState()
            }
            DEEP_LINKS.DAIRY_NUTRIENTS -> {
                (context as? Activity)?.apply {
                    navigationResult = NavigationResult.GENERAL
                    // No login check applies. The screen type and navigation type travel as string
                    // extras.
                    startActivity(Intent(this, DairyCommonActivity::class.java).apply {
                        putExtra("argScreenType", "nutrientScreen")
                        putExtra("argNavigationType", "argNavigationType")
                    })
                }
                clearPendingState()
            }
            DEEP_LINKS.WEB_BROWSER -> {
                // deepLinkUrl was stored by openWebBrowser, and no login check applies to this
                // branch.
                openInExternalApps(context, Uri.parse(deepLinkState.deepLinkUrl))
                clearPendingState()
            }
            DEEP_LINKS.DAIRY_SAHAR_MILK -> {
                // DAIRY_SAHAR_MILK and DAIRY_SAHAR both open the same DAIRY category.
                openCategoryPage(context, Category.DAIRY, clearPendingState = true)
            }
            DEEP_LINKS.DAIRY_SAHAR -> {
                openCategoryPage(context, Category.DAIRY, clearPendingState = true)
            }
            DEEP_LINKS.PELVIREN_CONTEST -> {
                // Clearing waits until the end of the branch, after pushToken has been read below.
                // That final call runs whether or not the contest screen opened.
                openCategoryPage(context, Category.PELVIREN, clearPendingState = false)
                if (!PelviRenTourManager.hasIncompleteListingTour()) {
                    (context as? Activity)?.apply {
                        deepLinkState.pushToken?.let { slug ->
                            startActivity(Intent(this, AnnualContestActivity::class.java).apply {
                                putExtra("KEY_FROM_INFO_DEEPLINK", false)
                                putExtra("KEY_CONTEST_SLUG", slug)
                            })
                        }
                    }
                }
                clearPendingState()
            }
            DEEP_LINKS.FANTASY -> {
                (context as? Activity)?.apply {
                    // A logged-in user gets a View_Fantasy_Page event and FantasyActivity.
                    // Otherwise openGuestLoginUrl is called. The link clears either way, but only
                    // when the context is an Activity.
                    if (deepLinkState.isLoggedIn()) {
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        tracker.sendEvent(
                            "View_Fantasy_Page",
                            NullCheckedBundleFactory.createBundle(
                                "Pelviren",
                                "source",
                                "Source",
                                "Pelviren"
                            )
                        )
                        startActivity(Intent(this, FantasyActivity::class.java).apply {
                            putExtra("KEY_FROM_INFO_DEEPLINK", false)
                            // match_id is put explicitly as a null String, so the extra is present
                            // with no value.
                            putExtra("match_id", null as String?)
                        })
                    } else {
                        val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                        navigator.openGuestLoginUrl(this)
                    }
                    clearPendingState()
                }
            }
            DEEP_LINKS.FANTASY_INFO -> {
                (context as? Activity)?.apply {
                    if (deepLinkState.isLoggedIn()) {
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        tracker.sendEvent(
                            "View_Fantasy_Page",
                            NullCheckedBundleFactory.createBundle(
                                "Pelviren",
                                "source",
                                "Source",
                                "Pelviren"
                            )
                        )
                        startActivity(Intent(this, FantasyActivity::class.java).apply {
                            putExtra("KEY_FROM_INFO_DEEPLINK", true)
                            putExtra("match_id", null as String?)
                        })
                    } else {
                        val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                        navigator.openGuestLoginUrl(this)
                    }
                    clearPendingState()
                }
            }
            DEEP_LINKS.FANTASY_MATCH_DETAIL -> {
                (context as? Activity)?.apply {
                    // Unlike FANTASY and FANTASY_INFO, only the logged-in path clears here. After
                    // openGuestLoginUrl, the match link stays pending along with its campaignId.
                    if (deepLinkState.isLoggedIn()) {
                        val matchId = deepLinkState.campaignId
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        tracker.sendEvent(
                            "View_Fantasy_Page",
                            NullCheckedBundleFactory.createBundle(
                                "Pelviren",
                                "source",
                                "Source",
                                "Pelviren"
                            )
                        )
                        startActivity(Intent(this, FantasyActivity::class.java).apply {
                            putExtra("KEY_FROM_INFO_DEEPLINK", false)
                            putExtra("match_id", matchId)
                        })
                        clearPendingState()
                    } else {
                        val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                        navigator.openGuestLoginUrl(this)
                    }
                }
            }
            DEEP_LINKS.LANBERIX_TRACKING -> {
                (context as? Activity)?.apply {
                    // isSocialLogin is the value passed as KEY_IS_PARCEL_VERTICAL_AVAILABLE.
                    // cn_number is present but null here, whereas the parcel details branch passes
                    // referralCode.
                    val isLanberixAvailable = deepLinkState.isSocialLogin
                    startActivity(Intent(this, LanberixActivity::class.java).apply {
                        putExtra("cn_number", null as String?)
                        putExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", isLanberixAvailable)
                    })
                    clearPendingState()
                }
            }
            DEEP_LINKS.LANBERIX_PARCEL_DETAILS -> {
                (context as? Activity)?.apply {
                    val cnNumber = deepLinkState.referralCode
                    val isLanberixAvailable = deepLinkState.isSocialLogin
                    startActivity(Intent(this, LanberixActivity::class.java).apply {
                        putExtra("cn_number", cnNumber)
                        putExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", isLanberixAvailable)
                    })
                    clearPendingState()
                }
            }
            else -> {}
        }

        return navigationResult
    }

    fun applyProductIds(uri: Uri) {
        // Each id falls back to -1 when its parameter is missing, and a non-numeric value throws
        // NumberFormatException, which handleDeepLink catches. For example,
        // ?category_id=5&promo_id=9 sets selectedCategoryIndex to 5 and selectedPageIndex to 9,
        // and the other three to -1.
        deepLinkState.selectedCategoryIndex = uri.getQueryParameter("category_id")?.toInt() ?: -1
        deepLinkState.selectedSubIndex = uri.getQueryParameter("sub_category")?.toInt() ?: -1
        deepLinkState.selectedTabIndex = uri.getQueryParameter("product_id")?.toInt() ?: -1
        deepLinkState.selectedItemIndex = uri.getQueryParameter("brand_id")?.toInt() ?: -1
        deepLinkState.selectedPageIndex = uri.getQueryParameter("promo_id")?.toInt() ?: -1
        // isGuest is true when the whole link text contains feature_category anywhere, whether in
        // the path or the query, not only as a parameter. name is sub_category_slug, or null when
        // that parameter is absent.
        deepLinkState.isGuest = (uri.toString()).contains("feature_category")
        deepLinkState.name = uri.getQueryParameter("sub_category_slug")
    }

    /**
     * Only records state, so the caller must call navigate afterwards. shouldOpenAsb decides
     * whether a foreign host, an unmatched link or a failure is recorded as WEB_BROWSER. When it
     * is false, such links record nothing.
     */
    fun handleDeepLink(
        originalLink: Uri,
        shouldOpenAsb: Boolean
    ) {
        var uri = originalLink
        var link = uri.toString()
        try {
            if (shouldOpenAsb) {
                // The host is compared with the host of BASE_URL. A link on any other host is not
                // routed at all.
                if (uri.host != Uri.parse(Config.BaseUrlHolder.BASE_URL).host) {
                    openWebBrowser(link)
                    return
                }
            }
            if (link.endsWith(".")) {
                link = link.substring(0, link.length - 1)
                uri = Uri.parse(link)
            }
            // A Uri without a path returns here with nothing recorded, even when shouldOpenAsb is
            // set.
            val rawPath = uri.path ?: return
            val path = rawPath.removeSuffix("/")
            // The first match wins, so the order decides which handler gets a link that fits
            // several checks. The contains checks on rawPath come first and match anywhere in the
            // path. The later checks need path, with a trailing '/' removed, to end with the
            // value.
            when {
                // Checked on the whole link rather than the path, so a link that has a query
                // string after the MY_ORDER value does not match here.
                link.removeSuffix("/").endsWith(DEEP_LINKS.MY_ORDER.value) -> {
                    openMyOrder()
                }
                rawPath.contains(DEEP_LINKS.VERIFY_EMAIL.value) -> {
                    openVerifyEmail(link)
                }
                rawPath.contains(DEEP_LINKS.ORDER_TRACKING.value) -> {
                    handleOrderTracking(uri)
                }
                // Matches on a query parameter name, whatever the path is.
                uri.queryParameterNames.contains(DEEP_LINKS.ORDER_REVIEW.value) -> {
                    handleOrderReview(uri)
                }
                rawPath.contains(DEEP_LINKS.TIFFIN.value) -> {
                    openTiffin()
                }
                rawPath.contains(DEEP_LINKS.BASKET.value) -> {
                    openBasket()
                }
                rawPath.contains(DEEP_LINKS.SAVED_BASKET.value) -> {
                    handleSavedBasket(uri)
                }
                rawPath.contains(DEEP_LINKS.DEALS.value) -> {
                    handleDeals(uri)
                }
                rawPath.contains(DEEP_LINKS.LOYALTY_CASH_REDEEM.value) -> {
                    handleWalletLink(uri, DEEP_LINKS.LOYALTY_CASH_REDEEM)
                }
                rawPath.contains(DEEP_LINKS.LOYALTY_REWARD_BAZAAR.value) -> {
                    handleWalletLink(uri, DEEP_LINKS.LOYALTY_REWARD_BAZAAR)
                }
                rawPath.contains(DEEP_LINKS.WALLET.value) -> {
                    handleWalletLink(uri, DEEP_LINKS.WALLET)
                }
                rawPath.contains(DEEP_LINKS.JOIN_ORDER.value) -> {
                    handleJoinOrder(uri)
                }
                rawPath.contains(DEEP_LINKS.XOOM.value) -> handleXoom(uri)
                rawPath.contains(DEEP_LINKS.DAIRY_NUTRIENTS.value) -> {
                    openDairyNutrients()
                }
                // PHARMA and PANTRY also accept their three sub-pages. For those links, the
                // product ids are read from the query before the type is recorded.
                path.endsWith(DEEP_LINKS.PHARMA.value)
                        || path.endsWith(DEEP_LINKS.PHARMA.value + "/feature_category")
                        || path.endsWith(DEEP_LINKS.PHARMA.value + "/top_brands")
                        || path.endsWith(DEEP_LINKS.PHARMA.value + "/promotions") -> {
                    applyProductIds(uri)
                    openPharma()
                }
                path.endsWith(DEEP_LINKS.FOOD.value) -> {
                    // getBooleanQueryParameter returns false when the parameter is missing,
                    // "false" or "0". So food-tiles=12 stores storeId 12, while food-tiles=0
                    // stores nothing and the FOOD category opens.
                    if (uri.getBooleanQueryParameter("food-tiles", false)) {
                        deepLinkState.storeId = uri.getQueryParameter("food-tiles")
                    }
                    openFood()
                }
                path.endsWith(DEEP_LINKS.PANTRY.value)
                        || path.endsWith(DEEP_LINKS.PANTRY.value + "/feature_category")
                        || path.endsWith(DEEP_LINKS.PANTRY.value + "/top_brands")
                        || path.endsWith(DEEP_LINKS.PANTRY.value + "/promotions") -> {
                    applyProductIds(uri)
                    openPantry()
                }
                path.endsWith(DEEP_LINKS.RAMADAN.value) -> {
                    openRamadan()
                }
                path.endsWith(DEEP_LINKS.REFER_FRIEND.value) -> {
                    openReferFriend()
                }
                path.endsWith(DEEP_LINKS.PELVIREN.value) -> {
                    openPelviren()
                }
                path.endsWith(DEEP_LINKS.HOMEPAGE.value) -> {
                    openHomepage()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_GAMES.value) -> {
                    openPelvirenGames()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_GAME_STATS.value) -> {
                    openPelvirenGameStats()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_CHESTS.value) -> {
                    openPelvirenChests()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_GEMS.value) -> {
                    openPelvirenGems()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_DONATE_TO_CHARITY.value) -> {
                    openPelvirenDonateToCharity()
                }
                path.endsWith(DEEP_LINKS.DAILY_LOOT.value) -> {
                    deepLinkState.updateDeepLink(DEEP_LINKS.DAILY_LOOT)
                }
                path.endsWith(DEEP_LINKS.PELVIREN_DISCOUNT_CENTER.value) -> {
                    openPelvirenDiscountCenter()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_MISSION.value) -> {
                    openPelvirenMission()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_JACKPOT.value) -> {
                    openPelvirenJackpot()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_COMPETITION.value) -> {
                    openPelvirenCompetition()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_DAILY_MISSION.value) -> {
                    openPelvirenDailyMission()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_MISSION_RAMADAN.value) -> {
                    openPelvirenMissionRamadan()
                }
                path.endsWith(DEEP_LINKS.RAMADAN_DONATE_RATION_BOX.value) -> {
                    openRamadanDonateRationBox()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_LUCKY_DRAW.value) -> {
                    openPelvirenLuckyDraw()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_REFERRAL_COMPETITION.value) -> {
                    openPelvirenReferralCompetition()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_PAW_POINTS_COMPETITION_INFO.value) -> {
                    openPelvirenPawPointsInfo()
                }
                path.endsWith(DEEP_LINKS.PELVIREN_REFERRAL_COMPETITION_INFO.value) -> {
                    openPelvirenReferralCompetitionInfo()
                }
                path.endsWith(DEEP_LINKS.CLAIM_EARNING.value) -> {
                    openClaimEarning()
                }
                path.endsWith(DEEP_LINKS.ADD_CARD.value) -> {
                    openAddCard()
                }
                path.endsWith(DEEP_LINKS.REFERRAL_CALCULATOR.value) -> {
                    deepLinkState.updateDeepLink(DEEP_LINKS.REFERRAL_CALCULATOR)
                }
                path.endsWith(DEEP_LINKS.REFERRAL_HOW_IT_WORKS.value) -> {
                    deepLinkState.updateDeepLink(DEEP_LINKS.REFERRAL_HOW_IT_WORKS)
                }
                path.endsWith(DEEP_LINKS.FESTIVALS.value) -> {
                    openFestivals()
                }
                path.endsWith(DEEP_LINKS.DAIRY_SAHAR_MILK.value) -> {
                    deepLinkState.updateDeepLink(DEEP_LINKS.DAIRY_SAHAR_MILK)
                }
                path.endsWith(DEEP_LINKS.DAIRY_SAHAR.value) -> {
                    deepLinkState.updateDeepLink(DEEP_LINKS.DAIRY_SAHAR)
                }
                path.endsWith(DEEP_LINKS.PELVIREN_CONTEST.value) -> {
                    handlePelvirenContest(uri)
                }
                path.endsWith(DEEP_LINKS.GIFT.value) -> {
                    openGift()
                }
                path.endsWith(DEEP_LINKS.FANTASY.value) -> {
                    openFantasy()
                }
                path.endsWith(DEEP_LINKS.FANTASY_INFO.value) -> {
                    openFantasyInfo()
                }
                path.endsWith(DEEP_LINKS.FANTASY_MATCH_DETAIL.value) -> {
                    handleFantasyMatchDetail(uri)
                }
                path.endsWith(DEEP_LINKS.LANBERIX_TRACKING.value) -> {
                    openLanberixTracking()
                }
                path.endsWith(DEEP_LINKS.LANBERIX_PARCEL_DETAILS.value) -> {
                    handleLanberixParcelDetails(uri)
                }
                // handlePartnerLink runs as the condition, so when it matches it records PARTNER
                // or PRODUCT as a side effect. Only a false result sends the link to the browser.
                !handlePartnerLink(uri) -> {
                    if (shouldOpenAsb) {
                        openWebBrowser(link)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception lands here, such as NumberFormatException from applyProductIds or
            // handleJoinOrder. State recorded before the throw is kept.
            if (shouldOpenAsb) {
                openWebBrowser(link)
            }
        }
    }

    /**
     * Offers uri to every app that handles ACTION_VIEW for it, apart from this app's own package.
     * It returns without launching when context is null or no handler is left. For example, three
     * handlers of which one is com.app.dravano give two intents: the first becomes the chooser
     * target, and the other goes into EXTRA_INITIAL_INTENTS.
     */
    fun openInExternalApps(
        context: Context?,
        uri: Uri
    ) {
        if (context == null) return

        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
        var resolveInfoList = context.packageManager?.queryIntentActivities(browserIntent, 0)
        if (resolveInfoList.isNullOrEmpty()) {
            return
        }

        // Removing com.app.dravano keeps this app out of the chooser.
        resolveInfoList = resolveInfoList.filter { it.activityInfo.packageName != "com.app.dravano" }
        val targetedShareIntents = ArrayList<Intent>()
        resolveInfoList.forEach { info: ResolveInfo ->
            targetedShareIntents.add(
                Intent(Intent.ACTION_VIEW, uri)
                    .setPackage(info.activityInfo.packageName)
            )
        }
        if (targetedShareIntents.isNullOrEmpty()) {
            return
        }

        // removeAt(0) takes the first intent out of the list, so it appears as the chooser target
        // and is not repeated among the initial intents.
        val chooserIntent =
            Intent.createChooser(
                targetedShareIntents.removeAt(0),
                context.resources.getString(R.string.open_in)
            )
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray())
        context.startActivity(chooserIntent)
    }
}
