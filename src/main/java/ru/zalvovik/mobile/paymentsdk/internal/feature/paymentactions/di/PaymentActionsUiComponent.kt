/*
 * Wires the screen-level objects for one payment's actions. It gathers the core UI, logging, SMS
 * code, options, bank app detection, web payment, message, payment and feature flag components,
 * then hands their services, together with the screen arguments, to PaymentActionsViewModel.
 * Unlike PaymentActionsComponent, it does not go through the registry: each create call builds a
 * new instance, while the components it pulls in come from their own getOrCreate calls, several
 * keyed by the payment id. The action stream is read from the PaymentActionsComponent obtained for
 * the same payment id.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di

import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.core.payment.di.PaymentComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.di.SberAppDetectorComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * UI потроха для работы с платежом.
 */
internal class PaymentActionsUiComponent private constructor(
    private val paymentId: String,
    private val initialUrl: String?,
    private val transferMessage: String?,
    private val hideSbpLogo: Boolean,
    private val paymentSummary: PaymentSummary,
    private val processTerminalActionsOnly: Boolean,
    // модули
    private val coreUiApi: CoreUiApi,
    private val messageComponent: MessageComponent,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val loggerApi: LoggerApi,
    private val optionsApi: OptionsApi,
    private val sberAppDetectorComponent: SberAppDetectorComponent,
    private val newCardNumber: String?,
    private val webPaymentApi: WebPaymentApi,
    private val paymentComponent: PaymentComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val selectedBank: SbpBank?,
) {

    /**
     * Built once per UI component from the payment summary and the logger factory. Because it is
     * lazy while the view model getter below runs on every read, all view models made by one UI
     * component receive this same analytics object.
     */
    private val paymentActionsAnalytics: PaymentActionsAnalytics by lazy {
        PaymentActionsAnalytics(paymentSummary, loggerApi.loggerFactory)
    }

    /**
     * This getter has no backing field, so every read constructs a fresh PaymentActionsViewModel;
     * a caller that needs a single instance must keep the result itself.
     */
    val actionsViewModel: PaymentActionsViewModel
        get() {
            // Nullable screen arguments such as initialUrl, transferMessage, newCardNumber and
            // selectedBank are passed through as given, nulls included; processTerminalActionsOnly
            // and hideSbpLogo also reach the view model unchanged, so their effect is decided
            // there.
            return PaymentActionsViewModel(
                paymentId = paymentId,
                initialUrl = initialUrl,
                paymentActionsObservable = paymentActionsComponent.actionsObservable,
                appRouter = coreUiApi.appRouter,
                loggerFactory = loggerApi.loggerFactory,
                processTerminalActionsOnly = processTerminalActionsOnly,
                paymentSummary = paymentSummary,
                transferMessage = transferMessage,
                smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                optionsRepository = optionsApi.optionsRepository,
                sberBankAppDetector = sberAppDetectorComponent.sberBankAppDetector,
                hideSbpLogo = hideSbpLogo,
                newCardNumber = newCardNumber,
                webPaymentApiService = webPaymentApi.webPaymentApiService,
                messageRepository = messageComponent.messageRepository,
                paymentRepository = paymentComponent.paymentRepository,
                featureFlag = featureFlagComponent.featureFlag,
                selectedBank = selectedBank,
                analytics = paymentActionsAnalytics,
            )
        }


    companion object {

        /**
         * @param transferMessage Сообщение из перевода для СБП.
         * @param hideSbpLogo обозначает, что нужно ли скрыть логотип СБП.
         */
        fun create(
            initialUrl: String?,
            paymentId: String,
            paymentSummary: PaymentSummary,
            transferMessage: String?,
            processTerminalActionsOnly: Boolean,
            hideSbpLogo: Boolean,
            newCardNumber: String?,
            selectedBank: SbpBank?,
        ): PaymentActionsUiComponent {
            // Every call returns a new UI component, whose lazy analytics starts unbuilt.
            // PaymentActionsComponent.getOrCreate is called here for the payment id, but its lazy
            // repository and observable are not built until the view model getter first reads
            // actionsObservable. Named arguments make the order of newCardNumber and selectedBank
            // here irrelevant to the private constructor.
            return PaymentActionsUiComponent(
                paymentId = paymentId,
                initialUrl = initialUrl,
                transferMessage = transferMessage,
                hideSbpLogo = hideSbpLogo,
                paymentSummary = paymentSummary,
                processTerminalActionsOnly = processTerminalActionsOnly,

                coreUiApi = CoreUiComponent.getOrCreate(),
                paymentActionsComponent = PaymentActionsComponent.getOrCreate(paymentId),
                loggerApi = LoggerComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId),
                sberAppDetectorComponent = SberAppDetectorComponent.getOrCreate(),
                messageComponent = MessageComponent.getOrCreate(paymentId),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                paymentComponent = PaymentComponent.getOrCreate(paymentId),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId = paymentId),
                newCardNumber = newCardNumber,
                selectedBank = selectedBank,
            )
        }

    }

}
