/*
 * Collects session settings in a builder, checks them, and runs a verification session over one
 * web socket, turning server messages into state changes and one completion callback. Listener
 * callbacks come in on OkHttp threads, and each one posts its work to a main-looper Handler. The
 * session's state, token and flags are therefore changed there. The finished flag guards moveTo
 * and finish, so once a session completes, later messages, failures or closes change nothing. On a
 * first 401 the token handler is asked for a new token on a background thread, and the socket
 * reconnects with it.
 */
package ru.fendatia.cbr.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import java.util.Locale
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ru.fendatia.cbr.core.data.listener.TokenExpirationHandler
import ru.fendatia.cbr.core.data.model.CBRCompletionResult
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import ru.fendatia.cbr.internal.core.data.model.CBRMessage
import ru.fendatia.cbr.internal.log.LogTagResolver
import ru.fendatia.cbr.internal.log.LoggerProvider

/**
 * Entry point of the remote-identification SDK: [Builder] checks the parameters, [SDK.launch]
 * opens the verification session. The session is a web socket at `{baseUrl}/ws/sdk`; the server
 * reports the applicant's progress as [CBRMessage.ServerMessage]s, which become state changes.
 */
class CBRMobileSDK private constructor() {

    class Builder(private val activity: Activity) {
        private var debug = false
        private var baseUrl: String? = null
        private var accessToken: String? = null
        private var tokenHandler: TokenExpirationHandler? = null
        private var onError: (CBRException) -> Unit = {}
        private var onStateChanged: (CBRSDKState, CBRSDKState) -> Unit = { _, _ -> }
        private var onCompleted: (CBRCompletionResult, CBRSDKState) -> Unit = { _, _ -> }
        private var conf: CBRInitConfig? = null
        private var locale: Locale = Locale.getDefault()
        private var theme = 0

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun withBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun withAccessToken(token: String, handler: TokenExpirationHandler) = apply {
            accessToken = token
            tokenHandler = handler
        }

        fun withHandlers(
            onError: (CBRException) -> Unit,
            onStateChanged: (CBRSDKState, CBRSDKState) -> Unit,
            onCompleted: (CBRCompletionResult, CBRSDKState) -> Unit,
        ) = apply {
            this.onError = onError
            this.onStateChanged = onStateChanged
            this.onCompleted = onCompleted
        }

        fun withConf(conf: CBRInitConfig) = apply { this.conf = conf }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withTheme(@StyleRes theme: Int) = apply { this.theme = theme }

        /** Throws IllegalArgumentException when the base URL or the access token is missing. */
        fun build(): SDK {
            // A null or blank value both fail: "  " throws with "Base URL is not set".
            val url = requireNotNull(baseUrl?.takeIf { it.isNotBlank() }) { "Base URL is not set" }
            val token = requireNotNull(accessToken?.takeIf { it.isNotBlank() }) { "Access token is not set" }
            // withAccessToken sets the token and the handler together, so a non-blank token means
            // the handler is set.
            return SDK(activity, url, token, requireNotNull(tokenHandler), onError, onStateChanged, onCompleted, conf, locale, debug)
        }
    }

    /**
     * One verification session; handlers are called on the main thread.
     */
    class SDK internal constructor(
        activity: Activity,
        private val baseUrl: String,
        private var token: String,
        private val tokenHandler: TokenExpirationHandler,
        private val onError: (CBRException) -> Unit,
        private val onStateChanged: (CBRSDKState, CBRSDKState) -> Unit,
        private val onCompleted: (CBRCompletionResult, CBRSDKState) -> Unit,
        private val conf: CBRInitConfig?,
        private val locale: Locale,
        private val debug: Boolean,
    ) {
        /**
         * Falls back to the process main looper if the activity gives none; every handler call
         * below is posted through this.
         */
        private val main = Handler(activity.mainLooper ?: Looper.getMainLooper())
        /**
         * Server fields unknown to the message classes are skipped instead of failing decoding.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private val client = OkHttpClient()
        private var state: CBRSDKState = CBRSDKState.Initial
        private var socket: WebSocket? = null
        /**
         * Limits token refresh to one try per launch; a second 401 fails the session.
         */
        private var tokenRefreshed = false
        /**
         * Once true, moveTo and finish do nothing, so the caller hears of completion at most once
         * per launch.
         */
        private var finished = false

        /** Opens the session; a second launch while one is open does nothing. */
        fun launch() {
            // A finished session can be launched again. The state is not reset, so the first
            // change of the new run reports the old final state as previous.
            if (socket != null && !finished) return
            finished = false
            tokenRefreshed = false
            connect()
        }

        private fun connect() {
            val url = baseUrl.trimEnd('/').replaceFirst(Regex("^http"), "ws") + "/ws/sdk"
            // The token is read at each connect, so a refreshed or server-sent token is used on
            // the next reconnect; email and phone headers are added only when conf and that field
            // are non-null.
            val request = Request.Builder().url(url)
                .header("Authorization", "Bearer $token")
                .header("Accept-Language", locale.language)
                .apply { conf?.email?.let { header("X-Applicant-Email", it) } }
                .apply { conf?.phone?.let { header("X-Applicant-Phone", it) } }
                .build()
            // Each connect gets a new Listener and replaces the stored socket, which finish later
            // closes.
            socket = client.newWebSocket(request, Listener())
        }

        private inner class Listener : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The first frame on every open tells the server the user is visible, before the
                // Ready state is reported.
                webSocket.send(json.encodeToString(CBRMessage.ClientMessage.UserVisibilityState.serializer(),
                    CBRMessage.ClientMessage.UserVisibilityState(CBRMessage.ClientMessage.UserVisibilityState.Payload(
                        CBRMessage.ClientMessage.UserVisibilityState.Visibility.VISIBLE.value))))
                main.post { moveTo(CBRSDKState.Ready) }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Raw server text is logged only in debug mode.
                if (debug) LoggerProvider.v(LogTagResolver.getLogTag(this), "message: $text")
                // Parsing runs on the socket thread; only the parsed message is handed to the main
                // thread.
                val message = CBRMessage.ServerMessage.parse(json, text)
                main.post { handle(message) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the server's close handshake with the normal close code 1000.
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // After a Completed message this is ignored because finished is set; otherwise,
                // e.g. code 1001, it ends the session as abnormal.
                main.post { finish(CBRCompletionResult.AbnormalTermination(Exception("Connection closed: $code $reason"))) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // The code is null when the failure has no HTTP response, such as an I/O error,
                // and such failures take the network branch.
                main.post { onConnectionFailed(t, response?.code) }
            }
        }

        private fun handle(message: CBRMessage.ServerMessage) {
            when (message) {
                is CBRMessage.ServerMessage.ApplicantStatusChange -> {
                    // A token sent by the server replaces the current one for later connects.
                    message.payload?.newToken?.let { token = it }
                    // Statuses that stateOf does not know leave the state unchanged.
                    stateOf(message.payload?.status)?.let { moveTo(it) }
                }
                is CBRMessage.ServerMessage.ApplicantActionStatusChange -> {
                    message.payload?.newToken?.let { token = it }
                    // Any other action status only updates the token.
                    if (message.payload?.status == "completed") moveTo(CBRSDKState.ActionCompleted)
                }
                is CBRMessage.ServerMessage.ApplicantLevelChange -> message.payload?.newToken?.let { token = it }
                is CBRMessage.ServerMessage.Completed -> finish(CBRCompletionResult.SuccessTermination)
                is CBRMessage.ServerMessage.Unknown ->
                    onError(CBRException.Api("Unknown message ${message.messageType}"))
                else -> Unit
            }
        }

        private fun onConnectionFailed(error: Throwable, code: Int?) {
            // Failures that arrive after completion, such as from closing the socket, are dropped.
            if (finished) return
            when {
                code == 401 && !tokenRefreshed -> {
                    tokenRefreshed = true
                    Thread {
                        // The handler may block, so it runs off the main thread. A thrown
                        // exception becomes "", and that is treated like a blank token.
                        val newToken = runCatching { tokenHandler.onTokenExpired() }.getOrDefault("")
                        main.post {
                            if (newToken.isBlank()) {
                                fail(CBRSDKState.Failed.Unauthorized(Exception(error)))
                            } else {
                                token = newToken
                                // tokenRefreshed stays true, so a 401 on this reconnect goes to
                                // the next branch.
                                connect()
                            }
                        }
                    }.start()
                }
                code == 401 -> fail(CBRSDKState.Failed.Unauthorized(Exception(error)))
                code == 404 -> fail(CBRSDKState.Failed.ApplicantNotFound("Applicant not found"))
                else -> {
                    // Network failures reach the caller twice: through onError, and as the Failed
                    // state plus an abnormal completion.
                    onError(CBRException.Network(error))
                    fail(CBRSDKState.Failed.NetworkError(error.message ?: "Network error", Exception(error)))
                }
            }
        }

        private fun fail(failed: CBRSDKState.Failed) {
            // The state moves first, so onCompleted gets the Failed state as its second argument.
            moveTo(failed)
            val exception = when (failed) {
                is CBRSDKState.Failed.NetworkError -> failed.exception
                is CBRSDKState.Failed.Unauthorized -> failed.exception
                else -> Exception(failed.message)
            }
            finish(CBRCompletionResult.AbnormalTermination(exception))
        }

        private fun moveTo(newState: CBRSDKState) {
            if (finished) return
            val previous = state
            state = newState
            // The new state is passed first and the previous one second.
            onStateChanged(newState, previous)
        }

        private fun finish(result: CBRCompletionResult) {
            if (finished) return
            finished = true
            // Closing here later brings onClosed, whose finish call is dropped because finished is
            // already true.
            socket?.close(1000, null)
            onCompleted(result, state)
        }

        /** The applicant status names the server sends, as states; null for any other name. */
        private fun stateOf(status: String?): CBRSDKState? = when (status) {
            "init" -> CBRSDKState.Initial
            "incomplete" -> CBRSDKState.Incomplete
            "pending", "queued", "onHold" -> CBRSDKState.Pending
            "approved" -> CBRSDKState.Approved
            "temporarilyDeclined" -> CBRSDKState.TemporarilyDeclined
            "finallyRejected" -> CBRSDKState.FinallyRejected
            else -> null
        }
    }
}
