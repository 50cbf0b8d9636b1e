// Stand-in for krossbow-websocket-okhttp (org.hildan.krossbow, not served by Maven Central): a Krossbow
// WebSocketClient that opens the connection with OkHttp's WebSocket and hands its frames to Krossbow.
package org.hildan.krossbow.websocket.okhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.io.bytestring.ByteString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.websocket.UnboundedWsListenerFlowAdapter
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketConnectionException
import org.hildan.krossbow.websocket.WebSocketFrame
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OkHttpWebSocketClient(private val client: OkHttpClient = OkHttpClient()) : WebSocketClient {

    override val supportsCustomHeaders: Boolean get() = true

    override suspend fun connect(
        url: String,
        protocols: List<String>,
        headers: Map<String, String>,
    ): WebSocketConnection = suspendCancellableCoroutine { continuation ->
        val request = Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (protocols.isNotEmpty()) header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
        }.build()
        val frames = UnboundedWsListenerFlowAdapter()
        var opened = false
        val webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened = true
                continuation.resume(
                    OkHttpConnection(webSocket, url, response.header("Sec-WebSocket-Protocol"), frames.incomingFrames)
                )
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.onTextMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
                frames.onBinaryMessage(ByteString(bytes.toByteArray()))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                frames.onClose(code, reason)
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (!opened && continuation.isActive) {
                    continuation.resumeWithException(
                        WebSocketConnectionException(
                            url = url,
                            httpStatusCode = response?.code,
                            additionalInfo = response?.message,
                            cause = t,
                        )
                    )
                } else {
                    frames.onError(t)
                }
            }
        })
        continuation.invokeOnCancellation { webSocket.cancel() }
    }

    private class OkHttpConnection(
        private val webSocket: WebSocket,
        override val url: String,
        override val protocol: String?,
        override val incomingFrames: Flow<WebSocketFrame>,
    ) : WebSocketConnection {

        private var closed = false

        override val canSend: Boolean get() = !closed

        override suspend fun sendText(frameText: String) {
            webSocket.send(frameText)
        }

        override suspend fun sendBinary(frameData: ByteString) {
            webSocket.send(frameData.toByteArray().toByteString())
        }

        override suspend fun close(code: Int, reason: String?) {
            closed = true
            webSocket.close(code, reason)
        }
    }
}
