/*
 * Wires up the card payment screen. It builds a parent cards store whose executors forward intents
 * to two child stores: one for entering a new card and one for picking a saved card. The result is
 * exposed through a binder. Every store and executor factory is a lazy property, so nothing is
 * built until cardsBinder is first read; then the chain of binder, cards store factory, child
 * stores, their factories and their executor sets resolves on demand. One CardValidator, one
 * CardsParams and one paymentId are shared by all executors. Because the constructor is private,
 * the companion create is the only way to build an instance, and it gathers every collaborator
 * component first.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di

import ru.zalvovik.mobile.core.card.di.CardComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardExecutorsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.IntentOnScanCardClickedExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.MixedIntentsDelegateExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.NewCardIntentsDelegateExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.OnScreenVisibilityChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.SavedCardsIntentsDelegateExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnBackPressedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardCvvChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardCvvFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardExpiryDateChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardExpiryDateFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardHolderChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardHolderFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardItemClickedNewCardIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardNumberChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCardNumberFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnCvvInfoClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnProcessClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnSaveCardCheckedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnScanCardIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.OnScanCardResultIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.OnCardItemClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.OnExistedCardCvvChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.OnExistedCardCvvFocusLostIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.OnRemoveCardConfirmationApprovedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.OnRemoveCardItemClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.OnSavedCardProcessClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardExecutorsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards.SavedCardsStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * Collaborators are kept as private properties so the lazy blocks can reach them. loggerApi is not
 * stored as a property, yet it is still captured by the lazy blocks that read
 * loggerApi.loggerFactory directly.
 */
internal class CardsComponent private constructor(
    private val paymentId: String,
    private val cardsParams: CardsParams,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val cardsDataComponent: CardsDataComponent,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val dradadexApi: DradadexApi,
    private val pocketsComponent: PocketsComponent,
    private val cardComponent: CardComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    loggerApi: LoggerApi,
) {
    /**
     * Read once at construction and handed to most executors and factories. A few executors read
     * loggerApi.loggerFactory instead of this field.
     */
    val loggerFactory: LoggerFactory = loggerApi.loggerFactory

    /**
     * Created once on first access and then reused. The cards store factory, the mixed and
     * new-card delegate executors and the scan-click executor all receive this same instance, so
     * they act on one shared new-card state.
     */
    private val newCardStore by lazy {
        newCardStoreFactory.create()
    }
    /**
     * Follows the same single-instance rule for the saved-card store, which is shared by the cards
     * store factory, the mixed delegate and the saved-cards delegate.
     */
    private val savedCardStore by lazy {
        saveCardStoreFactory.create()
    }

    /**
     * Arguments are evaluated in order, so newCardStore and savedCardStore are created before
     * cardExecutorsFactory, whose executors need those same two instances.
     */
    private val cardsStoreFactory by lazy {
        CardsStoreFactory(
            coreUtilsApi.storeFactory,
            coreUiApi.savedStateKeeper,
            newCardStore,
            savedCardStore,
            cardsParams,
            cardExecutorsFactory,
        )
    }

    /**
     * Each executor is built exactly once, here. setOf keeps listing order when the set is
     * iterated. The number-changed and process-clicked executors get the card API service, error
     * handler and logging. The focus-lost and changed executors get only the validator and, for
     * some, the init params.
     */
    private val newCardStoreFactory by lazy {
        val delegates = setOf(
            OnBackPressedIntentExecutor(),
            OnScanCardIntentExecutor(),
            OnCvvInfoClickedIntentExecutor(),
            OnScanCardResultIntentExecutor(cardValidator = cardValidator),
            OnSaveCardCheckedIntentExecutor(),
            OnCardNumberChangedIntentExecutor(
                paymentId,
                featureFlag = featureFlagComponent.featureFlag,
                cardValidator = cardValidator,
                cardApiService = cardsDataComponent.cardApiService,
                initParams = cardsParams,
                errorHandler = coreUtilsApi.errorHandler,
                cardRepository = cardComponent.cardRepository,
                loggerFactory = loggerFactory,
            ),
            OnCardItemClickedNewCardIntentExecutor(loggerFactory = loggerFactory),
            OnCardExpiryDateChangedIntentExecutor(initParams = cardsParams, cardValidator = cardValidator),
            OnCardCvvChangedIntentExecutor(initParams = cardsParams, cardValidator = cardValidator),
            OnCardHolderChangedIntentExecutor(initParams = cardsParams, cardValidator = cardValidator),
            OnCardNumberFocusLostIntentExecutor(cardValidator = cardValidator),
            OnCardExpiryDateFocusLostIntentExecutor(initParams = cardsParams, cardValidator = cardValidator),
            OnCardCvvFocusLostIntentExecutor(cardValidator = cardValidator),
            OnCardHolderFocusLostIntentExecutor(initParams = cardsParams, cardValidator = cardValidator),
            OnProcessClickedIntentExecutor(
                paymentId = paymentId,
                cardApiService = cardsDataComponent.cardApiService,
                smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                initParams = cardsParams,
                errorHandler = coreUtilsApi.errorHandler,
                dradadexWrapper = dradadexApi.dradadexWrapper,
                loggerFactory = loggerFactory,
            ),
        )
        // Combines the shared core store factory, state keeper and dispatchers provider with the
        // executor set built above, the screen params and the logger factory.
        NewCardStoreFactory(
            coreUtilsApi.storeFactory,
            coreUiApi.savedStateKeeper,
            coreUtilsApi.dispatchersProvider,
            delegates,
            cardsParams,
            loggerFactory,
        )
    }

    /**
     * One validator instance serves both the new-card and saved-card executors. Declaring it after
     * its users works only because every reader sits inside a lazy block. Turning a reader into an
     * eager initializer would read this property before its delegate exists.
     */
    private val cardValidator by lazy {
        CardValidator()
    }

    /**
     * These executors belong to the parent cards store and take the child stores themselves, which
     * is how intents on the combined screen reach the new-card or saved-card flow. The mixed
     * delegate holds both stores plus cardsParams.
     */
    private val cardExecutorsFactory by lazy {
        val delegates = setOf(
            IntentOnScanCardClickedExecutor(newCardStore),
            MixedIntentsDelegateExecutor(newCardStore, savedCardStore, cardsParams),
            SavedCardsIntentsDelegateExecutor(savedCardStore),
            NewCardIntentsDelegateExecutor(newCardStore),
            OnScreenVisibilityChangedIntentExecutor(cardsParams, loggerApi.loggerFactory),
        )
        // Built with the same dispatchers provider and logger factory as the two child executor
        // factories.
        CardExecutorsFactory(
            intentDelegates = delegates,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            loggerFactory = loggerFactory,
        )
    }

    /**
     * Read only by savedCardStore, so at most one instance exists per component. Its executors
     * come from savedCardExecutorsFactory, declared below.
     */
    private val saveCardStoreFactory by lazy {
        SavedCardsStoreFactory(
            coreUtilsApi.storeFactory,
            coreUiApi.savedStateKeeper,
            executorsFactory = savedCardExecutorsFactory,
            initParams = cardsParams,
        )
    }

    /**
     * Removing a card goes through pocketsRepository, which is scoped to this paymentId. Paying
     * with a saved card reuses the SMS code and dradadex services of the new-card flow.
     */
    private val savedCardExecutorsFactory by lazy {
        // Four of the six executors need only params, the validator or logging. The saved-card
        // process executor gets its collaborators positionally, and in a different order than the
        // named arguments of OnProcessClickedIntentExecutor. Any edit must therefore follow its
        // own constructor's parameter order.
        val delegates = setOf(
            OnCardItemClickedIntentExecutor(cardsParams, loggerFactory),
            OnExistedCardCvvChangedIntentExecutor(cardValidator = cardValidator),
            OnExistedCardCvvFocusLostIntentExecutor(cardValidator = cardValidator),
            OnSavedCardProcessClickedIntentExecutor(
                paymentId,
                cardsParams,
                smsCodeDataComponent.smsCodeServiceApi,
                cardsDataComponent.cardApiService,
                coreUtilsApi.errorHandler,
                dradadexApi.dradadexWrapper,
                loggerFactory,
            ),
            OnRemoveCardItemClickedIntentExecutor(loggerFactory),
            OnRemoveCardConfirmationApprovedIntentExecutor(
                pocketsComponent.pocketsRepository,
                coreUtilsApi.errorHandler,
                loggerApi.loggerFactory,
            ),
        )
        // Wraps the set with the shared dispatchers provider and logger factory, the same as the
        // other two executor factories.
        SavedCardExecutorsFactory(
            cardsExecutors = delegates,
            dispatchersProvider = coreUtilsApi.dispatchersProvider,
            loggerFactory = loggerFactory,
        )
    }

    /**
     * This is a getter, not a stored value. Each read calls cardsStoreFactory.create() and builds
     * a new CardsBinder. The child stores and factories behind it stay single lazy instances, so
     * two binders from one component share new-card and saved-card state.
     */
    val cardsBinder: CardsBinder 
        get() {
        return CardsBinder(cardsStoreFactory.create(), coreUtilsApi.dispatchersProvider, coreUiApi.appRouter)
    }

    companion object {
        /**
         * Collaborators are collected first and then passed by name, so the argument order below
         * may differ from the constructor's without effect.
         */
        fun create(paymentId: String, cardsParams: CardsParams): CardsComponent {
            val coreUtilsApi = CoreUtilsComponent.getOrCreate()
            val coreUiApi = CoreUiComponent.getOrCreate()
            val cardsDataComponent = CardsDataComponent.getOrCreate()
            val smsCodeDataComponent = SmsCodeDataComponent.getOrCreate()
            val dradadexComponent = DradadexComponent.getOrCreate()
            val loggerApi = LoggerComponent.getOrCreate()
            // The pockets, card and feature flag components are requested with paymentId, while
            // the other components are requested without arguments.
            val pocketsComponent = PocketsComponent.getOrCreate(paymentId)
            val cardComponent = CardComponent.getOrCreate(paymentId)
            val featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId)
            // The dradadex component is passed where DradadexApi is expected, so it must
            // implement that interface for this to compile.
            return CardsComponent(
                paymentId = paymentId,
                cardsParams = cardsParams,
                coreUtilsApi = coreUtilsApi,
                coreUiApi = coreUiApi,
                cardsDataComponent = cardsDataComponent,
                smsCodeDataComponent = smsCodeDataComponent,
                dradadexApi = dradadexComponent,
                loggerApi = loggerApi,
                pocketsComponent = pocketsComponent,
                cardComponent = cardComponent,
                featureFlagComponent = featureFlagComponent,
            )
        }
    }
}
