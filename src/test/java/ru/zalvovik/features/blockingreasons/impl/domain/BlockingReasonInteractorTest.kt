/*
 * Tests BlockingReasonInteractor.loadBlockingReasons with a Retrofit BlockingReasonApi over the
 * stub server. A wallet blocked on the server gives its code and content, a wallet that is not
 * blocked gives UNKNOWN with no content, and a call made without a token fails with ApiException.
 * The interactor also takes a BlockingReasonDataStore. All tests share one store through the lazy
 * companion value, which is backed by a temp file and a JSON serializer.
 */
package ru.zalvovik.features.blockingreasons.impl.domain

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.blockingreasons.api.BlockingReasonCode
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataModel
import stubs.server.StubServer

/**
 * Blocking job: the reason a wallet is blocked comes from the server, is saved, and becomes the
 * code and content the blocked screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class BlockingReasonInteractorTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    /**
     * This getter reads the companion's lazy store. Every test instance therefore reuses the same
     * DataStore instead of opening a second one on a file.
     */
    private val dataStore get() = store

    @After
    fun stop() = server.stop()

    @Test
    fun blockedWalletGetsItsReasonAndContent() = runBlocking {
        val token = stub.signIn("79005550501")
        // The block is set after sign-in and before the API is built. The request carries the
        // token returned by signIn.
        server.block("79005550501", "NEED_VERIFICATION")
        val api = stub.retrofit(token).create(BlockingReasonApi::class.java)

        val reason = BlockingReasonInteractor(api, dataStore).loadBlockingReasons().getOrThrow()

        assertEquals(BlockingReasonCode.NEED_VERIFICATION, reason.status)
        assertEquals("Кошелёк заблокирован", reason.content!!.title)
        assertEquals("Пройдите повторную проверку личности", reason.content!!.blocks.single().text)
    }

    @Test
    fun walletThatIsNotBlockedHasNoReason() = runBlocking {
        val api = stub.retrofit(stub.signIn("79005550502")).create(BlockingReasonApi::class.java)
        val reason = BlockingReasonInteractor(api, dataStore).loadBlockingReasons().getOrThrow()
        assertEquals(BlockingReasonCode.UNKNOWN, reason.status)
        assertNull(reason.content)
    }

    @Test
    fun withoutSessionItFails() = runBlocking {
        // No token is given here, so the call runs without a session.
        val api = stub.retrofit().create(BlockingReasonApi::class.java)
        assertTrue(BlockingReasonInteractor(api, dataStore).loadBlockingReasons().exceptionOrNull() is ApiException)
    }

    /**
     * The companion lives once per test class, so the lazy value is created on first use and
     * reused by every later test.
     */
    private companion object {
        // One DataStore per file and process (a second one on the same file is refused).
        val store by lazy {
            // createTempFile makes the file and delete removes it at once. The DataStore therefore
            // starts from a missing file and uses defaultValue, instead of handing an empty file
            // to readFrom. The produceFile lambda returns this same File every time.
            val file = File.createTempFile("blocking_reasons", ".json").apply { delete() }
            BlockingReasonDataStore(DataStoreFactory.create(JsonSerializer, produceFile = { file }))
        }
    }

    /**
     * The serializer stores the whole model as JSON text encoded as UTF-8. readFrom reads every
     * byte before decoding, and writeTo writes the full encoded string in one call.
     */
    private object JsonSerializer : Serializer<BlockingReasonDataModel> {
        override val defaultValue = BlockingReasonDataModel()
        override suspend fun readFrom(input: InputStream) =
            Json.decodeFromString(BlockingReasonDataModel.serializer(), input.readBytes().decodeToString())
        override suspend fun writeTo(t: BlockingReasonDataModel, output: OutputStream) =
            output.write(Json.encodeToString(BlockingReasonDataModel.serializer(), t).encodeToByteArray())
    }
}
