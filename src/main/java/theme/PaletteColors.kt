package theme

/** The app's Compose colors (see app.style.ColorTokens). */
typealias PaletteColors = app.style.ColorTokens
