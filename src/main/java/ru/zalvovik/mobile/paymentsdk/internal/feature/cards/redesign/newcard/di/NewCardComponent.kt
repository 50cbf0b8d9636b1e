/*
 * Wires together the dependencies of the new-card screen for one payment. `create` collects shared
 * components through `getOrCreate`; some of those calls are keyed by `paymentId` and the rest take
 * no key. Helpers are built lazily and cached per component instance, so every view model produced
 * here shares them. The main-button handler is chosen from the payment method in
 * `cardsParams.summary`. Each read of `newCardViewModel` builds a new view model on top of those
 * cached helpers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.di

import ru.zalvovik.mobile.core.card.di.CardComponent
import ru.zalvovik.mobile.core.message.di.MessageComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.BankImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.RefillNewCardMainButtonHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.WithdrawNewCardButtonHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * The constructor is private, so instances come only from `create`, which resolves every
 * dependency before any lazy helper runs.
 */
internal class NewCardComponent private constructor(
    private val paymentId: String,
    private val cardsParams: CardsParams,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val cardsDataComponent: CardsDataComponent,
    private val dradadexApi: DradadexApi,
    private val imageLoaderApi: ImageLoaderApi,
    private val messageComponent: MessageComponent,
    private val cardComponent: CardComponent,
    private val featureFlagComponent: FeatureFlagComponent,
) {

    /**
     * Built on first use and reused by every view model this instance creates.
     */
    private val newCardAnalytics by lazy {
        NewCardAnalytics(loggerFactory = loggerApi.loggerFactory)
    }

    /**
     * Shared across view models, so it keeps the same `paymentId`, `cardApiService` and options
     * for this component's lifetime.
     */
    private val bankImageLoader by lazy {
        BankImageLoader(
            paymentId = paymentId,
            cardApiService = cardsDataComponent.cardApiService,
            options = cardsParams.options,
        )
    }

    /**
     * Only the branch taken initialises its handler; for a REFILL payment the withdraw handler is
     * never constructed. The `when` has no `else`, so a new `PaymentMethodResponse` value stops
     * compilation until a branch is added here.
     */
    private val newCardMainButtonHandler by lazy {
        when (cardsParams.summary.method) {
            PaymentMethodResponse.REFILL -> refillNewCardButtonHandler
            PaymentMethodResponse.WITHDRAW -> withdrawNewCardButtonHandler
        }
    }

    /**
     * The withdraw path needs the SMS code service and the message repository, which the refill
     * handler does not receive.
     */
    private val withdrawNewCardButtonHandler by lazy {
        WithdrawNewCardButtonHandler(
            paymentId = paymentId,
            cardsParams = cardsParams,
            featureFlag = featureFlagComponent.featureFlag,
            smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
            appRouter = coreUiApi.appRouter,
            messageRepository = messageComponent.messageRepository
        )
    }

    /**
     * The refill path uses the card API service, `dradadexWrapper` and the card repository instead
     * of the SMS and message dependencies.
     */
    private val refillNewCardButtonHandler by lazy {
        RefillNewCardMainButtonHandler(
            paymentId = paymentId,
            cardsParams = cardsParams,
            featureFlag = featureFlagComponent.featureFlag,
            cardApiService = cardsDataComponent.cardApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            appRouter = coreUiApi.appRouter,
            cardRepository = cardComponent.cardRepository,
        )
    }

    /**
     * A getter, not a stored value, so each read asks the image loader component again.
     */
    val imageLoader
        get() = imageLoaderApi.imageLoader

    /**
     * Each access constructs a new `NewCardViewModel`, so callers should read it once and keep the
     * result. The analytics, bank image loader and button handler passed in are the cached
     * instances above.
     */
    val newCardViewModel: NewCardViewModel
        get() = NewCardViewModel(
            cardsParams = cardsParams,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            loggerFactory = loggerApi.loggerFactory,
            cardValidator = cardsDataComponent.cardValidator,
            newCardMainButtonHandler = newCardMainButtonHandler,
            bankImageLoader = bankImageLoader,
            newCardAnalytics = newCardAnalytics,
        )

    companion object {

        // `ImageLoaderComponent`, `MessageComponent`, `CardComponent` and `FeatureFlagComponent`
        // are requested with `paymentId`; the other components are obtained without it.
        fun create(
            paymentId: String,
            cardsParams: CardsParams,
        ): NewCardComponent {
            return NewCardComponent(
                paymentId = paymentId,
                cardsParams = cardsParams,
                loggerApi = LoggerComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                cardsDataComponent = CardsDataComponent.getOrCreate(),
                dradadexApi = DradadexComponent.getOrCreate(),
                imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId),
                messageComponent = MessageComponent.getOrCreate(paymentId),
                cardComponent = CardComponent.getOrCreate(paymentId),
                featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
            )
        }
    }
}
