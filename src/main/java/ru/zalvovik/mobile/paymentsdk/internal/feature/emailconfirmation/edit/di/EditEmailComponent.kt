/*
 * Assembles the dependencies of the edit-email screen. `create` resolves the shared
 * email-confirmation data component for the payment, plus the UI, utility and logger components,
 * once at construction. `editEmailViewModel` has no backing field. Each read builds a new
 * `EditEmailViewModel` from the initial email and from the router, error handler, repository,
 * logger factory and validator. Those come through private getters that re-read the source
 * components on every access.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.di.EmailConfirmationDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation.EditEmailViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.EmailValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter

internal class EditEmailComponent private constructor(
    private val email: String,
    private val emailConfirmationDataComponent: EmailConfirmationDataComponent,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
) {
    companion object {
        /**
         * Unlike the data component, this is not cached: each call returns a new
         * `EditEmailComponent`, while the data component for the same `paymentId` is obtained from
         * the registry.
         */
        fun create(paymentId: String, email: String) = EditEmailComponent(
            email = email,
            emailConfirmationDataComponent = EmailConfirmationDataComponent.getOrCreate(paymentId),
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
        )
    }

    /**
     * Each access constructs a fresh view model, so any caller needing a single instance must keep
     * the returned value itself.
     */
    val editEmailViewModel: EditEmailViewModel
        get() = EditEmailViewModel(
            initialEmail = email,
            appRouter = appRouter,
            errorHandler = errorHandler,
            emailConfirmationRepository = emailConfirmationRepository,
            loggerFactory = loggerFactory,
            emailValidator = emailValidator,
        )

    /**
     * The getters hold no state; they only forward to the underlying components whenever the view
     * model is built.
     */
    private val emailConfirmationRepository get() = emailConfirmationDataComponent.emailConfirmationRepository
    private val appRouter: AppRouter get() = coreUiApi.appRouter
    private val errorHandler: ErrorHandler get() = coreUtilsApi.errorHandler
    private val loggerFactory: LoggerFactory get() = loggerApi.loggerFactory
    private val emailValidator: EmailValidator get() = coreUtilsApi.emailValidator
}
