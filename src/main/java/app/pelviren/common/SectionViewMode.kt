package app.pelviren.common

/**
 * How a PelviRen landing section is shown, by its "view_mode" value.
 */
enum class SectionViewMode(val viewMode: String) {
    GRID("grid"),
    LISTING("listing")
}
