/*
 * Builds the view model for the email-confirmation success screen from shared components. create()
 * gets each dependency through getOrCreate, and the data component is looked up by payment id. The
 * property getter then puts the view model together from those parts.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.di.EmailConfirmationDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation.EmailConfirmationSuccessViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class EmailConfirmationSuccessComponent(
    private val emailConfirmationDataComponent: EmailConfirmationDataComponent,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
) {

    /**
     * Custom getter, so each read builds a new view model; the fragment reads it only inside its
     * view-model factory lambda.
     */
    val emailConfirmationSuccessViewModel: EmailConfirmationSuccessViewModel
        get() = EmailConfirmationSuccessViewModel(
            emailConfirmationRepository = emailConfirmationDataComponent.emailConfirmationRepository,
            errorHandler = coreUtilsApi.errorHandler,
            appRouter = coreUiApi.appRouter,
            loggerFactory = loggerApi.loggerFactory,
        )

    companion object {
        // paymentId selects which EmailConfirmationDataComponent, and so which repository, the
        // view model talks to.
        fun create(paymentId: String) = EmailConfirmationSuccessComponent(
            emailConfirmationDataComponent = EmailConfirmationDataComponent.getOrCreate(paymentId),
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
        )
    }
}
