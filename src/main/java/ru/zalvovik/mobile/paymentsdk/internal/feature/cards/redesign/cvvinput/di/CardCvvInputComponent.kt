/*
 * Builds the CVV-input screen's view model from dependencies gathered out of other module
 * components. The companion create() obtains each component through getOrCreate, passing paymentId
 * to the image loader, card and feature flag ones, and hands them to the private constructor. The
 * view model getter then reads its collaborators from those components on each access. Analytics
 * and the image loader are lazy, so each is fixed on first read and kept for the component's
 * lifetime.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.di

import ru.zalvovik.mobile.core.card.di.CardComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation.CardCvvInputAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation.CardCvvInputViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * The constructor is private, so instances come only from create(), which supplies every
 * dependency component.
 */
internal class CardCvvInputComponent private constructor(
    private val paymentId: String,
    private val selectedPocket: Pocket,
    private val cardsParams: CardsParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val cardsDataComponent: CardsDataComponent,
    private val dradadexApi: DradadexApi,
    private val imageLoaderApi: ImageLoaderApi,
    private val cardComponent: CardComponent,
    private val featureFlagComponent: FeatureFlagComponent,
) {

    // A new view model instance is created on every access
    val cardCvvInputViewModel: CardCvvInputViewModel
        get() = CardCvvInputViewModel(
            analytics = cardCvvInputAnalytics,
            paymentId = paymentId,
            cardsParams = cardsParams,
            selectedPocket = selectedPocket,
            featureFlag = featureFlagComponent.featureFlag,
            cardApiService = cardsDataComponent.cardApiService,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            cardValidator = cardsDataComponent.cardValidator,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            resources = coreUtilsApi.context.resources,
            cardRepository = cardComponent.cardRepository,
            loggerFactory = loggerApi.loggerFactory,
        )

    /**
     * Lazy, so every view model built from this component shares one analytics instance. Kotlin's
     * default lazy mode also keeps concurrent first reads from creating two.
     */
    private val cardCvvInputAnalytics by lazy {
        CardCvvInputAnalytics(loggerFactory = loggerApi.loggerFactory)
    }

    /**
     * The first value read from imageLoaderApi is cached, and later reads return that same object.
     */
    val imageLoader: ImageLoader by lazy {
        imageLoaderApi.imageLoader
    }

    companion object {

        /**
         * paymentId both feeds the view model and selects the payment-scoped components below. The
         * pocket and card params are only stored until a view model is built.
         */
        fun create(
            paymentId: String,
            cardsParams: CardsParams,
            selectedPocket: Pocket,
        ): CardCvvInputComponent {
            val coreUiApi = CoreUiComponent.getOrCreate()
            val coreUtilsApi = CoreUtilsComponent.getOrCreate()
            val loggerApi = LoggerComponent.getOrCreate()
            val cardsDataComponent = CardsDataComponent.getOrCreate()
            val dradadexApi = DradadexComponent.getOrCreate()
            // Unlike the four components above, these three are looked up with paymentId.
            val imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId)
            val cardComponent = CardComponent.getOrCreate(paymentId)
            val featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId)
            // The arguments are positional, so their order must follow the constructor, where
            // selectedPocket comes before cardsParams, the reverse of create's own parameter
            // order.
            return CardCvvInputComponent(
                paymentId,
                selectedPocket,
                cardsParams,
                coreUiApi,
                coreUtilsApi,
                loggerApi,
                cardsDataComponent,
                dradadexApi,
                imageLoaderApi,
                cardComponent,
                featureFlagComponent,
            )
        }
    }
}
