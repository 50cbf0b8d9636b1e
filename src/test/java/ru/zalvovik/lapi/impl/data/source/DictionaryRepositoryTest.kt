/*
 * Runs DictionaryRepository against the stub server's dictionary endpoint through a Retrofit
 * DictionaryApi built with the kotlinx-serialization converter. setUp gives each test a new server
 * and repository, with the Robolectric application as its context. The first test loads three
 * times: a fresh load, an unchanged one, and one after putString has changed the value.
 */
package ru.zalvovik.lapi.impl.data.source

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import ru.zalvovik.lapi.impl.data.api.DictionaryApi
import ru.zalvovik.lapi.impl.model.DictionaryState
import stubs.server.StubServer

/**
 * Local strings job: the dictionary comes from GET {locale}/{domain}/language.json, and the stored
 * ETag turns an unchanged dictionary into 304 Not Modified.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var repository: DictionaryRepository

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // The base URL uses the port the server reports after starting on port 0, and it ends in a
        // slash because Retrofit requires that of a base URL.
        val api = Retrofit.Builder()
            .baseUrl("http://localhost:${server.port()}/lapi/")
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(DictionaryApi::class.java)
        repository = DictionaryRepository(RuntimeEnvironment.getApplication(), api)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun loadsTheDictionaryThenSendsTheEtagAndGetsNotModifiedUntilItChanges() = runBlocking {
        server.putString("ru-RU", "mt-android-wallet-google", "test.greeting", "Hello")

        val first = repository.loadDictionary()
        assertTrue(first is DictionaryState.Success)
        assertEquals("Hello", (first as DictionaryState.Success).dictionary["test.greeting"])

        // Nothing changed between the two calls, so the repository must report NotModified and not
        // a Success holding the same map.
        assertEquals(DictionaryState.NotModified, repository.loadDictionary())

        server.putString("ru-RU", "mt-android-wallet-google", "test.greeting", "Hi")
        val third = repository.loadDictionary()
        assertEquals("Hi", (third as DictionaryState.Success).dictionary["test.greeting"])
    }

    @Test
    fun anUnreachableServerIsAnErrorWithCodeMinusOne() = runBlocking {
        server.stop()
        val state = repository.loadDictionary()
        assertTrue(state is DictionaryState.Error)
        assertEquals(-1, (state as DictionaryState.Error).code)
        // A new server is started so that tearDown has a running server to stop.
        server = StubServer.start(0)
    }
}
