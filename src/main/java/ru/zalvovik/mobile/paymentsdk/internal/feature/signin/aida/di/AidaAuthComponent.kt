/*
 * Builds the sign-in view model from a redirect URI plus the core UI and logger components. create
 * obtains those components through getOrCreate and keeps the constructor private.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.di

import android.net.Uri
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation.AidaAuthViewModel

internal class AidaAuthComponent private constructor(
    private val redirectUri: Uri,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi
) {

    /**
     * This getter builds a new AidaAuthViewModel on every read, so each access returns a separate
     * instance that shares the same router and logger factory.
     */
    val aidaAuthViewModel: AidaAuthViewModel
        get() = AidaAuthViewModel(
            redirectUri = redirectUri,
            appRouter = coreUiApi.appRouter,
            loggerFactory = loggerApi.loggerFactory
        )

    companion object {

        // This is the only way to build the component, because the constructor is private; the
        // fragment passes in the redirect URI from its arguments.
        fun create(redirectUri: Uri): AidaAuthComponent {
            return AidaAuthComponent(
                redirectUri = redirectUri,
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate()
            )
        }
    }
}
