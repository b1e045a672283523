package app.delivery

/**
 * Local source of the rider tip chosen for the next order. RiderTipRepositoryImpl receives it; the
 * tip itself is kept in PreferenceUtils.
 */
class RiderTipLocalDataSource
