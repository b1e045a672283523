package app.theme

/** The app's Compose colors (see app.style.ColorTokens). */
typealias ThemeColors = app.style.ColorTokens
