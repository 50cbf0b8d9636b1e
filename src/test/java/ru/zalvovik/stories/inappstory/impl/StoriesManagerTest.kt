/*
 * Builds StoriesManager from three parts: an InAppStoryController over a proxy ActivityMessenger
 * that answers every call with null, a StoriesOptionsApi from the stub server's Retrofit, and a
 * toggle checker that returns a fixed value. loadStories goes through the stub server, either with
 * a signed-in token or with none. initialize is called directly with a key and a user id, and
 * reports through onError or userIdFlow. Each test instance starts its own stub server as a field
 * and stops it after the test.
 */
package ru.zalvovik.stories.inappstory.impl

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.featuretoggle.api.errors.FeatureUnavailableException
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsApi
import ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsResponse
import stubs.server.StubServer

/**
 * InAppStory job: the stories options (SDK key and user id) come from `v1/stories/options`; the SDK is
 * created only while the STORIES toggle is on.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesManagerTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    /**
     * retrofitToken is the access token the Retrofit client sends, or null for no session.
     * storiesOn is what every toggle check returns.
     */
    private fun manager(retrofitToken: String?, storiesOn: Boolean): StoriesManager {
        val messenger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityMessenger::class.java)) { _, _, _ -> null }
        return StoriesManager(
            InAppStoryController(RuntimeEnvironment.getApplication(), messenger as ActivityMessenger),
            stub.retrofit(retrofitToken).create(StoriesOptionsApi::class.java),
            FeatureToggleChecker { storiesOn },
        )
    }

    @Test
    fun optionsOfTheSignedInCustomer() = runBlocking {
        // Signs in on the stub and loads with that token. The options must carry an apiKey
        // starting with stories- and a non-empty userId.
        val options = manager(stub.signIn(), storiesOn = true).loadStories().getOrThrow() as StoriesOptionsResponse

        assertTrue(options.apiKey!!.startsWith("stories-"))
        assertTrue(!options.userId.isNullOrEmpty())
    }

    @Test
    fun withoutSessionLoadingFails() = runBlocking {
        val result = manager(null, storiesOn = true).loadStories()

        // Without a token the request fails, and the returned Result holds an ApiException instead
        // of throwing it.
        assertTrue(result.exceptionOrNull() is ApiException)
    }

    @Test
    fun withTheToggleOffTheSdkIsNotCreated() {
        val errors = mutableListOf<Throwable>()
        val manager = manager(null, storiesOn = false)

        // With the toggle off, initialize reports exactly one FeatureUnavailableException through
        // onError and leaves userIdFlow at null.
        manager.initialize("key", "user-1", onError = { errors += it })

        assertTrue(errors.single() is FeatureUnavailableException)
        assertNull(manager.userIdFlow.value)
    }

    @Test
    fun withTheToggleOnTheSdkStartsForTheUser() {
        val manager = manager(null, storiesOn = true)

        manager.initialize("key", "user-1")
        // A second initialize with another key and user replaces the user id with user-2, and the
        // SDK reports itself initialized afterwards.
        manager.initialize("other-key", "user-2")

        assertTrue(manager.isSdkInitialized())
        assertEquals("user-2", manager.userIdFlow.value)
    }
}
