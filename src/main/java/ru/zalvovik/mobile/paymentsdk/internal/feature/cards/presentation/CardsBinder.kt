/*
 * Connects the card payment screen to CardsStore with MVIKotlin bindings on the main dispatcher.
 * Store states are flattened into a CardsView.Model and rendered. One-shot store labels become
 * router navigation, dialogs or back-button changes on the fragment. View events are translated
 * into store intents. Two delegates share the same store and bind the new-card and saved-card
 * sub-views, and the store is disposed when the binder lifecycle ends.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation

import androidx.core.os.bundleOf

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events

import kotlinx.coroutines.flow.map

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityResultLauncherScreen
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.dialogs.CvvInfoDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard.NewCardBinderDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.newcard.NewCardView
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards.SavedCardsBinderDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.savedcards.SavedCardsView
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

/**
 * Owns the store and router for the screen, while the views it binds arrive later through
 * onViewCreated, once per created view.
 */
internal class CardsBinder(
    private val store: CardsStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter,
) : Binder<CardsView>() {

    /**
     * Both delegates talk to the same store instance as this binder, so sub-view events and
     * top-level events feed one shared state.
     */
    private val newCard = NewCardBinderDelegate(store, dispatchers)
    private val savedCards = SavedCardsBinderDelegate(store, dispatchers)

    /**
     * Disposal is tied to binderLifecycle, not to the viewLifecycle used by the bindings, so the
     * store outlives any single view binding.
     */
    init {
        binderLifecycle.doOnDestroy {
            store.dispose()
        }
    }

    /**
     * Copies each nested state part (saved cards and new card) into the matching sub-model, so one
     * state emission redraws the whole screen. Only a few fields are derived rather than copied:
     * offerAgreementTextVisible is true whenever offerUrl is non-null, and processButtonEnabled
     * depends on which form is showing.
     */
    private val stateToModel: suspend (CardsStore.State) -> CardsView.Model = { state ->
        CardsView.Model(
            navIcon = state.navIcon,
            title = state.title,
            paymentInfo = state.paymentInfo,
            allCards = SavedCardsView.Model(
                cardItems = state.savedCards.cardItems,
                existedCardCvv = state.savedCards.existedCardCvv,
                existedCardCvvError = state.savedCards.existedCardCvvError,
                showDcInsufficientFundsError = state.savedCards.showDcInsufficientFundsError,
            ),
            newCardData = NewCardView.Model(
                cardNumber = state.newCard.cardNumber,
                bankCode = state.newCard.bankCode,
                isCardExpiryVisible = state.newCard.isCardExpiryVisible,
                cardExpiryMonth = state.newCard.cardExpiryMonth,
                cardExpiryYear = state.newCard.cardExpiryYear,
                isCardCvvVisible = state.newCard.isCardCvvVisible,
                cardCvv = state.newCard.cardCvv,
                cardHolder = state.newCard.cardHolder,
                isCardHolderVisible = state.newCard.isCardHolderVisible,
                cardSaveCardChecked = state.newCard.saveCardChecked,
                saveCardBlockVisible = state.newCard.saveCardBlockVisible,
                cardNumberError = state.newCard.cardNumberError,
                cardExpiryDateError = state.newCard.cardExpiryDateError,
                cardCvvError = state.newCard.cardCvvError,
                cardHolderError = state.newCard.cardHolderError,
            ),
            newCardVisible = state.savedCards.newCardVisible,
            cardCvvVisible = state.savedCards.cardCvvVisible,
            hasAnnouncements = state.hasAnnouncements,
            processButtonEnabled = when {
                // The new-card form's own flag wins while that form is visible. For example,
                // newCardVisible = true with the saved flag true and the new-card flag false
                // yields false. The CVV branch and the fallback both read the saved-cards flag.
                state.savedCards.newCardVisible -> state.newCard.processButtonEnabled
                state.savedCards.cardCvvVisible -> state.savedCards.processButtonEnabled
                else -> state.savedCards.processButtonEnabled
            },
            processButtonText = state.processButtonText,
            loading = state.loading,
            isProcessViewVisible = state.isProcessViewVisible,
            processViewTitle = state.processViewTitle,
            securityInfoVisible = state.showSecurityInfo,
            offerAgreementTextVisible = state.offerUrl != null,
            isMainButtonPinned = state.isPaymentButtonPinned,
            isAnnouncementsVisible = state.isAnnouncementsVisible,
            announcementText = state.announcementText,
        )
    }

    /**
     * Labels are one-shot effects from the store. The fragment is used only to toggle the system
     * back button and to show behavior error dialogs, and every other case goes through the
     * router.
     */
    private fun handleLabel(label: CardsStore.Label, fragment: BaseSdkFragment<*>) {
        when (label) {
            is CardsStore.Label.Back -> router.exit()
            is CardsStore.Label.OpenActions -> {
                router.navigateTo(
                    PaymentActionsScreen(
                        paymentSummary = label.paymentSummary,
                        boundCardNumber = label.newCardNumber
                    )
                )
            }
            is CardsStore.Label.OpenSmsCodeForSavedCardWithdrawal -> {
                // The pocket code is passed as the card SID, and the phone fills both the case
                // identifier and the params phone, together with the already received send-message
                // response.
                router.navigateTo(
                    SmsCodeScreen(
                        SmsCodeParams(
                            SmsCodeCase.SavedCardWithdraw(
                                cardSid = label.pocketCode,
                                identifier = label.phone,
                                paymentSummary = label.paymentSummary,
                            ),
                            phone = label.phone,
                            sendMessageResponse = label.sendMessageResponse,
                        ),
                    )
                )
            }
            is CardsStore.Label.OpenSmsCodeForNewCardWithdrawal -> {
                // All raw card fields entered in the form travel to the SMS screen inside the
                // case. The rememberPocket choice is passed on as withdrawFlag.
                router.navigateTo(
                    SmsCodeScreen(
                        SmsCodeParams(
                            SmsCodeCase.NewCardWithdraw(
                                channel = label.channel,
                                cardNumber = label.cardNumber,
                                cvv = label.cvv,
                                cardHolderName = label.cardHolderName,
                                expirationMonth = label.expirationMonth,
                                expirationYear = label.expirationYear,
                                paymentSummary = label.paymentSummary,
                                identifier = label.phone,
                                withdrawFlag = label.rememberPocket,
                            ),
                            phone = label.phone,
                            sendMessageResponse = label.sendMessageResponse,
                        )
                    )
                )
            }
            is CardsStore.Label.OpenLegalInfo -> {
                // Forwards the case parameters carried by the label unchanged.
                router.navigateTo(LegalInfoScreen(label.caseParams))
            }
            is CardsStore.Label.OpenPaymentDetails -> {
                // Payment details always open with the default parameters; the label carries
                // nothing that is used here.
                router.navigateTo(PaymentDetailsScreen(PaymentDetailsParams.Default))
            }
            is CardsStore.Label.SystemBackButtonEnableChanged -> {
                // Lets the store block or re-allow the system back button, for example while a
                // request is in progress.
                fragment.setBackButtonEnable(label.isEnable)
            }
            is CardsStore.Label.ShowBehaviorErrorDialog -> {
                // A new DialogShower is built on the current fragment for each label.
                DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            }
            // OpenCvvInfo, like OpenScanCard, is matched by equality without is, because it has no
            // fields to read.
            CardsStore.Label.OpenCvvInfo -> {
                router.openDialog(CvvInfoDialog())
            }
            is CardsStore.Label.OpenOfferConditions -> {
                openOfferConditions(label.offerUrl)
            }
            CardsStore.Label.OpenScanCard -> {
                // The scanner is reached through an activity-result launcher identified by this
                // string key, with Unit as the launch input.
                router.navigateTo(ActivityResultLauncherScreen("CARD_SCANNER_LAUNCHER_KEY", Unit))
            }
            is CardsStore.Label.ShowRemoveCardConfirmationDialog -> {
                // The generic error dialog is reused as a remove-card confirmation. The chosen
                // card goes into the params bundle next to the request key, so the dialog result
                // can be matched back to that card.
                router.openDialog(
                    ErrorDialogScreen(
                        BehaviorError(
                            originType = BehaviorErrorType.SEND_REQUEST,
                            message = ResourceString.Res(R.string.cp_remove_card_pocket_confirmation_text),
                            title = R.string.cp_remove_card_pocket_confirmation_title,
                            positiveButtonName = R.string.cp_remove_card_dialog_remove_button,
                            positiveButtonColor = R.color.cp_text_danger,
                            negativeButtonName = R.string.cp_cancel,
                            requestKey = "REMOVE_CARD_CONFIRMATION",
                            params = bundleOf(
                                "REMOVE_CARD_CONFIRMATION_CARD_KEY" to label.card,
                            )
                        )
                    )
                )
            }

            is CardsStore.Label.OpenInsufficientFundsDialog -> {
                // This dialog only dismisses itself. The title is the empty string resource, so
                // just the insufficient-funds message is shown.
                router.openDialog(
                    ErrorDialogScreen(
                        behaviorError = BehaviorError(
                            behavior = BehaviorErrorType.DISMISS_DIALOG,
                            message = ResourceString.Res(R.string.cp_insufficient_funds_message),
                            title = R.string.cp_empty
                        )
                    )
                )
            }
        }
    }

    /**
     * The offer URL is opened in the SDK's web client screen.
     */
    private fun openOfferConditions(offerUrl: String) {
        router.navigateTo(WebClientScreen(offerUrl))
    }

    /**
     * The when covers every CardsView event, so adding an event without a mapping fails to
     * compile. Each event maps to exactly one intent.
     */
    private val eventToIntent: suspend (CardsView.Event) -> CardsStore.Intent = { event ->
        when (event) {
            is CardsView.Event.OnBackPressed -> CardsStore.Intent.OnBackPressed
            is CardsView.Event.OnScreenVisibilityChanged -> CardsStore.Intent.OnScreenVisibilityChanged(
                event.isVisible
            )
            is CardsView.Event.OnProcessClicked -> CardsStore.Intent.OnProcessClicked
            CardsView.Event.OnLegalInfoClicked -> CardsStore.Intent.OnLegalInfoClicked
            CardsView.Event.OnOfferConditionsClicked -> CardsStore.Intent.OnOfferConditionsClicked
            CardsView.Event.HideAnnouncementsClicked -> CardsStore.Intent.HideAnnouncementsClicked
        }
    }

    /**
     * Must be called for each newly created view, because every binding here and in the delegates
     * is scoped to viewLifecycle.
     */
    fun onViewCreated(
        cardsView: CardsView,
        newCardView: NewCardView,
        savedCardsView: SavedCardsView,
        fragment: BaseSdkFragment<*>
    ) {
        // With START_STOP, state rendering and label handling run only while the view is started.
        // Label handling stops between stop and the next start, so navigation is not triggered on
        // a stopped screen.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states.map(stateToModel).bindTo(cardsView)
            store.labels bindTo { handleLabel(it, fragment) }
        }

        // Events are bound for the full create-to-destroy span. User input reaches the store for
        // the whole life of the view, even outside started state.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            cardsView.events.map(eventToIntent) bindTo store
        }

        // The sub-views are bound to the same view lifecycle, so they attach and detach together
        // with the main view.
        newCard.onViewCreated(newCardView, viewLifecycle)
        savedCards.onViewCreated(savedCardsView, viewLifecycle)
    }

}
