/*
 * Runs FeaturesToggleRepositoryImpl against toggles set on the stub server, with an in-memory
 * SessionStorage. MemorySessionStorage keeps the list in one field: saveSessions replaces it,
 * clearSessions returns it, and getSession empties it. This lets the test preset what is stored
 * and read back what refresh saved.
 */
package ru.zalvovik.common.featuretoggle.impl

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.data.model.FeatureToggle
import ru.zalvovik.data.storage.session.SessionStorage
import stubs.server.StubServer

/**
 * Toggles job: the server's feature list is stored for the session and answers the checker;
 * a name the app does not know is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturesToggleRepositoryImplTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val session = MemorySessionStorage()
    private val repository = FeaturesToggleRepositoryImpl(stub.retrofit().create(FeaturesToggleApi::class.java), session)

    @After
    fun stop() = server.stop()

    @Test
    fun refreshStoresTheServerTogglesForTheChecker() = runBlocking {
        // The three toggles cover one enabled name, one disabled name, and one that FeatureToggle
        // has no entry for.
        server.setFeature("STORIES", true)
        server.setFeature("AUTOREFILL_ALLOWED", false)
        server.setFeature("SOMETHING_NEW", true)

        val loaded = repository.refresh().getOrThrow()

        assertTrue(FeatureToggle.STORIES in loaded)
        assertFalse(FeatureToggle.AUTOREFILL_ALLOWED in loaded)
        assertEquals(loaded, session.features)
        val checker = FeatureToggleCheckerImpl(repository)
        assertTrue(checker.isEnabled(FeatureToggle.STORIES))
        assertFalse(checker.isEnabled(FeatureToggle.AUTOREFILL_ALLOWED))
        // The cast allows searching for null, showing the unknown name was dropped rather than
        // kept as a null entry.
        assertFalse((loaded as List<FeatureToggle?>).contains(null))
    }

    @Test
    fun aFailedRequestKeepsTheStoredToggles() = runBlocking {
        session.features = listOf(FeatureToggle.GAME_BANNER)
        // With the server stopped the request fails, so refresh returns a failure and the preset
        // list must remain.
        server.stop()

        assertTrue(repository.refresh().isFailure)
        assertEquals(listOf(FeatureToggle.GAME_BANNER), repository.getToggles())
    }

    private class MemorySessionStorage : SessionStorage {
        var features: List<FeatureToggle> = emptyList()

        override suspend fun getSession() {
            features = emptyList()
        }

        override suspend fun saveSessions(list: List<FeatureToggle>) {
            features = list
        }

        override suspend fun clearSessions(): List<FeatureToggle> = features
    }
}
