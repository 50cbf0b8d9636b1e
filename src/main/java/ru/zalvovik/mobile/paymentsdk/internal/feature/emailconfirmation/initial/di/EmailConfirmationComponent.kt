/*
 * Builds the email confirmation screen's view model from shared dependencies. The create method
 * obtains the data component for the given paymentId, along with the logger, UI and utility
 * components, through their getOrCreate calls. It stores them with the email. The view model
 * property then combines the repository, router, error handler and logger factory from these
 * components with that email.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.di.EmailConfirmationDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation.EmailConfirmationViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

/**
 * The private constructor makes create the only way to get an instance.
 */
internal class EmailConfirmationComponent private constructor(
    private val email: String,
    private val emailConfirmationDataComponent: EmailConfirmationDataComponent,
    private val loggerApi: LoggerApi,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
) {

    // A new view model is created on every access
    val emailConfirmationViewModel: EmailConfirmationViewModel
        get() = EmailConfirmationViewModel(
            email = email,
            emailConfirmationRepository = emailConfirmationDataComponent.emailConfirmationRepository,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            loggerFactory = loggerApi.loggerFactory,
        )

    companion object {
        // paymentId is used only to choose the data component and is not stored on this component.
        fun create(
            paymentId: String,
            email: String,
        ): EmailConfirmationComponent {
            return EmailConfirmationComponent(
                email = email,
                emailConfirmationDataComponent = EmailConfirmationDataComponent.getOrCreate(paymentId),
                loggerApi = LoggerComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            )
        }
    }
}
