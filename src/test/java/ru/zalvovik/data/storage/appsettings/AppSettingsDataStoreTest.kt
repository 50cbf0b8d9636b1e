/*
 * Each test gets a fresh store from newAppSettingsDataStore. The assertions pair setters with
 * getters of other names, such as setLanguage with getTheme and setTheme with clearSettings. They
 * record which getter reads the field that each setter writes.
 */
package ru.zalvovik.data.storage.appsettings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.newAppSettingsDataStore

/**
 * Each value read back comes from the field its setter wrote, and the reset clears the session
 * tokens (logout).
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsDataStoreTest {
    private val storage = newAppSettingsDataStore()

    @Test
    fun settersAndGettersPairUp() = runBlocking {
        storage.setLanguage("access")
        storage.setTheme("refresh")
        storage.setOnboardingShown("wallet://finance")
        storage.setRegion("extid")
        storage.setAnalyticsEnabled(true)

        assertEquals("access", storage.getTheme())
        // clearSettings returns the value that setTheme wrote.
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

        // Only the value set through setPushEnabled is turned off: getOnboardingShown reads it as
        // false, and the analytics flag stays true.
        storage.setPushEnabled(false)

        assertFalse(storage.getOnboardingShown())
        assertTrue(storage.getAnalyticsEnabled())
    }

    @Test
    fun resetClearsTheTokens() = runBlocking {
        storage.setLanguage("access")
        storage.setTheme("refresh")

        // After the reset the tokens are unset rather than empty, so both reads below give null.
        storage.resetSettings()

        assertNull(storage.getTheme())
        assertNull(storage.clearSettings())
        assertFalse(storage.observeSettings().first())
    }
}
