/*
 * Assembles the dependencies of the card withdrawal confirmation screen. The companion create call
 * gathers UI, utility, logging, card data, SMS code, card, message and feature flag components,
 * then passes them with the payment id, selected pocket and card parameters into the private
 * constructor. The component then hands out an image loader and builds view models from those
 * dependencies. The analytics object and the image loader are made once per component on first
 * use, while every view model read produces a fresh instance that shares them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.di

import ru.zalvovik.mobile.core.card.di.CardComponent
import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation.CardWithdrawalConfirmationAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation.CardWithdrawalConfirmationViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * The constructor is private, so create is the only way to build this component from outside, and
 * every instance gets its dependencies from the same getOrCreate calls.
 */
internal class CardWithdrawalConfirmationComponent private constructor(
    private val paymentId: String,
    private val selectedPocket: Pocket,
    private val cardsParams: CardsParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val cardsDataComponent: CardsDataComponent,
    private val dradadexApi: DradadexApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val imageLoaderApi: ImageLoaderApi,
    private val messageComponent: MessageComponent,
    private val cardComponent: CardComponent,
    private val featureFlagComponent: FeatureFlagComponent,
) {

    /**
     * Lazy, so a single analytics object is built on the first view model read and then shared by
     * every view model this component creates.
     */
    private val cardWithdrawalConfirmationAnalytics: CardWithdrawalConfirmationAnalytics by lazy {
        CardWithdrawalConfirmationAnalytics(loggerFactory = loggerApi.loggerFactory)
    }

    /**
     * Resolved from the image loader API on first access and cached for the lifetime of this
     * component.
     */
    val imageLoader: ImageLoader by lazy(imageLoaderApi::imageLoader)

    /**
     * This is a getter, not a stored value: every read constructs a new view model, so reading it
     * twice yields two distinct instances that share only the lazily built analytics and the
     * injected dependencies.
     */
    val cardWithdrawalConfirmationViewModel: CardWithdrawalConfirmationViewModel
        get() = CardWithdrawalConfirmationViewModel(
            paymentId = paymentId,
            cardsParams = cardsParams,
            selectedPocket = selectedPocket,
            featureFlag = featureFlagComponent.featureFlag,
            cardApiService = cardsDataComponent.cardApiService,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            messageRepository = messageComponent.messageRepository,
            cardRepository = cardComponent.cardRepository,
            analytics = cardWithdrawalConfirmationAnalytics,
            loggerFactory = loggerApi.loggerFactory,
        )

    companion object {
        // Only the image loader, card, message and feature flag lookups receive paymentId; the
        // other six getOrCreate calls take no arguments.
        fun create(
            paymentId: String,
            cardsParams: CardsParams,
            selectedPocket: Pocket,
        ): CardWithdrawalConfirmationComponent = CardWithdrawalConfirmationComponent(
            paymentId = paymentId,
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            cardsDataComponent = CardsDataComponent.getOrCreate(),
            dradadexApi = DradadexComponent.getOrCreate(),
            smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
            imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId),
            cardComponent = CardComponent.getOrCreate(paymentId),
            messageComponent = MessageComponent.getOrCreate(paymentId),
            featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
            selectedPocket = selectedPocket,
            cardsParams = cardsParams
        )
    }
}
