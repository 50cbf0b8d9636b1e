/*
 * Builds the verification SDK for an activity and wires three callbacks into it that turn SDK
 * events into analytics and log records. createSdk sets up the builder with the caller's token,
 * contact data and a token-refresh handler, then attaches exceptionHandler, stateHandler and
 * completionHandler for the SDK to call later. stateHandler reports whether initialization
 * succeeded or failed, completionHandler reports the close with a Success or Fail label, and
 * exceptionHandler only writes logs. Failures while building reach callers as the feature API's
 * exception type.
 */
package ru.zalvovik.features.blockingreasons.impl.presentation

import android.app.Activity
import java.util.Locale
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaException
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaSdkFactory as FendatiaSdkProvider
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfo
import ru.zalvovik.features.blockingreasons.impl.R
import ru.fendatia.cbr.core.CBRMobileSDK
import ru.fendatia.cbr.core.data.listener.TokenExpirationHandler
import ru.fendatia.cbr.core.data.model.CBRCompletionResult
import ru.fendatia.cbr.core.data.model.CBRException
import ru.fendatia.cbr.core.data.model.CBRInitConfig
import ru.fendatia.cbr.core.data.model.CBRSDKState
import timber.log.Timber

/**
 * Фабрика SDK Fendatia.
 */
internal class FendatiaSdkFactory constructor(
    private val presenter: BlockingReasonsLogger,
    private val analytics: BlockingReasonsAnalytics,
) : FendatiaSdkProvider {

    /**
     * The SDK calls this when it ends. The final state name is logged first. Both termination
     * kinds then record the same finish metric and differ only in the Success or Fail label and
     * the log level.
     */
    private val completionHandler: (CBRCompletionResult, CBRSDKState) -> Unit = { result, state ->
        presenter.logResult(state.name)
        when (result) {
            is CBRCompletionResult.SuccessTermination -> {
                analytics.trackFinished()
                presenter.logClose("Success")
                Timber.tag(FENDATIA_TAG).i("The SDK finished successfully")
            }
            is CBRCompletionResult.AbnormalTermination -> {
                analytics.trackFinished()
                presenter.logClose("Fail")
                Timber.tag(FENDATIA_TAG).e(result.exception, "The SDK got closed because of errors")
            }
        }
    }

    /**
     * Ready is reported once on entering Ready from another state. Leaving Ready or a
     * Ready-to-Ready change reports nothing.
     */
    private val stateHandler: (CBRSDKState, CBRSDKState) -> Unit = { newState, previousState ->
        Timber.tag(FENDATIA_TAG).i("onSDKStateChangedHandler: $previousState -> $newState")
        if (newState is CBRSDKState.Ready && previousState !is CBRSDKState.Ready) {
            analytics.trackStatus()
            presenter.logInitialization(null)
        }
        when (newState) {
            is CBRSDKState.Ready ->
                Timber.tag(FENDATIA_TAG).i("The SDK is ready")
            is CBRSDKState.Initial ->
                Timber.tag(FENDATIA_TAG).i("No verification steps are passed yet")
            is CBRSDKState.Incomplete ->
                Timber.tag(FENDATIA_TAG).i("Some but not all verification steps are passed over")
            is CBRSDKState.Pending ->
                Timber.tag(FENDATIA_TAG).i("Verification is in pending state")
            is CBRSDKState.FinallyRejected ->
                Timber.tag(FENDATIA_TAG).i("Applicant has been finally rejected")
            is CBRSDKState.TemporarilyDeclined ->
                Timber.tag(FENDATIA_TAG).i("Applicant has been declined temporarily")
            is CBRSDKState.Approved ->
                Timber.tag(FENDATIA_TAG).i("Applicant has been approved")
            is CBRSDKState.ActionCompleted ->
                Timber.tag(FENDATIA_TAG).i("Applicant has been completed")
            is CBRSDKState.Failed -> {
                // Every Failed state reports a failed initialization with its message and does not
                // check the previous state, so two Failed states in a row report the failure
                // twice.
                analytics.trackStatus(false)
                presenter.logInitialization(newState.message)
                // Picks the log level for each failure kind. Not-found, misconfigured and
                // invalid-parameter cases log a warning with just the message. Loading, network,
                // unauthorized and unknown failures log an error with the exception attached.
                when (newState) {
                    is CBRSDKState.Failed.ApplicantNotFound ->
                        Timber.tag(FENDATIA_TAG).w(newState.message)
                    is CBRSDKState.Failed.ApplicantMisconfigured ->
                        Timber.tag(FENDATIA_TAG).w(newState.message)
                    is CBRSDKState.Failed.InitialLoadingFailed ->
                        Timber.tag(FENDATIA_TAG).e(newState.exception, "Initial loading error")
                    is CBRSDKState.Failed.InvalidParameters ->
                        Timber.tag(FENDATIA_TAG).w(newState.message)
                    is CBRSDKState.Failed.NetworkError ->
                        Timber.tag(FENDATIA_TAG).e(newState.exception, newState.message)
                    is CBRSDKState.Failed.Unauthorized ->
                        Timber.tag(FENDATIA_TAG)
                            .e(
                                newState.exception,
                                "Invalid token or a token can't be refreshed by the SDK. Please, check your token expiration handler"
                            )
                    is CBRSDKState.Failed.Unknown ->
                        Timber.tag(FENDATIA_TAG).e(newState.exception, "Unknown error")
                }
            }
        }
    }

    /**
     * Logs each exception the SDK reports, first generically and then by kind. API errors log
     * their description at info level, while network and unknown ones log at warning with the
     * exception attached. Nothing here touches analytics or the presenter, so exceptions alone
     * never change the tracked status.
     */
    private val exceptionHandler: (CBRException) -> Unit = { exception ->
        Timber.tag(FENDATIA_TAG).i("The SDK throws an exception. Exception: $exception")
        when (exception) {
            is CBRException.Api ->
                Timber.tag(FENDATIA_TAG).i("Api exception. ${exception.description}")
            is CBRException.Network ->
                Timber.tag(FENDATIA_TAG).w(exception, "Network exception.")
            is CBRException.Unknown ->
                Timber.tag(FENDATIA_TAG).w(exception, "Unknown exception.")
        }
    }

    /**
     * Adapts the caller's lambda to the SDK's expiration callback. Each time the SDK reports an
     * expired token, tokenProvider is invoked again and its string is returned, so the lambda must
     * be able to produce a fresh token whenever it is called.
     */
    private fun createTokenHandler(tokenProvider: () -> String): TokenExpirationHandler =
        object : TokenExpirationHandler {
            override fun onTokenExpired(): String = tokenProvider()
        }

    /**
     * The first token comes from info.token. tokenProvider is only consulted later, through the
     * expiration handler.
     */
    override fun createSdk(
        activity: Activity,
        info: FendatiaUserInfo,
        tokenProvider: () -> String
    ): CBRMobileSDK.SDK = try {
        // The builder fixes debug off, the Russian locale and the theme; the API base URL is a
        // setting. Only the token and contact data come from the caller.
        CBRMobileSDK.Builder(activity)
            .withDebug(false)
            .withBaseUrl(activity.getString(R.string.api_endpoint_fendatia))
            .withAccessToken(
                info.token,
                createTokenHandler(tokenProvider)
            )
            .withHandlers(
                exceptionHandler,
                stateHandler,
                completionHandler
            )
            .withConf(
                CBRInitConfig(
                    info.email,
                    info.phone
                )
            )
            .withLocale(Locale("ru"))
            .withTheme(R.style.Base_Theme_CBRCore)
            .build()
    } catch (e: Throwable) {
        // Any Throwable from building, including Errors, is logged and rethrown as
        // FendatiaException. Only its message is carried over, and a null message becomes an empty
        // one.
        Timber.tag(FENDATIA_TAG).e(e, "SDK build error")
        throw FendatiaException(e.message ?: "")
    }

    private companion object {
        /**
         * Tag on every log line this class writes, so all SDK output can be filtered together.
         */
        const val FENDATIA_TAG = "FENDATIA_SDK"
    }
}
