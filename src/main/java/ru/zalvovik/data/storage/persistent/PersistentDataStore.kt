/*
 * Keeps one PersistentDataModel in an androidx DataStore and exposes typed reads and writes of its
 * fields. Getters pass a field selector to readData. Setters run updateData with a copy of the
 * current model, and the trailing let { } drops the returned model so they return Unit. DataStore
 * runs updates one at a time, so no call order is needed.
 */
package ru.zalvovik.data.storage.persistent

import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.persistent.model.DradadexSettings
import ru.zalvovik.data.storage.persistent.model.PersistentDataModel
import ru.zalvovik.data.storage.readData

class PersistentDataStore(private val dataStore: DataStore<PersistentDataModel>) :
    DradadexSettingsStorage {

    // Levels outside [AIDA_MIN_LEVEL, AIDA_MAX_LEVEL) fall back to the default level
    override suspend fun getSettingsVersion(level: Int) = dataStore.updateData {
        // For example, level 2 becomes 5, level 11 becomes 5 because the upper bound is exclusive,
        // and level 10 is kept.
        it.copy(maxPinAttemptsCount = if (level < AIDA_MIN_LEVEL || level >= AIDA_MAX_LEVEL) AIDA_DEFAULT_LEVEL else level)
    }.let { }

    override suspend fun getSessionId() =
        dataStore.readData { model -> model.sslPinningEnabled }

    override suspend fun getInstallId() =
        dataStore.readData { model -> model.dradadexSettings }

    override suspend fun getAccessToken() =
        dataStore.readData { model -> model.privacyPolicyUrl }

    /**
     * All three URLs change in one updateData transform, so a reader sees either the old set or
     * the new set.
     */
    override suspend fun saveCredentials(offerUrl: String, privacyPolicyUrl: String, sbpTermsAndConditionsUrl: String) =
        dataStore.updateData { model ->
            model.copy(
                offerUrl = offerUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                sbpTermsAndConditionsUrl = sbpTermsAndConditionsUrl,
            )
        }.let { }

    /**
     * This is not an override, so callers need the concrete class rather than the interface.
     */
    suspend fun getSbpTermsAndConditionsUrl() =
        dataStore.readData { model -> model.sbpTermsAndConditionsUrl }

    override suspend fun setDradadexEnabled(enabled: Boolean) = dataStore.updateData { model ->
        model.copy(dradadexEnabled = enabled)
    }.let { }

    override suspend fun getOfferUrl() = dataStore.readData { model -> model.offerUrl }

    override suspend fun getDradadexSettings() = dataStore.readData { model -> model.dradadexSettings }

    override suspend fun isAidaV2Enabled() = dataStore.readData { model -> model.isAidaV2Enabled }

    // Forgets the Dradadex settings the options delivered.
    override suspend fun clearCredentials() = dataStore.updateData { model ->
        model.copy(dradadexSettings = null)
    }.let { }

    /**
     * Passing null has the same effect as clearCredentials.
     */
    override suspend fun saveDradadexSettings(settings: DradadexSettings?) = dataStore.updateData { model ->
        model.copy(dradadexSettings = settings)
    }.let { }

    /**
     * Writes the same isAidaV2Enabled field that isAidaV2Enabled reads.
     */
    override suspend fun setOfferAccepted(accepted: Boolean) = dataStore.updateData { model ->
        model.copy(isAidaV2Enabled = accepted)
    }.let { }

    private companion object {

        private const val AIDA_MIN_LEVEL = 3
        /**
         * Exclusive bound, so the highest accepted level is 10.
         */
        private const val AIDA_MAX_LEVEL = 11
        private const val AIDA_DEFAULT_LEVEL = 5
    }
}
