package ru.zalvovik.data.storage.appsettings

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.appsettings.model.AppSettingsDataModel

/**
 * Each value read back comes from the field its setter wrote, and the reset clears the session
 * tokens (logout).
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsDataStoreTest {
    private val storage = AppSettingsDataStore(newDataStore())

    private fun newDataStore(): DataStore<AppSettingsDataModel> {
        val serializer by StorageSerializer(AppSettingsDataModel(), AppSettingsDataModel.serializer())
        return DataStoreFactory.create(
            serializer = serializer,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(Files.createTempDirectory("settings").toFile(), "app_settings.json") },
        )
    }

    @Test
    fun settersAndGettersPairUp() = runBlocking {
        storage.setLanguage("access")
        storage.setTheme("refresh")
        storage.setOnboardingShown("wallet://finance")
        storage.setRegion("extid")
        storage.setAnalyticsEnabled(true)

        assertEquals("access", storage.getTheme())
        assertEquals("refresh", storage.clearSettings())
        assertEquals("wallet://finance", storage.getPushEnabled())
        assertEquals("extid", storage.getBiometricEnabled())
        assertTrue(storage.getAnalyticsEnabled())
        assertTrue(storage.observeSettings().first())
    }

    @Test
    fun signInAndSignUpFlagsClearSeparately() = runBlocking {
        storage.setPushEnabled(true)
        storage.setAnalyticsEnabled(true)

        storage.setPushEnabled(false)

        assertFalse(storage.getOnboardingShown())
        assertTrue(storage.getAnalyticsEnabled())
    }

    @Test
    fun resetClearsTheTokens() = runBlocking {
        storage.setLanguage("access")
        storage.setTheme("refresh")

        storage.resetSettings()

        assertNull(storage.getTheme())
        assertNull(storage.clearSettings())
        assertFalse(storage.observeSettings().first())
    }
}
