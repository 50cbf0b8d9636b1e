/*
 * Gathers the dependencies for the card selection screen from shared components and builds its
 * view model. create fetches the core UI, utility and logger components without a key, and the
 * image loader and pockets components by payment id, then keeps them in private fields. The
 * analytics object is built at most once per component, on first use. Each read of
 * selectCardViewModel builds a fresh view model that reuses that analytics instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.di

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.SelectCardAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.SelectCardViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di.PocketsComponent

/**
 * The constructor is private, so instances come only from create, which resolves every dependency.
 */
internal class SelectCardComponent private constructor(
    private val cardsParams: CardsParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val imageLoaderApi: ImageLoaderApi,
    private val pocketsComponent: PocketsComponent,
) {

    /**
     * Lazy, so the analytics object is first built on the first view model read. It is then shared
     * by every later view model from this component and uses the summary of the params given to
     * create.
     */
    private val selectCardAnalytics: SelectCardAnalytics by lazy {
        SelectCardAnalytics(
            paymentSummary = cardsParams.summary,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * Reads through to the image loader component on every access instead of caching the loader
     * here.
     */
    val imageLoader: ImageLoader get() = imageLoaderApi.imageLoader

    /**
     * A getter, not a stored value: two reads return two separate view models that share only the
     * analytics object and the injected dependencies.
     */
    val selectCardViewModel: SelectCardViewModel
        get() = SelectCardViewModel(
            cardsParams,
            coreUiApi.appRouter,
            pocketsComponent.pocketsRepository,
            coreUtilsApi.errorHandler,
            selectCardAnalytics,
            loggerApi.loggerFactory
        )

    companion object {

        // paymentId selects the image loader and pockets components for this payment; cardsParams
        // is stored unchanged and feeds both analytics and the view model.
        fun create(paymentId: String, cardsParams: CardsParams): SelectCardComponent {
            return SelectCardComponent(
                cardsParams = cardsParams,
                coreUiApi = CoreUiComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId),
                pocketsComponent = PocketsComponent.getOrCreate(paymentId),
            )
        }
    }
}
