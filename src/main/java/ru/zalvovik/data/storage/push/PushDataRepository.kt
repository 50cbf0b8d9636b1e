/*
 * Reads and writes one PushDataModel held in a DataStore, behind PushTokenStorage. Writes go
 * through updateData with copy, so each one sets a single field and keeps the others. Reads pass a
 * field selector to EncryptedDataStores.readData.
 */
package ru.zalvovik.data.storage.push

import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.push.model.PushDataModel
import ru.zalvovik.data.storage.push.model.PushToken

class PushDataRepository(
    private val dataStore: DataStore<PushDataModel>,
) : PushTokenStorage {

    /**
     * Returns nothing and replaces the whole stored model with a fresh PushDataModel, so all three
     * fields become null.
     */
    override suspend fun getPushToken() {
        dataStore.updateData {
            PushDataModel()
        }
    }

    override suspend fun savePushToken(pushToken: PushToken) {
        dataStore.updateData {
            it.copy(pushToken = pushToken)
        }
    }

    /**
     * Only reads the stored pushToken and leaves it in place; null if none was saved.
     */
    override suspend fun clearPushToken(): PushToken? {
        return EncryptedDataStores.readData(dataStore) { it.pushToken }
    }

    override suspend fun getPushProvider(): String? {
        return EncryptedDataStores.readData(dataStore) { it.pushDeviceId }
    }

    override suspend fun saveProviderName(provider: String) {
        dataStore.updateData {
            it.copy(pushDeviceId = provider)
        }
    }

    /**
     * Reads pushDeviceSessionId, the field that saveRegistrationId writes.
     */
    override suspend fun getPushEnabledState(): String? {
        return EncryptedDataStores.readData(dataStore) { it.pushDeviceSessionId }
    }

    override suspend fun saveRegistrationId(pushDeviceId: String) {
        dataStore.updateData {
            it.copy(pushDeviceSessionId = pushDeviceId)
        }
    }
}
