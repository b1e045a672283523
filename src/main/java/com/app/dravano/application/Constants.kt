package com.app.dravano.application

import androidx.paging.PagedList
import com.app.dravano.R

/**
 * App-wide constants: the screen state enum that view models post and screens observe, the
 * weekdays of the partner and tiffin schedules, the paging settings of every paged list and the
 * web pages opened from the account menu.
 */
object Constants {

    /**
     * State of a screen or of one request, posted by view models and rendered by ScreenInfo and the
     * state observers. NONE is the idle value before anything was asked.
     */
    enum class LoadingState {
        NONE,
        LOADING,
        SKELETON_LOADING,
        LOADING_ORDER_PLACEMENT,
        RUNNING,
        SHOWING,
        SUCCESS,
        COMPLETED,
        COMPLETED_SAD,
        ORDER_COMPLETED,
        EMPTY,
        EMPTY_WITH_ACTION,
        FAILURE,
        ERROR,
        NETWORK_ERROR,
        NO_INTERNET,
        DELETED,
    }

    /*
     * Older names of the same state. Values flow between them (for example a checkout status held
     * as RequestState is set to LoadingState.ORDER_COMPLETED), so they are one type.
     */
    typealias LoadState = LoadingState
    typealias RequestState = LoadingState
    typealias State = LoadingState
    typealias LOADING_STATE = LoadingState
    typealias ScreenState = LoadingState

    /**
     * Days of a partner's opening hours and of a tiffin plan. name is the value sent with a tiffin
     * product ("Monday"), label the string resource id of the name shown for the day.
     */
    enum class Weekday(val label: Int) {
        Monday(R.string.monday),
        Tuesday(R.string.tuesday),
        Wednesday(R.string.wednesday),
        Thursday(R.string.thursday),
        Friday(R.string.friday),
        Saturday(R.string.saturday),
        Sunday(R.string.sunday),
    }

    const val PAGE_SIZE = 10

    /**
     * A new builder on every read, so a caller that changes it does not change the others' lists.
     * Pages of PAGE_SIZE, without placeholders.
     */
    val paginationConfig: PagedList.Config.Builder
        get() = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE / 2)
            .setEnablePlaceholders(false)

    /*
     * Pages served by the backend under its base URL, so they follow Config.setBaseUrl.
     */
    val PRIVACY_POLICY_URL: String
        get() = Config.BASE_URL + "privacy-policy/"

    val TERMS_CONDITIONS_URL: String
        get() = Config.BASE_URL + "terms-and-conditions/"

    val FAQS_URL: String
        get() = Config.BASE_URL + "faqs/"

    val REFERRAL_HOW_IT_WORKS_URL: String
        get() = Config.BASE_URL + "loyalty/referral-how-it-works/"

    val JACKPOT_HOW_TO_WIN_URL: String
        get() = Config.BASE_URL + "loyalty/jackpot-how-to-win/"
}
