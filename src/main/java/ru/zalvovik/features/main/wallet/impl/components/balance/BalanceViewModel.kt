/*
 * Drives the wallet balance card: customer updates from a session flow become BalanceState, and
 * button taps open payment transfer screens or an email confirmation dialog. The init block starts
 * collection, so the state always follows the latest emission with a known profile status.
 * emailConfirmationShown is kept across emissions and feeds the refill gradient flag.
 */
package ru.zalvovik.features.main.wallet.impl.components.balance

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationDialogScreenParams
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationSource
import ru.zalvovik.feature.emailconfirmation.api.EmailConfirmationScreenApi
import ru.zalvovik.features.main.wallet.impl.R
import ru.zalvovik.features.main.wallet.impl.components.balance.analytics.BalanceAnalytics
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal class BalanceViewModel(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    observeCustomerFromCache: CustomerSessionFlowUseCase,
    private val analytics: BalanceAnalytics,
    private val resourceProvider: ResourceProvider,
    private val displayUiDataStore: DisplayUiStorage,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val paymentTransferProvider: PaymentTransferNavigation,
    private val emailConfirmationDialogScreenNavigator: EmailConfirmationScreenApi,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel<BalanceState>(BalanceState(), router, navigationExecutor, activityInteractionAssistant) {

    /**
     * Set to true the first time a newly identified customer is seen and never reset, so later
     * emissions keep the gradient eligible for this ViewModel's lifetime.
     */
    private var emailConfirmationShown = false

    init {
        // Emissions with an unknown profile status are dropped and leave the previous state in
        // place. Collection stops when viewModelScope is cancelled.
        observeCustomerFromCache()
            .filter { it.profileStatus.notUnknown }
            .onEach(::updateData)
            .launchIn(viewModelScope)
    }

    fun onRefillClicked() {
        // Hides the gradient before navigating. The next customer emission recomputes it and may
        // show it again.
        reduceState { copy(refillButtonAnimatedGradientVisible = false) }
        navigateWithData(paymentTransferProvider, PaymentTransferParams(transferType = TransferType.WalletRefill))
        analytics.trackTopUpTap()
    }

    fun onWithdrawClicked() {
        // Reads the customer in a coroutine so the email check uses the cached data, and the
        // withdraw tap is tracked after either branch.
        viewModelScope.launch {
            val customer = getCustomerFromCache()
            if (customer.personalInfo.isEmailConfirmed.not()) {
                showEmailConfirmationDialog()
            } else {
                navigateWithData(paymentTransferProvider, PaymentTransferParams(TransferType.WalletWithdrawal))
            }
            analytics.trackWithdrawTap()
        }
    }

    fun showEmailConfirmationDialog() {
        // The dialog opens through its own navigator rather than navigateWithData, with a fixed
        // message and MAIN_SCREEN as the source.
        emailConfirmationDialogScreenNavigator.navigateTo(
            EmailConfirmationDialogScreenParams(
                resourceProvider.getString(R.string.balance_email_confirmation_message),
                EmailConfirmationSource.MAIN_SCREEN
            )
        )
    }

    private suspend fun updateData(customer: Customer) {
        if (customer.isNewIdentified && !emailConfirmationShown) {
            emailConfirmationShown = true
        }
        val balance = PriceFormatter.formatDecimal(
            customer.balance,
            currency = false
        )
        val isBlocked = customer.profileStatus.isBlocked
        val isRefillButtonEnabled = customer.paymentInfo.arePaymentsAllowed && !isBlocked
        // compareTo ignores scale and returns -1, 0 or 1, so withdrawal needs a strictly positive
        // balance: 0.00 gives 0 and disables it, while 0.01 gives 1. Because it also requires
        // refill to be enabled, a blocked profile or disallowed payments disables both buttons.
        val isWithdrawButtonEnabled = isRefillButtonEnabled && customer.balance.compareTo(BigDecimal.ZERO) == 1
        val refillButtonState: CpButtonState =
            if (isRefillButtonEnabled) CpButtonState.ENABLED else CpButtonState.DISABLED
        val withdrawButtonState: CpButtonState =
            if (isWithdrawButtonEnabled) CpButtonState.ENABLED else CpButtonState.DISABLED
        // The data store is only queried when the flag is set and refill is possible
        val isRefillButtonAnimatedGradientVisible =
            emailConfirmationShown && isRefillButtonEnabled && !displayUiDataStore.getTabOrder()
        // All five fields are replaced together, so one emission yields one consistent state.
        reduceState {
            copy(
                isBlocked = isBlocked,
                balance = balance,
                refillButtonState = refillButtonState,
                withdrawButtonState = withdrawButtonState,
                refillButtonAnimatedGradientVisible = isRefillButtonAnimatedGradientVisible
            )
        }
    }
}
