/*
 * Wraps the Dradadex SDK singleton behind the DradadexWrapper interface, running every call on the
 * main dispatcher from DispatchersProvider. start runs only against the production server: it
 * resumes an already started instance or starts a new one with a URL built from the server domain.
 * pause forwards to the SDK, and getSessionId reads the session id only once the SDK reports
 * itself started.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.domain

import com.dravotra.mvi.common.DispatchersProvider
import com.dradadex.sdk.Dradadex
import kotlinx.coroutines.withContext
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class DradadexWrapperImpl(
    private val dispatchersProvider: DispatchersProvider,
    loggerFactory: LoggerFactory,
) : DradadexWrapper {

    private val logger = loggerFactory.create("DradadexWrapperImpl")

    /**
     * The instance is fetched only on first access, so constructing the wrapper does not touch the
     * SDK.
     */
    private val dradadex: Dradadex by lazy { Dradadex.getInstance() }

    override suspend fun pause() = withContext(dispatchersProvider.main) {
        logger.d { "pausing dradadex. isStarted = ${dradadex.isStarted}" }
        dradadex.pause()
    }

    override suspend fun getSessionId(): String? = withContext(dispatchersProvider.main) {
        // Before the SDK is started, callers get null instead of the SDK's session id.
        if (dradadex.isStarted) dradadex.sessionId else null
    }

    override suspend fun start(
        apiUserName: String,
        userId: String,
        baseUrl: String,
    ) = withContext(dispatchersProvider.main) {
        logger.d { "Starting dradadex..." }

        val providerSdk = InternalPaymentProviderSdk

        // Outside production this returns early without starting or resuming, so getSessionId
        // keeps returning null.
        if (!providerSdk.server.isProd) {
            logger.w { "Dradadex wasn't started because the target server is not PROD" }
            return@withContext
        }

        if (dradadex.isStarted) {
            logger.d { "resuming Dradadex" }
            dradadex.resume()
            logger.d { "Dradadex resumed" }
        } else {
            try {
                // baseUrl is appended right after the domain with no separator, so it must carry
                // its own leading slash; start failures are logged and not rethrown.
                dradadex.start(
                    apiUserName,
                    "https://${providerSdk.server.domain}$baseUrl",
                    userId
                )
                logger.d { "Dradadex started successfully" }
            } catch (e: Exception) {
                logger.e(e) { "Error while starting Dradadex" }
            }
        }
    }
}
