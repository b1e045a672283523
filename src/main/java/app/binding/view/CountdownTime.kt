package app.binding.view

/**
 * A remaining time split into whole days, hours, minutes and seconds.
 */
data class CountdownTime(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)
