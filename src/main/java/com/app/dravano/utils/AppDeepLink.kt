/*
 * Holds one enum that ties each in-app destination to the path fragment or keyword that stands for
 * it. The strings differ in form: some start with a slash, some do not, and some are bare
 * keywords. Any code that compares an incoming link against these values has to match each string
 * exactly as written.
 */
package com.app.dravano.utils

object AppDeepLink {
    /**
     * `value` is a `var` on a singleton enum constant, so assigning it changes the string for
     * every user of that constant for the rest of the process. Several constants share the same
     * string, so a lookup by value that stops at the first match returns the earliest-declared
     * one.
     */
    enum class DEEP_LINKS(var value: String) {
        ADD_CARD("add-new-card"),
        REFER_FRIEND("/refer-friend"),
        CLAIM_EARNING("/referral/claim-earning"),
        REFERRAL_HOW_IT_WORKS("/referral/how-it-works"),
        WEB_BROWSER("web"),
        NONE(""),
        DEALS("/deals"),
        PARTNER("partner"),
        TIFFIN("/dravano-tiffin"),
        BASKET("/basket"),
        SAVED_BASKET("/saved-basket"),
        WALLET("/wallet"),
        LOYALTY_CASH_REDEEM("/loyalty/cashredeem"),
        LOYALTY_REWARD_BAZAAR("/loyalty/rewardbazaar"),
        REQUEST_CREDITS_FROM_WALLET("/wallet/request"),
        /**
         * ORDER_TRACKING and MY_ORDER carry the identical string, so they cannot be told apart by
         * value alone.
         */
        ORDER_TRACKING("accounts/track"),
        ORDER_REVIEW("order_token"),
        JOIN_ORDER("join"),
        MY_ORDER("accounts/track"),
        PRODUCT("product"),
        PHARMA("/pharma"),
        FOOD("/food"),
        FESTIVALS("/qurbani"),
        RAMADAN("/ramadan"),
        GIFT("/gift"),
        PANTRY("/pantry"),
        VERIFY_EMAIL("/accounts/activate/"),
        /**
         * XOOM and the three DAIRY constants all map to "/homes". A first-match search by value
         * always resolves to XOOM.
         */
        XOOM("/homes"),
        DAIRY_SAHAR_MILK("/homes"),
        DAIRY_SAHAR("/homes"),
        DAIRY_NUTRIENTS("/homes"),
        PELVIREN("/pelviren"),
        PELVIREN_GAMES("/pelviren/games"),
        PELVIREN_GAME_STATS("/pelviren/games/stats"),
        HOMEPAGE("/home"),
        PELVIREN_DISCOUNT_CENTER("/pelviren/discount-centre"),
        PELVIREN_MISSION("/pelviren/missions"),
        PELVIREN_DAILY_MISSION("/pelviren/daily-missions"),
        PELVIREN_CHESTS("/pelviren/chests"),
        REFERRAL_CALCULATOR("/referral/calculator"),
        PELVIREN_GEMS("/pelviren/gems"),
        DAILY_LOOT("/pelviren/daily-loot"),
        PELVIREN_JACKPOT("/pelviren/feed-jackpot"),
        PELVIREN_DONATE_TO_CHARITY("/pelviren/donate-charity"),
        PELVIREN_COMPETITION("/pelviren/paw-points-competition"),
        PELVIREN_MISSION_RAMADAN("/pelviren/ramadan-missions"),
        RAMADAN_DONATE_RATION_BOX("/ramadan/donate-ration-box"),
        PELVIREN_LUCKY_DRAW("/pelviren/lucky-draw"),
        PELVIREN_REFERRAL_COMPETITION("/pelviren/referral-competition"),
        PELVIREN_PAW_POINTS_COMPETITION_INFO("/pelviren/paw-points-competition/info"),
        PELVIREN_REFERRAL_COMPETITION_INFO("/pelviren/referral-competition/info"),
        PELVIREN_CONTEST("/pelviren/contest"),
        FANTASY("/pelviren/fantasy-league"),
        /**
         * Unlike FANTASY, these two values have no leading slash, so they match only paths written
         * without one.
         */
        FANTASY_INFO("pelviren/fantasy-league/info"),
        FANTASY_MATCH_DETAIL("pelviren/fantasy-league/match_detail"),
        LANBERIX_PARCEL_DETAILS("lanberix-tracking/parcel"),
        LANBERIX_TRACKING("lanberix-tracking")
    }
}
