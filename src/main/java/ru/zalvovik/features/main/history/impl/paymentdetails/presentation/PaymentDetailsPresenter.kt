/*
 * Runs the payment details screen for the payments listed in the screen args. On creation it loads
 * the customer and each payment's details in parallel and merges them into the state. A failed
 * load shows an error screen, or keeps the content if it was a refresh. handleEvent turns UI
 * events into menu and tab changes, reloads, or confirmation dialogs; the customer's email and
 * confirmation flag saved by loadDetails decide which dialog opens. Dialog results come back
 * through sendDocument, which sends the PDF or receipt for the selected item, and onDocumentSent,
 * which opens settings or shows a toast.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.history.api.domain.model.DetailsStatus
import ru.zalvovik.features.main.history.api.domain.model.PaymentDetails
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentData
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsApiScreenArgs
import ru.zalvovik.features.main.history.api.navigation.paymentdetails.PaymentDetailsStatus
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.GetPaymentDetailsUseCase
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentCopyUseCase
import ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase.SendDocumentUseCase
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.Back
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.OpenDropdownMenu
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.OpenMenu
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.OpenTabs
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.RetryLoad
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.SelectTab
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.SendDocument
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.SendReceipt
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.Event.SendReceiptMenu
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsScreenMode.CONTENT
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsScreenMode.ERROR
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.PaymentDetailsScreenMode.LOADING
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmemail.ConfirmEmailDialogParams
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmemail.ConfirmEmailDialogScreen
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmsend.ConfirmSendingDialogParams
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmsend.ConfirmSendingDialogScreen
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.sendingsuccess.DocumentSendingSuccessDialogParams
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.sendingsuccess.DocumentSendingSuccessScreen
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.settings.api.AutoSendEmailConfirmation
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsScreenTarget
import ru.zalvovik.model.common.Amount

/**
 * Only the screen args are supplied at creation, through Factory; the other dependencies are
 * injected. The initial state is built from the same args before any loading starts.
 */
internal class PaymentDetailsPresenter @AssistedInject constructor(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val analytics: PaymentDocumentAnalytics,
    private val getPaymentDetails: GetPaymentDetailsUseCase,
    private val getCustomer: CustomerRefreshUseCase,
    private val tabsScreenNavigator: TabsRouter,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val sendReceipt: SendDocumentCopyUseCase,
    private val sendDocument: SendDocumentUseCase,
    navigationExecutor: NavigationDispatcher,
    @Assisted private val initParams: PaymentDetailsApiScreenArgs,
) : BaseViewModel3<PaymentDetailsState>(
    initialState = PaymentDetailsState.initialState(initParams),
    navigationExecutor = navigationExecutor,
    activityMessenger = activityInteractionAssistant,
    router = router,
) {

    /**
     * Loading starts as soon as the presenter is constructed, so the screen moves straight from
     * the initial state to LOADING.
     */
    init {
        loadDetails()
    }

    /**
     * isRefresh separates a refresh from a first load or retry. A refresh keeps CONTENT visible
     * with isRefreshing on; a first load or retry switches to the LOADING screen.
     */
    fun loadDetails(isRefresh: Boolean = false) {
        // Catches anything thrown in the launched coroutine, including getOrThrow failures from
        // any payment request or from the customer request, and converts it to an API error.
        val coroutineErrorHandler = CoroutineExceptionHandler { _, exception ->
            val error = NetworkErrorUtils.toApiError(exception)
            // onPending restarts with the default isRefresh = false, so even a pending refresh is
            // retried as a full load with the LOADING screen.
            handleResponse(
                exception = error,
                onPending = { loadDetails() }
            ) { apiError ->
                // A failed refresh keeps the loaded content and only shows the error
                val nextState = when {
                    isRefresh -> CONTENT
                    else -> ERROR
                }

                // Only a refresh shows the error message, because a first load shows the ERROR
                // screen instead.
                if (isRefresh) activityInteractionAssistant.showProfileApiError(apiError.apiErrorCode)
                // isRefreshing is cleared in both cases so the refresh indicator never stays on
                // after a failure.
                reduceState { it.copy(screenMode = nextState, isRefreshing = false) }
            }
        }

        // The async children run inside this launch, so a failure in any of them cancels the
        // others and reaches coroutineErrorHandler.
        viewModelScope.launch(coroutineErrorHandler) {
            // Sets the mode before any request starts: LOADING for a first load, CONTENT with
            // isRefreshing for a refresh.
            updateState {
                it.copy(
                    screenMode = if (isRefresh) CONTENT else LOADING,
                    isRefreshing = isRefresh
                )
            }

            // The customer request runs alongside the payment requests and is awaited only after
            // all of them finish.
            val emailConfirmation = async { getCustomer() }
            // One request per payment. awaitAll returns results in the order of
            // initParams.payments, and if any request fails the whole load fails, so no partial
            // list is shown. An empty payments list gives an empty items list.
            val items = initParams.payments.map { payment ->
                async {
                    // The date is the ISO yyyy-MM-dd text of createdAt with the time dropped. A
                    // null discriminator is sent as an empty string.
                    val details = getPaymentDetails.execute(
                        payment.createdAt.toLocalDate().toString(),
                        payment.paymentId,
                        payment.discriminator.orEmpty(),
                    ).getOrThrow()

                    payment.mapToViewState(details)
                }
            }.awaitAll()

            // A failed customer result throws here and goes to the same handler as a failed
            // payment.
            val customer = emailConfirmation.await().getOrThrow()

            // items is replaced as a whole on every successful load. The email and emailConfirmed
            // saved here are what SendReceipt and SendDocument read later.
            updateState {
                it.copy(
                    screenMode = CONTENT,
                    isRefreshing = false,
                    items = items.toPersistentList(),
                    email = customer.personalInfo.email,
                    emailConfirmed = customer.personalInfo.isEmailConfirmed
                )
            }
        }
    }

    /**
     * Most fields are copied from the navigation PaymentData; only source and detailsInfo come
     * from the fetched details.
     */
    private fun PaymentData.mapToViewState(
        details: PaymentDetails,
    ): PaymentDetailsItem {
        // The statuses map one to one. The when is exhaustive, so a new PaymentDetailsStatus value
        // will not compile until it is mapped.
        val status = when (status) {
            PaymentDetailsStatus.COMPLETED -> DetailsStatus.COMPLETED
            PaymentDetailsStatus.REJECTED -> DetailsStatus.REJECTED
            PaymentDetailsStatus.IN_PROGRESS -> DetailsStatus.IN_PROGRESS
            PaymentDetailsStatus.UNKNOWN -> DetailsStatus.UNKNOWN
        }

        // Converts the navigation amounts to Amount; cashbackAmount stays null when the payment
        // has none.
        val amount = Amount(amount.amountValue, amount.currencyValue)
        val cashbackAmount = cashbackAmount?.let { Amount(it.amountValue, it.currencyValue) }
        // Each pair in details.items becomes one HistoryDetailsInfoEntity, in the same order.
        return PaymentDetailsItem(
            paymentId = paymentId,
            status = status,
            amount = amount,
            title = title,
            subtitle = subtitle,
            isTransfer = isTransfer,
            icon = icon,
            iconBackgroundColorHex = iconBackgroundColorHex,
            statusIcon = statusIcon,
            isContactless = isContactless,
            hasPdf = hasPdf,
            hasBill = hasBill,
            cashbackAmount = cashbackAmount,
            discriminator = discriminator,
            createdAt = createdAt,
            source = details.source,
            detailsInfo = details.items.map { HistoryDetailsInfoEntity(it.first, it.second) }.toPersistentList(),
        )
    }

    fun handleEvent(event: Event) {
        when (event) {
            // The button and the menu item share this flow. The menu is collapsed only when it is
            // open, which avoids an extra state change.
            SendReceipt, SendReceiptMenu -> {
                if (state.menuExpanded) reduceState { it.copy(menuExpanded = false) }
                analytics.reportBillTap()
                when {
                    // With a confirmed email, the send confirmation opens with the stored address;
                    // otherwise the user is first asked to confirm an email for the receipt.
                    state.emailConfirmed -> navigateCommand(
                        ConfirmSendingDialogScreen(
                            params = ConfirmSendingDialogParams(
                                documentType = DocumentType.RECEIPT,
                                email = state.email
                            )
                        )
                    )

                    else -> navigateCommand(
                        ConfirmEmailDialogScreen(
                            ConfirmEmailDialogParams(DocumentType.RECEIPT)
                        )
                    )
                }
            }

            SendDocument -> {
                // Unlike the receipt path, this collapses the menu even when it is already closed.
                reduceState { it.copy(menuExpanded = false) }
                analytics.reportPrintFormTap()
                when {
                    // Same choice as for the receipt, but with DocumentType.PDF passed to either
                    // dialog.
                    state.emailConfirmed -> navigateCommand(
                        ConfirmSendingDialogScreen(
                            params = ConfirmSendingDialogParams(
                                documentType = DocumentType.PDF,
                                email = state.email
                            )
                        )
                    )

                    else -> navigateCommand(
                        ConfirmEmailDialogScreen(
                            ConfirmEmailDialogParams(DocumentType.PDF)
                        )
                    )
                }
            }

            OpenDropdownMenu -> reduceState { it.copy(menuExpanded = false) }
            // Flips the menu between open and closed.
            OpenMenu -> reduceState { it.copy(menuExpanded = !it.menuExpanded) }
            // Reloads as a refresh, so the current content stays visible while data is fetched
            // again.
            OpenTabs -> loadDetails(isRefresh = true)
            // A retry is a full load, so the ERROR screen changes to LOADING.
            RetryLoad -> loadDetails()
            Back -> onBackPressed()
            is SelectTab -> reduceState { it.copy(selectedTabIndex = event.index) }
        }
    }

    // Confirmed: open the account settings to set up automatic sending; otherwise show a toast
    fun onDocumentSent(documentType: DocumentType, isConfirmed: Boolean) {
        when {
            // Opens the tabs screen on the Account tab, then the settings screen on top of it,
            // which asks to confirm automatic sending and names "History" as the source.
            isConfirmed -> navigateBatch(
                tabsScreenNavigator.fromArgsScreenOwner(
                    params = TabScreenParams(selectedTab = SelectedTab.Account)
                ),
                settingsScreenProvider.wrapProviderWithArgs(
                    params = SettingsScreenParams(
                        autoSendEmailConfirmation = AutoSendEmailConfirmation.Needed(
                            sourceScreenName = "History"
                        )
                    )
                ),
            )

            else -> {
                // Picks the toast text for the document type; the when is exhaustive over
                // DocumentType.
                val messageResource = when (documentType) {
                    DocumentType.PDF -> HistoryStringResources.payment_details_toast_notification_document_text
                    DocumentType.RECEIPT -> HistoryStringResources.payment_details_toast_notification_receipt_text
                }
                activityInteractionAssistant.showSuccessMessageResource(messageResource)
            }
        }
    }

    fun sendDocument(documentType: DocumentType) {
        // The item is read from state.selectedItem when the request runs, so the tab selected at
        // that moment decides which payment's document is sent. onStart and onFinally turn
        // isRefreshing on and off around the request.
        this@PaymentDetailsPresenter.execute(
            request = {
                when (documentType) {
                    // Both the id and the discriminator come from the currently selected item.
                    DocumentType.PDF -> sendDocument.execute(
                        state.selectedItem.paymentId,
                        state.selectedItem.discriminator,
                    )

                    // A receipt goes through the copy use case, a PDF through the document use
                    // case; both take the same two arguments.
                    DocumentType.RECEIPT -> sendReceipt.execute(
                        state.selectedItem.paymentId,
                        state.selectedItem.discriminator,
                    )
                }
            },
            onStart = { updateState { it.copy(isRefreshing = true) } },
            onFinally = { updateState { it.copy(isRefreshing = false) } },
            onSuccess = {
                analytics.reportSendingSuccess()
                navigateCommand(
                    DocumentSendingSuccessScreen(
                        DocumentSendingSuccessDialogParams(
                            documentType = documentType
                        )
                    )
                )
            },
            onError = { error ->
                val errorCode = error.apiErrorCode
                errorCode.description?.let {
                    // Failure is reported to analytics only when the error code has a description,
                    // but the error message is shown in every case.
                    analytics.reportSendingFailure(it)
                }
                activityInteractionAssistant.showProfileApiError(errorCode)
            }
        )
    }

    /**
     * Assisted factory that supplies the screen args; everything else is injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(params: PaymentDetailsApiScreenArgs): PaymentDetailsPresenter
    }

    companion object

}
