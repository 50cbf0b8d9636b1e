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
import ru.webim.android.sdk.k
import ru.webim.android.sdk.l
import ru.webim.android.sdk.n
import timber.log.Timber

abstract class WebimChatFactory {
    companion object {
        /**
         * Builds the chat from the session URL and location with FCM push. It adds an app-info
         * line with version, SDK level, source, device and the current time as HH:mm. Non-fatal
         * SDK errors are only logged.
         */
        fun createBuilder(
            context: Context,
            webimSession: WebimSessionResponse,
            source: String,
            pushToken: String,
            crashLogger: CrashLogger,
            webimChatListener: k.c.a?
        ): k.c {
            val webimChatBuilder: k.c = k.a()
                .d(context)
                .c(webimSession.webimUrl)
                .f(webimSession.webimLocation)
                .j(k.b.FCM)
                .k(pushToken)
                .l(
                    context.getString(
                        StringResourceIds.support_chat_app_version,
                        "2.42.2",
                        Build.VERSION.SDK_INT,
                        "$source push",
                        "${Build.MANUFACTURER} ${Build.MODEL}",
                        DateFormatUtils.formatDate(Date(), "HH:mm")
                    )
                )
                .e { logNonFatalError(it) }

            // Error reporting and the listener are attached together, and only when a listener is
            // given. h() receives every value of n.
            if (webimChatListener != null) {
                webimChatBuilder.h(*n.values())
                webimChatBuilder.g(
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
            userIdentity: String,
            crashLogger: CrashLogger,
            webimChatListener: k.c.a?
        ): k.c {
            val visitor = webimSession.webimVisitor
            // Visitor JSON: expires is emitted unquoted so it stays a number, hash is quoted, and
            // fields is serialized by Gson, giving for example
            // {"expires":123,"hash":"h","fields":{}}.
            val visitorFields = """
                    {
                       "expires":${visitor.expires},
                       "hash":"${visitor.hash}",
                       "fields":${Gson().toJson(visitor.fields)}
                    }
            """.trimIndent()

            return createBuilder(
                context,
                webimSession,
                source,
                userIdentity,
                crashLogger,
                webimChatListener
            )
                .m(visitorFields)
        }

        private fun logNonFatalError(error: l) {
            Timber.d("webim_logger onNotFatalError ${error.b()}")
        }

        /**
         * The text is wrapped in an exception so the crash logger records it as an issue tagged
         * "Webim".
         */
        private fun reportWebimError(crashLogger: CrashLogger, text: String) {
            crashLogger.recordIssue(LoggerException(text), "Webim")
        }
    }
}
