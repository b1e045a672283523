package prescriptions

import com.app.dravano.data.network.NetworkManager

/**
 * Source of the user's saved prescriptions for the pharmacy listings; the calls go through the
 * shared NetworkManager.
 */
class PrescriptionsRepository(val networkManager: NetworkManager = NetworkManager.instance) {

    companion object {
        /** The one shared instance, made on first use. */
        val instance: PrescriptionsRepository by lazy { PrescriptionsRepository() }
    }
}
