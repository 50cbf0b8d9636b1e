/*
 * Builds the verification SDK for an activity and wires its completion, state and error callbacks
 * into Timber logs and two analytics objects. Completion records the final state name and closes
 * the session as Success or Fail. State changes report start failure or readiness. SDK errors are
 * only logged. When the SDK reports an expired token, a fresh one is fetched from the caller's
 * tokenProvider.
 */
package ru.zalvovik.newwallet.presentation.verification

import android.app.Activity

import java.util.Locale

import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.data.analytics.verification.FendatiaAnalytics
import ru.zalvovik.newwallet.feature.analytics.bi.features.fendatia.FendatiaAnalytics as FendatiaBiAnalytics
import ru.fendatia.cbr.core.CBRMobileSDK
import ru.fendatia.cbr.core.data.listener.TokenExpirationHandler
import ru.fendatia.cbr.core.data.model.CBRCompletionResult
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import timber.log.Timber

/**
 * Builds the Fendatia SDK and turns its callbacks into log lines and analytics events.
 */
internal class FendatiaVerificationController(
    private val analytics: FendatiaAnalytics,
    private val fendatiaAnalytics: FendatiaBiAnalytics
) {

    /**
     * The whole builder chain runs inside runCatching, so any throwable, including a failed
     * resource lookup, is logged and rethrown as VerificationException.
     */
    fun buildSdk(
        activity: Activity,
        userInfo: FendatiaUserInfo,
        tokenProvider: () -> String
    ): CBRMobileSDK.SDK {
        return runCatching {
            // Debug is off, the locale is fixed to Russian and the theme is the app's CBR style; the
            // API base URL is a setting.
            CBRMobileSDK.Builder(activity).withDebug(false)
                .withBaseUrl(activity.getString(R.string.api_endpoint_fendatia))
                .withAccessToken(userInfo.token, tokenHandler(tokenProvider))
                .withHandlers(
                    onError,
                    onStateChanged,
                    onCompletion
                )
                .withConf(
                    CBRInitConfig(
                        userInfo.email,
                        userInfo.phone,
                    )
                )
                .withLocale(Locale("ru"))
                .withTheme(Style.Base_Theme_CBRCore)
                .build()
        }.getOrElse {
            Timber.tag(FENDATIA_LOG_TAG).e(it, "SDK build error")
            // A null message becomes an empty string, and the original cause is kept only in the
            // log line.
            throw VerificationException(it.message ?: "")
        }
    }

    /**
     * Each build gets its own handler bound to the given provider.
     */
    private fun tokenHandler(tokenProvider: () -> String) = TokenExpirationHandlerImpl(tokenProvider)

    /**
     * These function references are bound to this instance and set at construction, before
     * buildSdk can be called.
     */
    private val onCompletion: (CBRCompletionResult, CBRSDKState) -> Unit = ::onSdkCompleted
    private val onStateChanged: (CBRSDKState, CBRSDKState) -> Unit = ::logStateChange
    private val onError: (CBRException) -> Unit = ::logSdkException

    /**
     * Every completion logs the state name and counts a launch; only the close label and the log
     * level differ between the two outcomes.
     */
    private fun onSdkCompleted(result: CBRCompletionResult, state: CBRSDKState) {
        analytics.logResult(state.name)
        when (result) {
            is CBRCompletionResult.AbnormalTermination -> {
                fendatiaAnalytics.trackLaunch()
                analytics.close("Fail")
                Timber.tag(FENDATIA_LOG_TAG).e(result.exception, "The SDK got closed because of errors")
            }
            is CBRCompletionResult.SuccessTermination -> {
                fendatiaAnalytics.trackLaunch()
                analytics.close("Success")
                Timber.tag(FENDATIA_LOG_TAG).d("The SDK finished successfully")
            }
        }
    }

    /**
     * The SDK passes the new state first, while the log line prints old before new.
     */
    private fun logStateChange(newState: CBRSDKState, oldState: CBRSDKState) {
        Timber.tag(FENDATIA_LOG_TAG).d("onSDKStateChangedHandler: $oldState -> $newState")

        when (newState) {
            is CBRSDKState.ActionCompleted -> {
                Timber.tag(FENDATIA_LOG_TAG).d("Applicant has been completed")
            }
            is CBRSDKState.Approved -> {
                Timber.tag(FENDATIA_LOG_TAG).d("Applicant has been approved")
            }
            is CBRSDKState.Failed -> {
                // Every Failed subtype records a failed status and passes its message to
                // initialize; the nested when only picks the log line.
                fendatiaAnalytics.trackStatus(false)
                analytics.initialize(newState.message)
                when (newState) {
                    is CBRSDKState.Failed.ApplicantMisconfigured -> {
                        Timber.tag(FENDATIA_LOG_TAG).e(newState.message)
                    }
                    is CBRSDKState.Failed.ApplicantNotFound ->
                        Timber.tag(FENDATIA_LOG_TAG).e(newState.message)
                    is CBRSDKState.Failed.InitialLoadingFailed -> {
                        Timber.tag(FENDATIA_LOG_TAG).e(newState.exception, "Initial loading error")
                    }
                    is CBRSDKState.Failed.InvalidParameters ->
                        Timber.tag(FENDATIA_LOG_TAG).e(newState.message)
                    is CBRSDKState.Failed.NetworkError -> {
                        Timber.tag(FENDATIA_LOG_TAG).e(newState.exception, newState.message)
                    }
                    is CBRSDKState.Failed.Unauthorized -> {
                        Timber.tag(FENDATIA_LOG_TAG).e(
                            newState.exception,
                            "Invalid token or a token can't be refreshed by the SDK. Please, check your token expiration handler"
                        )
                    }
                    is CBRSDKState.Failed.Unknown -> {
                        Timber.tag(FENDATIA_LOG_TAG).e(newState.exception, "Unknown error")
                    }
                }
            }
            is CBRSDKState.FinallyRejected -> {
                Timber.tag(FENDATIA_LOG_TAG).d("Applicant has been finally rejected")
            }
            is CBRSDKState.Incomplete -> {
                Timber.tag(FENDATIA_LOG_TAG).d("Some but not all verification steps are passed over")
            }
            is CBRSDKState.Initial -> {
                Timber.tag(FENDATIA_LOG_TAG).d("No verification steps are passed yet")
            }
            is CBRSDKState.Pending -> {
                Timber.tag(FENDATIA_LOG_TAG).d("Verification is in pending state")
            }
            is CBRSDKState.TemporarilyDeclined -> {
                Timber.tag(FENDATIA_LOG_TAG).d("Applicant has been declined temporarily")
            }
            // A successful start is reported once, on entering Ready from another state.
            is CBRSDKState.Ready -> if (oldState !is CBRSDKState.Ready) {
                // initialize(null) marks a successful start, where a failure passes its message.
                fendatiaAnalytics.trackStatus()
                analytics.initialize(null)
            }
        }
    }

    private companion object {
        /**
         * All log lines from this controller share this tag.
         */
        const val FENDATIA_LOG_TAG = "FENDATIA_SDK"

        /**
         * SDK errors change no analytics. Api errors log at debug level with their description,
         * and Network and Unknown errors log at error level with the throwable.
         */
        fun logSdkException(exception: CBRException) {
            Timber.tag(FENDATIA_LOG_TAG).d("The SDK throws an exception. Exception: $exception")
            when (exception) {
                is CBRException.Api -> Timber.tag(FENDATIA_LOG_TAG).d("Api exception. ${exception.description}")
                is CBRException.Network -> Timber.tag(FENDATIA_LOG_TAG).e(exception, "Network exception.")
                is CBRException.Unknown ->
                    Timber.tag(FENDATIA_LOG_TAG).e(exception, "Unknown exception.")
            }
        }
    }

    private class TokenExpirationHandlerImpl(private val tokenProvider: () -> String) : TokenExpirationHandler {
        override fun onTokenExpired(): String {
            // The SDK gets whatever string the provider returns, with no caching here.
            return tokenProvider()
        }
    }
}
