/*
 * Turns every analytics call into one named event plus a Bundle, and routes each path into record,
 * which logs it and hands it to the registered listeners. The track methods build their bundle
 * with the companion's params helper, which drops null values, so optional arguments left at their
 * default leave no key. Several methods take alternative argument names and keep the first
 * non-null one through an elvis chain. LocalAnalytics and FacebookLogger hold a reference back to
 * their tracker and also end in record. The companion holds the shared instance and a masked form
 * of trackCategorySelected.
 */
package app.analytics

import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics events. Every track/send/log call becomes one named event with a Bundle of
 * parameters, which is written to the log and handed to the listeners added with [addListener].
 * Nothing leaves the device.
 *
 * One instance is created when the app starts and kept in [instance]; the callers throw "EventsManager
 * must be initialized on app start" while it is still null.
 */
open class AnalyticsTracker {

    /** Receives each event as it is recorded. */
    fun interface Listener {
        /**
         * The same Bundle object is passed to every listener in turn, so a listener that changes
         * it changes what the later listeners receive.
         */
        fun onEvent(name: String, params: Bundle)
    }

    /**
     * Iteration in record runs over a snapshot, so a listener may add or remove listeners, itself
     * included, during onEvent without a ConcurrentModificationException; the change applies from
     * the next event.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    /** Sink of the plain analytics calls: logEvent and the user id. */
    val analytics: LocalAnalytics = LocalAnalytics(this)

    /** Same sink, under the name the profile code uses. */
    val firebaseAnalytics: LocalAnalytics
        get() = analytics

    /**
     * Built during construction with this tracker, like analytics; getFacebookLogger hands out
     * this one instance on every call.
     */
    private val facebookLogger = FacebookLogger(this)

    /**
     * Duplicates are not filtered: a listener added twice receives each event twice.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * Removes only the first matching entry, so a listener added twice needs two calls to stop
     * receiving events.
     */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Writes the event to the log and passes it to every listener. */
    open fun record(name: String, params: Bundle?) {
        // A null params becomes an empty bundle, so listeners never receive null.
        val bundle = params ?: Bundle()
        Log.d(TAG, "$name $bundle")
        // Listeners run synchronously on the caller's thread in the order they were added; an
        // exception from one ends the loop, so the listeners after it miss the event and the
        // exception reaches the caller.
        for (listener in listeners) {
            listener.onEvent(name, bundle)
        }
    }

    fun sendEvent(eventName: String, bundle: Bundle?) = record(eventName, bundle)

    /**
     * With the default null bundle, the event reaches listeners with an empty bundle.
     */
    fun logEvent(eventName: String, bundle: Bundle? = null) = record(eventName, bundle)

    /** A filter choice, as the filter sheet reports it. */
    fun logEvent(filterName: String, filterValue: Any?, screen: Any?) =
        trackFilters(filterName, filterValue, screen)

    /**
     * Records the event with no parameters, which record turns into an empty bundle.
     */
    fun trackEvent(eventName: String) = record(eventName, null)

    /**
     * Takes the same path as every other event; unlike FacebookLogger.logEvent with a Double, no
     * valueToSum key is added.
     */
    fun sendFacebookEvent(eventName: String, params: Bundle?) = record(eventName, params)

    fun logFacebookEvent(eventName: String, params: Bundle?) = record(eventName, params)

    fun getFacebookLogger(): FacebookLogger = facebookLogger

    /**
     * Only the non-null arguments become keys: trackCategorySelected("Food", "Home") gives
     * Category and Screen and nothing else.
     */
    fun trackCategorySelected(
        category: Any?,
        screen: Any?,
        partnerName: Any? = null,
        subCategory: Any? = null,
        source: Any? = null
    ) = record(
        "Category_Selected",
        params(
            "Category" to category, "Screen" to screen, "Partner_Name" to partnerName,
            "Sub_Category" to subCategory, "Source" to source
        )
    )

    /**
     * Passes only the two arguments; partner, subcategory and source stay null and are left out.
     */
    fun track(category: Any?, screen: Any?) = trackCategorySelected(category, screen)

    /**
     * The third value is stored under "Theme", so the three-argument logEvent overload puts its
     * screen argument under that key.
     */
    fun trackFilters(filterName: Any?, filterValue: Any?, theme: Any?) = record(
        "Filter_Applied",
        params("Filter_Name" to filterName, "Filter_Value" to filterValue, "Theme" to theme)
    )

    fun trackBannerClick(banner: Any?, cityId: Any?, areaId: Any?, category: Any?) = record(
        "Banner_Clicked",
        params("Banner" to banner, "City_ID" to cityId, "Area_ID" to areaId, "Category" to category)
    )

    /**
     * Alias with the same parameters and the same "Banner_Clicked" event.
     */
    fun trackBannerClicked(banner: Any?, cityId: Any?, areaId: Any?, category: Any?) =
        trackBannerClick(banner, cityId, areaId, category)

    /**
     * Only the exchange type is required; item, error and redeem appear only when given.
     */
    fun trackCurrencyExchanged(
        currencyExchangeType: Any?,
        item: Any? = null,
        error: Any? = null,
        redeem: Any? = null
    ) = record(
        "Currency_Exchanged",
        params("Type" to currencyExchangeType, "Item" to item, "Error" to error, "Redeem" to redeem)
    )

    /**
     * priceToPay and currentBalance go under "Price" and "Balance", and params keeps their numeric
     * type when they are Int, Long, Double or Float.
     */
    fun trackFantasyBoostApplied(
        eventScreen: Any?,
        placement: Any?,
        matchId: Any?,
        priceToPay: Any?,
        currentBalance: Any?
    ) = record(
        "Fantasy_Boost_Applied",
        params(
            "Screen" to eventScreen, "Placement" to placement, "Match_ID" to matchId,
            "Price" to priceToPay, "Balance" to currentBalance
        )
    )

    fun trackFantasyBoostTapped(eventScreen: Any?, matchId: Any? = null, placement: Any? = null) =
        record(
            "Fantasy_Boost_Tapped",
            params("Screen" to eventScreen, "Match_ID" to matchId, "Placement" to placement)
        )

    /**
     * matchId has no key of its own; it fills Prediction_ID only when predictionId is null. For
     * (screen, null, 50, 100, 7) the bundle holds Prediction_ID 7, Price 50 and Balance 100.
     */
    fun trackFantasyChangeResponse(
        eventScreen: Any?,
        predictionId: Any? = null,
        priceToPay: Any? = null,
        currentBalance: Any? = null,
        matchId: Any? = null
    ) = record(
        "Fantasy_Change_Response",
        params(
            "Screen" to eventScreen, "Prediction_ID" to (predictionId ?: matchId),
            "Price" to priceToPay, "Balance" to currentBalance
        )
    )

    fun trackFantasyLockResponse(eventScreen: Any?, predictionId: Any?) = record(
        "Fantasy_Lock_Response",
        params("Screen" to eventScreen, "Prediction_ID" to predictionId)
    )

    /**
     * Prediction_ID falls back to matchId in the same way as the change response.
     */
    fun trackFantasyPlayNowTapped(eventScreen: Any?, predictionId: Any? = null, matchId: Any? = null) =
        record(
            "Fantasy_Play_Now_Tapped",
            params("Screen" to eventScreen, "Prediction_ID" to (predictionId ?: matchId))
        )

    /**
     * State falls back to gameState when state is null, just as Prediction_ID falls back to
     * matchId.
     */
    fun trackFantasyViewResponse(
        eventScreen: Any?,
        predictionId: Any? = null,
        state: Any? = null,
        matchId: Any? = null,
        gameState: Any? = null
    ) = record(
        "Fantasy_View_Response",
        params(
            "Screen" to eventScreen, "Prediction_ID" to (predictionId ?: matchId),
            "State" to (state ?: gameState)
        )
    )

    /**
     * The event name comes from the caller, so this and trackGameEvent can emit any name with
     * these game keys.
     */
    fun logGameEvent(eventName: String, pageId: Any?, gameSlug: Any?, price: Any?, balance: Any?) =
        record(
            eventName,
            params("Page_ID" to pageId, "Slug" to gameSlug, "Price" to price, "Balance" to balance)
        )

    fun trackGameEvent(
        eventName: String,
        id: Any?,
        gameSlug: Any?,
        source: Any? = null,
        balance: Any? = null
    ) = record(
        eventName,
        params("ID" to id, "Slug" to gameSlug, "Source" to source, "Balance" to balance)
    )

    /**
     * isStart is a non-null Boolean, so Is_Start is present in every such event, unlike the other
     * keys.
     */
    fun trackGameStartEnd(eventName: String, value: Any?, elapsedSeconds: Any?, gameSlug: Any?, isStart: Boolean) =
        record(
            eventName,
            params(
                "Value" to value, "Elapsed_Seconds" to elapsedSeconds, "Slug" to gameSlug,
                "Is_Start" to isStart
            )
        )

    /**
     * A user object that is not a number, boolean or string is stored as its toString text.
     */
    fun trackLoggedIn(user: Any?) = record("Logged_In", params("User" to user))

    fun trackMissionCardTapped(missionName: Any?, id: Any?, isComplete: Any?) = record(
        "Mission_Card_Tapped",
        params("Mission_Name" to missionName, "Mission_ID" to id, "Complete" to isComplete)
    )

    fun trackMissionTreatsClaimed(type: Any?, missionId: Any?, source: Any?) = record(
        "Mission_Treats_Claimed",
        params("Type" to type, "Mission_ID" to missionId, "Source" to source)
    )

    /**
     * metaData goes under "Meta_Data"; city and area names go under "City" and "Area".
     */
    fun trackNewAddressAdded(metaData: Any?, cityName: Any?, areaName: Any?, label: Any?) = record(
        "New_Address_Added",
        params("Meta_Data" to metaData, "City" to cityName, "Area" to areaName, "Label" to label)
    )

    fun trackNewCardFailure(cardType: Any?, step: Any?, message: Any?) = record(
        "Add_New_Card_Failure",
        params("Card_Type" to cardType, "Step" to step, "Message" to message)
    )

    fun trackOrderAgain(
        basketTypeLabel: Any?,
        name: Any?,
        category: Any?,
        itemCount: Any?,
        basketPrize: Any?,
        basketLine: Any?,
        discountAmount: Any?,
        screenName: Any?
    ) = record(
        "Order_Again",
        params(
            "Basket" to basketTypeLabel, "Vendor_Name" to name, "Category" to category,
            "Items" to itemCount, "Basket_Value" to basketPrize, "Basket_Lines" to basketLine,
            "Discount" to discountAmount, "Screen" to screenName
        )
    )

    /**
     * Alias that forwards all eight arguments in the same order to trackOrderAgain.
     */
    fun postOrderAgainEventToAnalytics(
        basketTypeLabel: Any?,
        name: Any?,
        category: Any?,
        itemCount: Any?,
        basketPrize: Any?,
        basketLine: Any?,
        discountAmount: Any?,
        screenName: Any?
    ) = trackOrderAgain(
        basketTypeLabel, name, category, itemCount, basketPrize, basketLine, discountAmount, screenName
    )

    fun trackPaymentMethodEdited(methodName: Any?) =
        record("Payment_Method_Edited", params("Payment_Method" to methodName))

    fun trackPlpTapped(productCategories: Any?, subcategory: Any?, productPosition: Any?, productType: Any?) =
        record(
            "PLP_Tapped",
            params(
                "Product_Categories" to productCategories, "Subcategory" to subcategory,
                "Product_Position" to productPosition, "Product_Type" to productType
            )
        )

    /**
     * The seven leading values are required parameters, but null ones are still dropped; the last
     * five default to null.
     */
    fun trackProductAddedToCart(
        vendorId: Any?,
        vendorName: Any?,
        category: Any?,
        productId: Any?,
        productName: Any?,
        price: Any?,
        quantity: Any?,
        extra1: Any? = null,
        extra2: Any? = null,
        isAdded: Any? = null,
        source: Any? = null,
        entryPoint: Any? = null
    ) = record(
        "Add_To_Cart",
        params(
            "Vendor_ID" to vendorId, "Vendor_Name" to vendorName, "Category" to category,
            "Product_ID" to productId, "Product_Name" to productName, "Price" to price,
            "Quantity" to quantity, "Extra_1" to extra1, "Extra_2" to extra2, "Added" to isAdded,
            "Source" to source, "Entry_Point" to entryPoint
        )
    )

    /**
     * Every argument defaults to null, so a call with none records "Product_Selected" with an
     * empty bundle. Each partner value wins over its shop counterpart, and source wins over type.
     */
    fun trackProductSelected(
        partnerId: Any? = null,
        partnerName: Any? = null,
        partnerCategory: Any? = null,
        productId: Any? = null,
        productName: Any? = null,
        productPrice: Any? = null,
        source: Any? = null,
        type: Any? = null,
        shopId: Any? = null,
        shopName: Any? = null,
        shopCategory: Any? = null
    ) = record(
        "Product_Selected",
        params(
            "Vendor_ID" to (partnerId ?: shopId), "Vendor_Name" to (partnerName ?: shopName),
            "Category" to (partnerCategory ?: shopCategory), "Product_ID" to productId,
            "Product_Name" to productName, "Price" to productPrice, "Source" to (source ?: type)
        )
    )

    /**
     * Arguments go positionally into the vendorId, vendorName, category and source slots, so they
     * take precedence over the partner fallbacks.
     */
    fun partnerAddedToFav(partnerId: Any?, partnerName: Any?, category: Any?, source: Any?) =
        trackVendorFavorited(partnerId, partnerName, category, source)

    fun trackReferralClick(sourcePage: Any?) = record("Referral_Click", params("Source" to sourcePage))

    /**
     * Alias that records the same "Referral_Click" event.
     */
    fun logReferralClick(sourcePage: Any?) = trackReferralClick(sourcePage)

    fun trackReferralNow(source: Any?) = record("Referral_Now", params("Source" to source))

    /**
     * The query is stored as "Search_Keyword".
     */
    fun trackSearchSuggestionTapped(query: Any?, vertical: Any?, suggestions: Any?, suggestion: Any?) =
        record(
            "Search_Suggestion_Tapped",
            params(
                "Search_Keyword" to query, "Vertical" to vertical, "Suggestions" to suggestions,
                "Suggestion" to suggestion
            )
        )

    fun trackSubcategorySelected(
        categoryName: Any? = null,
        subCategoryName: Any? = null,
        vendorName: Any? = null,
        productCategories: Any? = null
    ) = record(
        "Subcategory_Selected",
        params(
            "Category_Name" to categoryName, "Subcategory_Name" to subCategoryName,
            "Vendor_Name" to vendorName, "Product_Categories" to productCategories
        )
    )

    fun trackTiffinAddToCart(
        plan: Any?,
        title: Any?,
        basket: Any?,
        partnerName: Any? = null,
        products: Any? = null,
        screenName: Any? = null
    ) = record(
        "Tiffin_Add_To_Cart",
        params(
            "Plan" to plan, "Title" to title, "Basket" to basket, "Vendor_Name" to partnerName,
            "Products" to products, "Screen" to screenName
        )
    )

    fun trackTourEvent(tourType: Any?, step: Any?) =
        record("Tour_Event", params("Tour_Type" to tourType, "Step" to step))

    fun trackTutorialStepSkipped(tourType: Any?, step: Any?) =
        record("Tutorial_Step_Skipped", params("Tour_Type" to tourType, "Step" to step))

    /**
     * With only partnerId 5 and sectionName "Top" given, the bundle holds Vendor_ID 5 and Source
     * "Top".
     */
    fun trackVendorFavorited(
        vendorId: Any? = null,
        vendorName: Any? = null,
        category: Any? = null,
        source: Any? = null,
        partnerId: Any? = null,
        partnerSlug: Any? = null,
        partnerCategory: Any? = null,
        sectionName: Any? = null
    ) = record(
        "Vendor_Favorited",
        params(
            "Vendor_ID" to (vendorId ?: partnerId), "Vendor_Name" to (vendorName ?: partnerSlug),
            "Category" to (category ?: partnerCategory), "Source" to (source ?: sectionName)
        )
    )

    /**
     * City takes the first non-null of city_id, area, vendorCity and partnerTile, so passing area
     * "X" and partnerTile 3 gives City "X". Vendor_Name and Vendor_Code follow their own chains in
     * the order written.
     */
    fun trackVendorSelected(
        vendorId: Any? = null,
        vendorName: Any? = null,
        category: Any? = null,
        screen: Any? = null,
        pageType: Any? = null,
        city_id: Any? = null,
        vendor_code: Any? = null,
        area: Any? = null,
        slug: Any? = null,
        vendorCity: Any? = null,
        code: Any? = null,
        logicalVendorName: Any? = null,
        partnerId: Any? = null,
        partnerSlug: Any? = null,
        partnerCategory: Any? = null,
        partnerTile: Any? = null,
        partnerRank: Any? = null
    ) = record(
        "Vendor_Selected",
        params(
            "Vendor_ID" to (vendorId ?: partnerId),
            "Vendor_Name" to (vendorName ?: logicalVendorName ?: partnerSlug),
            "Category" to (category ?: partnerCategory), "Screen" to screen, "Tag" to pageType,
            "City" to (city_id ?: area ?: vendorCity ?: partnerTile),
            "Vendor_Code" to (vendor_code ?: slug ?: code ?: partnerRank)
        )
    )

    /** The plain analytics calls (logEvent, setUserId), kept on the device like the rest. */
    class LocalAnalytics internal constructor(private val tracker: AnalyticsTracker) {

        // Changed only through setUserId and kept in this object; no event carries it.
        var userId: String? = null
            private set

        // Records no event; the id is only stored and written to the log.
        fun setUserId(id: String?) {
            userId = id
            Log.d(TAG, "user id $id")
        }

        fun logEvent(name: String, params: Bundle?) = tracker.record(name, params)
    }

    /** The social-network event calls (events with a value, purchases), kept on the device too. */
    class FacebookLogger internal constructor(private val tracker: AnalyticsTracker) {

        /**
         * The Bundle copy constructor puts the caller's mappings into a new bundle, so the
         * caller's own bundle is not changed; a valueToSum key already present is overwritten.
         */
        fun logEvent(name: String, valueToSum: Double, params: Bundle?) {
            val bundle = Bundle(params ?: Bundle())
            bundle.putDouble("valueToSum", valueToSum)
            tracker.record(name, bundle)
        }

        fun logEvent(name: String, params: Bundle?) = tracker.record(name, params)

        /**
         * Amount is written with toPlainString, so a BigDecimal of 1E+2 is stored as "100";
         * Currency holds the ISO 4217 code and the event name is always "Purchase".
         */
        fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle?) {
            val bundle = Bundle(params ?: Bundle())
            bundle.putString("Amount", amount.toPlainString())
            bundle.putString("Currency", currency.currencyCode)
            tracker.record("Purchase", bundle)
        }
    }

    /**
     * The masked trackCategorySelected clears partnerName, subCategory and source when bits 4, 8
     * and 16 of mask are set. Bits 1 and 2 are ignored, so category and screen always pass
     * through. A null tracker falls back to instance, and if both are null nothing is recorded.
     */
    companion object {
        /**
         * Tag shared by the log lines of record and setUserId.
         */
        private const val TAG = "Analytics"

        /** Set once at app start. */
        @get:JvmName("peekInstance")
        @set:JvmName("putInstance")
        var instance: AnalyticsTracker? = null

        /**
         * The property accessors are renamed to peekInstance and putInstance because the default
         * getter would clash with this method's getInstance() JVM signature.
         */
        @JvmStatic
        fun getInstance(): AnalyticsTracker? = instance

        /** Form of trackCategorySelected with a default mask, as compiled callers use it. */
        @JvmStatic
        fun trackCategorySelected(
            tracker: AnalyticsTracker?,
            category: Any?,
            screen: Any?,
            partnerName: Any?,
            subCategory: Any?,
            source: Any?,
            mask: Int
        ) {
            (tracker ?: instance)?.trackCategorySelected(
                category,
                screen,
                if (mask and 4 != 0) null else partnerName,
                if (mask and 8 != 0) null else subCategory,
                if (mask and 16 != 0) null else source
            )
        }

        /** Bundle of the pairs whose value is not null; values other than numbers, booleans, strings are stored as text. */
        internal fun params(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle()
            // Pairs are applied in order, so a later pair with the same key overwrites an earlier
            // one.
            for ((key, value) in pairs) {
                // Short, Byte, Char and any other type fall to the else branch and are stored as
                // text: a BigDecimal of 9.50 becomes "9.50".
                when (value) {
                    // A null value leaves no key at all rather than a key holding null.
                    null -> {}
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> bundle.putString(key, value.toString())
                }
            }
            // A call with no pairs, or with only null values, returns an empty bundle.
            return bundle
        }
    }
}
