package com.app.dravano.v2.widget

/**
 * Content that a screen puts on its [ScreenInfo] through [ScreenInfo.update]: the action button's
 * label and click, and the empty message shown above it.
 */
data class ScreenInfoState(
    val mButtonText: String? = null,
    val mButtonClick: (() -> Unit)? = null,
    val emptyScreenState: EmptyScreenState? = null
)

/** Empty message of a [ScreenInfo]: an emoji line above its text. */
data class EmptyScreenState(
    val emoji: String,
    val text: String
)
