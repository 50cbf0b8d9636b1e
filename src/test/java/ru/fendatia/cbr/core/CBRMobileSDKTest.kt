/*
 * Builds and launches the SDK under Robolectric against a local port that has either no listener
 * or a minimal hand-written WebSocket server. Each session test captures the completion handler's
 * result and waits on the main looper until it is set, so launch is expected to finish
 * asynchronously. The builder test only checks that an empty access token is rejected when build
 * is called.
 */
package ru.fendatia.cbr.core

import android.app.Application
import android.app.Activity
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.fendatia.cbr.core.data.listener.TokenExpirationHandler
import ru.fendatia.cbr.core.data.model.CBRCompletionResult
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.zalvovik.common.testing.awaitMain

/**
 * Blocking-reasons job: the app builds the SDK with the token and launches it; a session that
 * cannot reach the host fails with a network error and ends abnormally.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CBRMobileSDKTest {

    /**
     * The activity is constructed without any lifecycle calls.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * Every token expiry is answered with an empty token.
     */
    private val tokens = object : TokenExpirationHandler {
        override fun onTokenExpired() = ""
    }

    @Test(expected = IllegalArgumentException::class)
    fun buildNeedsAnAccessToken() {
        // Everything except the token is valid, so the IllegalArgumentException can only come from
        // the empty access token.
        CBRMobileSDK.Builder(activity).withBaseUrl("http://localhost:1").withAccessToken("", tokens).build()
    }

    @Test
    fun unreachableHostEndsTheSessionAbnormally() {
        // Binds an ephemeral port and closes it at once, which leaves a port number that most
        // likely has no listener, so the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        val states = mutableListOf<CBRSDKState>()
        var result: CBRCompletionResult? = null
        // The second handler records each new state and ignores the other argument. The third
        // handler takes the completion result as its first argument.
        CBRMobileSDK.Builder(activity)
            .withBaseUrl("http://localhost:$port")
            .withAccessToken("token", tokens)
            .withHandlers({}, { new, _ -> states += new }, { r, _ -> result = r })
            .withConf(CBRInitConfig("a@b.c", "+70000000000"))
            .build()
            .launch()

        // Waits on the main looper until the completion handler has stored a result.
        awaitMain { result != null }

        assertTrue(result is CBRCompletionResult.AbnormalTermination)
        // Exactly one state change is expected, straight to NetworkError, with no states before
        // it.
        assertEquals(listOf(CBRSDKState.Failed.NetworkError::class), states.map { it::class })
    }

    @Test
    fun aSessionTheServerClosesWithoutCompletingEnds() {
        // The socket stays open until after the result arrives, so the SDK can connect while the
        // server thread waits.
        val server = ServerSocket(0)
        // Accepts and serves a single connection.
        Thread {
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                // Reads request headers up to the blank line and takes the key's value. The header
                // name is matched case-insensitively.
                val key = reader.lineSequence().takeWhile { it.isNotEmpty() }
                    .first { it.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(':').trim()
                // The accept value is derived from the client's key as the WebSocket handshake
                // requires, so the SDK sees a successful upgrade.
                val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
                // The handshake, then a normal close frame (code 1000) and no completion message.
                socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n" +
                    "Connection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n").toByteArray() +
                    byteArrayOf(0x88.toByte(), 2, 0x03, 0xE8.toByte()))
                // Drains whatever the client sends until it closes its side, which keeps the
                // connection open until then.
                reader.readText()
            }
        }.start()
        var result: CBRCompletionResult? = null
        CBRMobileSDK.Builder(activity)
            .withBaseUrl("http://localhost:${server.localPort}")
            .withAccessToken("token", tokens)
            .withHandlers({}, { _, _ -> }, { r, _ -> result = r })
            .build()
            .launch()

        awaitMain { result != null }
        // Closed only after the result arrived. By then the thread has already accepted its one
        // connection.
        server.close()

        // A normal close without a completion message still ends as AbnormalTermination.
        assertTrue(result is CBRCompletionResult.AbnormalTermination)
    }
}
