package app.requests

/**
 * Shared holder for group orders. The restaurant screen touches [instance] before it reads the
 * stored group-order area, so the one instance exists from then on; it is created on first use.
 * Group-order areas themselves are kept in PreferenceUtils.
 */
class GroupOrderRepository private constructor() {

    companion object {
        @JvmStatic
        val instance: GroupOrderRepository by lazy { GroupOrderRepository() }
    }
}
