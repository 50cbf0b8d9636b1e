/*
 * Builds the edit-message view model from the shared core UI, options and logger APIs, each
 * fetched through getOrCreate when create runs. Callers build an instance with create, then read
 * viewModel to get a view model seeded with the starting message.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.EditMessageViewModel

internal class EditMessageComponent private constructor(
    private val message: String,
    private val coreUiApi: CoreUiApi,
    private val optionsApi: OptionsApi,
    private val loggerApi: LoggerApi,
) {

    /**
     * This getter has no backing field, so each read constructs a new EditMessageViewModel.
     * Callers that need a single instance must keep the result themselves.
     */
    val viewModel: EditMessageViewModel
        get() = EditMessageViewModel(
            initialMessage = message,
            router = coreUiApi.appRouter,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory,
        )

    companion object {

        fun create(
            paymentId: String,
            initialMessage: String,
        ): EditMessageComponent =
            EditMessageComponent(
                message = initialMessage,
                coreUiApi = CoreUiComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId = paymentId),
                loggerApi = LoggerComponent.getOrCreate(),
            )
    }
}
