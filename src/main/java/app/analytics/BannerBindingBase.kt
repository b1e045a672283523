package app.analytics

/**
 * A screen as the screen-view tracking sees it: its name (by default the class name) and the title
 * logged with each view; null when the screen has none.
 */
interface BannerBindingBase {
    fun getScreenName(): String?
    fun getScreenTitle(): String?
}
