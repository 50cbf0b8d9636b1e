/*
 * Builds configured Webim session builders for the support chat. createBuilder sets context,
 * account, location, FCM push token, a formatted app-version line and an error handler. When a
 * verbosity level is passed, it also routes Webim log lines for every log entity into the crash
 * logger. createWithFields runs createBuilder and then adds a visitor-fields JSON assembled from
 * the session response. Non-fatal SDK errors only reach a Timber debug log, while logger output
 * becomes recorded issues.
 */
package ru.zalvovik.newwallet.presentation.chat.utils

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import java.util.Date
import ru.zalvovik.log.crashlogger.api.LoggerException
import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.model.chat.WebimSessionResponse
import ru.zalvovik.newwallet.utils.DateFormatUtils
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimLogEntity
import timber.log.Timber

abstract class WebimChatFactory {
    companion object {
        fun createBuilder(
            context: Context,
            webimSession: WebimSessionResponse,
            source: String,
            pushToken: String?,
            crashLogger: CrashLogger,
            webimChatListener: Webim.SessionBuilder.WebimLogVerbosityLevel?
        ): Webim.SessionBuilder {
            // The app-version text is formatted from a string resource with the version, the SDK
            // level, "<source> push", manufacturer and model, and the HH:mm time at which this
            // builder was created.
            val webimChatBuilder: Webim.SessionBuilder = Webim.newSessionBuilder()
                .setContext(context)
                .setAccountName(webimSession.webimUrl)
                .setLocation(webimSession.webimLocation)
                .setPushSystem(Webim.PushSystem.FCM)
                .setPushToken(pushToken)
                .setAppVersion(
                    context.getString(
                        StringResourceIds.support_chat_app_version,
                        "2.42.2",
                        Build.VERSION.SDK_INT,
                        "$source push",
                        "${Build.MANUFACTURER} ${Build.MODEL}",
                        DateFormatUtils.formatDate(Date(), "HH:mm")
                    )
                )
                .setErrorHandler { logNonFatalError(it) }

            // Error reporting and the listener are attached together, and only when a listener is
            // given. The logger gets the lines of every WebimLogEntity.
            if (webimChatListener != null) {
                // The spread hands every WebimLogEntity value to the varargs setter, so no entity
                // is left out of logging.
                webimChatBuilder.setLoggerEntities(*WebimLogEntity.values())
                // Each log line becomes a LoggerException recorded under the "Webim" tag, filtered
                // by the given verbosity level.
                webimChatBuilder.setLogger(
                    { reportWebimError(crashLogger, it) },
                    webimChatListener
                )
            }

            return webimChatBuilder
        }

        fun createWithFields(
            webimSession: WebimSessionResponse,
            context: Context,
            source: String,
            userIdentity: String?,
            crashLogger: CrashLogger,
            webimChatListener: Webim.SessionBuilder.WebimLogVerbosityLevel?
        ): Webim.SessionBuilder {
            val visitor = webimSession.webimVisitor
            // The braces come from literal text, and only fields goes through Gson. For example
            // expires 123, hash "ab" and fields {"id":"1"} give
            // {"expires":123,"hash":"ab","fields":{"id":"1"}}. trimIndent strips the shared
            // indentation.
            val visitorFields = """
                    {
                       "expires":${visitor.expires},
                       "hash":"${visitor.hash}",
                       "fields":${Gson().toJson(visitor.fields)}
                    }
            """.trimIndent()

            // The visitor JSON is applied after all the base settings from createBuilder.
            return createBuilder(
                context,
                webimSession,
                source,
                userIdentity,
                crashLogger,
                webimChatListener
            )
                .setVisitorFieldsJson(visitorFields)
        }

        /**
         * Only written to the debug log; these errors are not sent to the crash logger.
         */
        private fun logNonFatalError(error: WebimError<*>) {
            Timber.d("webim_logger onError ${error.errorString}")
        }

        /**
         * Wraps the raw log text in a LoggerException so the crash logger can record it as an
         * issue without crashing.
         */
        private fun reportWebimError(crashLogger: CrashLogger, text: String) {
            crashLogger.recordIssue(LoggerException(text), "Webim")
        }
    }
}
