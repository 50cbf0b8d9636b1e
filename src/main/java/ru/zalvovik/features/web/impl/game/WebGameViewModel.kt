/*
 * Keeps the state of a web game screen, which starts from the URL in the given params, and handles
 * WebView SSL errors. On an SSL error it logs a non-fatal report with the certificate details,
 * shows a generic error and calls onBackPressed. Factory builds one instance for each params
 * value.
 */
package ru.zalvovik.features.web.impl.game

import android.net.http.SslError
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.web.api.WebGameParams
import ru.zalvovik.log.crashlogger.api.LogLevel
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
import ru.zalvovik.model.api.ErrorCode

class WebGameViewModel(
    private val params: WebGameParams,
    router: MainRouter,
    private val activityAssistant: ActivityMessenger,
    private val crashLogger: NonFatalCrashLogger,
) : BaseViewModel3<WebGameState>(
    initialState = WebGameState.initialState(params.url),
    router = router,
    activityMessenger = activityAssistant,
) {

    interface Factory {
        fun create(params: WebGameParams): WebGameViewModel
    }

    /**
     * A null error is still handled: each field prints as "null" and the certificate block is left
     * out.
     */
    internal fun onSslError(error: SslError?) {
        val certificate = error?.certificate
        val message = buildString {
            appendLine("SSL error detected in WebView")
            appendLine("Primary error: ${error?.primaryError}")
            appendLine("URL: ${error?.url}")
            appendLine("Certificate info:")
            if (certificate != null) {
                appendLine("  Issued to: ${certificate.issuedTo?.cName}")
                appendLine("  Issued by: ${certificate.issuedBy?.cName}")
                appendLine("  Valid from: ${certificate.validNotBeforeDate}")
                appendLine("  Valid until: ${certificate.validNotAfterDate}")
            }
        }
        // The text is wrapped in an Exception so it is sent as a non-fatal crash at ERROR level.
        crashLogger.logNonFatalCrashWithLevel(LogLevel.ERROR, Exception(message), null)
        activityAssistant.showProfileApiError(ApiErrorCode(ErrorCode.UNKNOWN))
        // Logging and the error message come first, then the screen is left through onBackPressed.
        onBackPressed()
    }
}
