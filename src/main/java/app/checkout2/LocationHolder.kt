package app.checkout2

import app.dravano.requests.LocationHelper

/**
 * Holds the location repository
 */
class LocationHolder(
    val locationRepository: LocationHelper
) {
}
