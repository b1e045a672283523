/*
 * Three toolbar taps as singleton objects of a sealed class, so a when over them can be
 * exhaustive.
 */
package com.app.dravano.fantasy.presentation.model

/**
 * Taps on the fantasy toolbar.
 */
sealed class FantasyToolBarAction {
    object NavigateBack : FantasyToolBarAction()
    object NavigateHelp : FantasyToolBarAction()
    object TapCurrencyView : FantasyToolBarAction()
}
