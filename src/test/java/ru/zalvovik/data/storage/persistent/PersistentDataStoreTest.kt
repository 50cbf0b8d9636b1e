/*
 * Builds a file-backed DataStore of PersistentDataModel in a new temporary directory and wraps it
 * in PersistentDataStore. Values written through the wrapper are checked through its getters. The
 * PIN attempt limit is checked straight from the store's data flow.
 */
package ru.zalvovik.data.storage.persistent

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.persistent.model.DradadexSettings
import ru.zalvovik.data.storage.persistent.model.PersistentDataModel

/** Options stored at start are read back under their own names. */
@RunWith(RobolectricTestRunner::class)
class PersistentDataStoreTest {
    /**
     * This is kept apart from storage so a test can read the raw model and see what was actually
     * written.
     */
    private val dataStore = newDataStore()
    private val storage = PersistentDataStore(dataStore)

    private fun newDataStore(): DataStore<PersistentDataModel> {
        // The serializer comes from StorageSerializer used as a delegate, built from an empty
        // PersistentDataModel and its kotlinx serializer.
        val serializer by StorageSerializer(PersistentDataModel(), PersistentDataModel.serializer())
        return DataStoreFactory.create(
            serializer = serializer,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(Files.createTempDirectory("persistent").toFile(), "persistent_data.json") },
        )
    }

    @Test
    fun dradadexSettingsAreReadBackAndCleared() = runBlocking {
        val settings = DradadexSettings(proxyUrl = "http://127.0.0.1:18080/dradadex/", team = "wallet")
        storage.saveDradadexSettings(settings)
        // The value set by setOfferAccepted is what isAidaV2Enabled reads back.
        storage.setOfferAccepted(false)

        assertEquals(settings, storage.getDradadexSettings())
        assertFalse(storage.isAidaV2Enabled())

        // clearCredentials also removes the saved settings.
        storage.clearCredentials()
        assertNull(storage.getDradadexSettings())
    }

    @Test
    fun linksAndPinAttemptsFromOptions() = runBlocking {
        // The three values come back, in this order, from getOfferUrl, getAccessToken and
        // getSbpTermsAndConditionsUrl.
        storage.saveCredentials("offer", "policy", "sbp")
        // getSettingsVersion stores the PIN attempt limit it is given.
        storage.getSettingsVersion(2)

        assertEquals("offer", storage.getOfferUrl())
        assertEquals("policy", storage.getAccessToken())
        assertEquals("sbp", storage.getSbpTermsAndConditionsUrl())
        // Out of range [3, 11): the default of five attempts is stored.
        assertEquals(5, dataStore.data.first().maxPinAttemptsCount)
        // 10 lies inside the range, so it is stored as given.
        storage.getSettingsVersion(10)
        assertEquals(10, dataStore.data.first().maxPinAttemptsCount)
    }
}
