/*
 * Maps numeric cycle ids to schedule kinds; fromId turns 4 and any unknown id into Custom.
 */
package yb

enum class CycleType(val id: Int) {
    Daily(1),
    Weekdays(2),
    Weekend(3),
    Custom(4),
    OneTime(5);
    companion object {
        fun fromId(id:Int) =
            when (id) {
                1 -> Daily
                2 -> Weekdays
                3 -> Weekend
                5 -> OneTime
                else -> Custom
            }
    }
}
