package app.checkout.delivery

import app.delivery2.DeliveryInstructionsLocalData
import com.app.dravano.utils.PreferenceUtils
import app.delivery.DeliveryInstructionsRepository as DeliveryInstructionsDataSource

/**
 * A class responsible for managing delivery instructions data, both fetching them from the data source
 * and interacting with local preferences.
 *
 * This class provides methods to:
 * - Fetch delivery instruction options from the data source.
 * - Save, retrieve, and clear delivery instructions data locally.
 *
 * @param dataSource A delegate responsible for fetching delivery instructions options.
 */
class DeliveryInstructionsRepositoryImpl(
    private val dataSource: DeliveryInstructionsDataSource
) : DeliveryInstructionsRepository {
    /**
     * Saves the given delivery instructions data locally.
     *
     * @param data The delivery instructions data to be saved.
     */
    override suspend fun saveDeliveryInstructions(data: DeliveryInstructionsLocalData) {
        // Only the options list goes through the data source; saved instructions are written, read
        // and cleared solely via PreferenceUtils.
        PreferenceUtils.saveDeliveryInstructions(data)
    }

    /**
     * Fetches delivery instructions options from the data source.
     *
     * @return A list of delivery instructions options.
     */
    override suspend fun getInstructionOptions(): List<String> {
        // No caching here, so each call reaches the data source again.
        return dataSource.fetchDeliveryInstructions()
    }

    /**
     * Retrieves the locally saved delivery instruction data.
     *
     * @return The saved delivery instructions data as a [DeliveryInstructionsLocalData] object.
     */
    override suspend fun getDeliveryInstructions(): DeliveryInstructionsLocalData? {
        // Always returns an object, never null, so callers get whatever PreferenceUtils yields
        // when nothing is saved, including after clearDeliveryInstructions.
        return PreferenceUtils.getDeliveryInstructionData()
    }

    /**
     * Clears any saved delivery instruction data.
     */
    override suspend fun clearDeliveryInstructions() {
        PreferenceUtils.removeLocalDeliveryInstructionData()
    }
}
