package app.dashboard3

import functions.EventFilter

/**
 * kind is not stored, so all four instances behave identically.
 */
internal class AuthEventFilter(kind: Int) : EventFilter {

    companion object {
        val primary = AuthEventFilter(0)
        val secondary = AuthEventFilter(1)
        val tertiary = AuthEventFilter(2)
        val quaternary = AuthEventFilter(3)
    }

    /**
     * value must be a String. Of these, only the three refresh events have branches in
     * DashboardEventHandler. The two authorization events reach its sign-out branch.
     */
    override fun accepts(value: Any?): Boolean {
        val str = value as String
        return str == "AUTHORIZATION_FAILED" ||
            str == "AUTHORIZATION_FORBIDDEN" ||
            str == "REFRESH_SERVICE_VERTICALS" ||
            str == "PELVIREN_DATA_REFRESH" ||
            str == "REFRESH_FIND_CHEETAH_INFO"
    }
}
