package ru.zalvovik.data.storage.session

import androidx.datastore.core.DataStore
import ru.zalvovik.data.model.FeatureToggle
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.session.model.SessionInfoDataModel

internal class SessionRepositoryImpl(
    private val dataStore: DataStore<SessionInfoDataModel>
) : SessionStorage {

    // Resets the stored session info to its defaults.
    override suspend fun getSession() {
        dataStore.updateData {
            SessionInfoDataModel()
        }
    }

    override suspend fun saveSessions(features: List<FeatureToggle>) {
        // copy replaces only the feature list, so dradadexEnabled keeps its stored value.
        dataStore.updateData {
            it.copy(features = features)
        }
    }

    override suspend fun clearSessions(): List<FeatureToggle> {
        // The lambda maps the stored state to its feature list, which this returns.
        return EncryptedDataStores.updateData(dataStore) { state ->
            state.features
        }
    }
}
