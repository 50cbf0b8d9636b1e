/*
 * Wires the SBP transfer info screen. create gathers shared components through getOrCreate,
 * passing paymentId to the payment-scoped ones, and hands them to the private constructor. On
 * first use, the lazy sbpTransferInfoCase picks a case implementation from the SbpTransferInfo
 * subtype. Each viewModel read builds a fresh SbpTransferViewModel on top of that single case
 * instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.di

import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpBookmakerWithdrawalC2cTransferInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpWalletC2cTransferInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * The constructor is private, so instances come only from create, which resolves every dependency.
 */
internal class SbpTransferInfoComponent private constructor(
    private val paymentId: String,
    private val sbpTransferInfo: SbpTransferInfo,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val optionsApi: OptionsApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val messageComponent: MessageComponent,
    private val featureFlagComponent: FeatureFlagComponent
) {

    private val sbpTransferInfoCase: SbpTransferInfoCase by lazy {
        // This when is used as a value, so the compiler requires a branch for every
        // SbpTransferInfo subtype, and adding a subtype means adding one here. Only the WalletC2c
        // case receives the feature flag and the message repository; BookmakerC2c gets neither.
        when (sbpTransferInfo) {
            is SbpTransferInfo.BookmakerC2c -> SbpBookmakerWithdrawalC2cTransferInfoCase(
                paymentId,
                sbpTransferInfo,
                paymentSummaryComponent.paymentRepository,
                smsCodeDataComponent.smsCodeServiceApi,
                coreUiApi.appRouter,
                optionsApi.optionsRepository,
            )
            is SbpTransferInfo.WalletC2c -> SbpWalletC2cTransferInfoCase(
                paymentId,
                featureFlagComponent.featureFlag,
                sbpTransferInfo,
                smsCodeDataComponent.smsCodeServiceApi,
                coreUiApi.appRouter,
                messageComponent.messageRepository,
                paymentSummaryComponent.paymentRepository,
                optionsApi.optionsRepository
            )
        }
    }

    /**
     * This is a getter, not a stored value, so each read constructs a new view model. For example,
     * two reads give two SbpTransferViewModel objects that share one sbpTransferInfoCase and
     * therefore the same case state.
     */
    val viewModel: SbpTransferViewModel
        get() = SbpTransferViewModel(
            sbpTransferInfoCase,
            coreUiApi.appRouter,
            coreUtilsApi.errorHandler,
            loggerApi.loggerFactory
        )

    companion object {
        // SmsCode, CoreUi, CoreUtils and Logger components are obtained without a key, while
        // Options, PaymentSummary, Message and FeatureFlag are requested for this paymentId. The
        // SbpTransferInfoComponent itself is not cached, so each call to create returns a new
        // container.
        fun create(paymentId: String, sbpTransferInfo: SbpTransferInfo): SbpTransferInfoComponent {
            return SbpTransferInfoComponent(
                paymentId,
                sbpTransferInfo,
                SmsCodeDataComponent.getOrCreate(),
                CoreUiComponent.getOrCreate(),
                CoreUtilsComponent.getOrCreate(),
                LoggerComponent.getOrCreate(),
                OptionsComponent.getOrCreate(paymentId),
                PaymentSummaryComponent.getOrCreate(paymentId),
                MessageComponent.getOrCreate(paymentId),
                FeatureFlagComponent.getOrCreate(paymentId)
            )
        }
    }
}
