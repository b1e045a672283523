package com.app.dravano.fantasy.presentation.model

/**
 * Onboarding flows of the fantasy section; type is the key their "shown" flag and steps are
 * stored and fetched under.
 */
enum class OnboardingType(val type: String) {
    MAIN("main")
}
