/*
 * Runs the settings screen. It copies the cached customer into SettingsState, sends e-mail
 * confirmation links, opens other features, and chooses between the blocked notice and the
 * enable-notifications notice. The init block subscribes to the customer session flow, and that
 * subscription is the only place where customer fields reach the state. The refresh, resume and
 * removal fetches only toggle progress flags or pick a route. Two private flags, emailConfirmed
 * and isDenied, last for the presenter's lifetime and override what a fresh emission alone would
 * show. Every network call goes through execute from BaseViewModel3, with onStart, onSuccess,
 * onError and onFinally callbacks.
 */
package ru.zalvovik.features.settings.impl.presentation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aboutscreen.api.AboutScreen
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsNavigation
import ru.zalvovik.features.changeemail.api.ChangeEmailApi
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.features.rateapp.api.RateAppFeatureApi
import ru.zalvovik.features.rateapp.api.model.RateAppParams
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics
import ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountNavigation
import ru.zalvovik.features.sbpsettings.api.SbpSettingsApi
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsUseCase
import ru.zalvovik.features.settings.impl.SettingsResources
import ru.zalvovik.features.settings.impl.presentation.dialogs.blocked.BlockedDialogScreen
import ru.zalvovik.features.settings.impl.presentation.dialogs.needwithdraw.NeedWithdrawDialogScreen
import ru.zalvovik.model.api.ErrorCode

/**
 * Uses assisted injection: screenParams is passed through Factory.create, and every other
 * dependency comes from the graph.
 */
internal class SettingsPresenter @AssistedInject constructor(
    router: MainRouter,
    private val activityAssistant: ActivityMessenger,
    observeCustomerFromCache: CustomerSessionFlowUseCase,
    @Assisted private val screenParams: SettingsScreenParams,
    private val analytics: SettingsAnalytics,
    private val removeAccountAnalytics: RemoveAccountAnalytics,
    private val deviceInfo: DeviceInfoSource,
    private val emailConfirmationSender: SettingsUseCase,
    private val cachedCustomerUseCase: CustomerLoadUseCase,
    private val remoteCustomerUseCase: CustomerRefreshUseCase,
    private val changeEmailNavigator: ChangeEmailApi,
    private val sbpSettingsNavigator: SbpSettingsApi,
    private val rateAppNavigator: RateAppFeatureApi,
    private val aboutScreenNavigator: AboutScreen,
    private val blockingReasonNavigator: BlockingReasonsNavigation,
    private val tabsNavigator: TabsRouter,
    private val removeAccountNavigator: RemoveAccountNavigation,
    private val paymentTransferNavigator: PaymentTransferNavigation,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel3<SettingsState>(SettingsState(), router, navigationExecutor, activityAssistant) {

    // Set once a confirmation e-mail was sent or no attempts are left; the status then shows "wait".
    private var emailConfirmed = false
    // Set when the user dismissed the enable-notifications notice.
    private var isDenied = false

    /**
     * Starts two independent jobs in viewModelScope: an optional one-shot confirmation send, and a
     * customer subscription that lasts as long as the scope does.
     */
    init {
        activityAssistant.showInAppMessage("settings_screen_open")
        viewModelScope.launch {
            // The link goes to the cached customer's address, so it is sent once per presenter
            // creation and does not wait for the flow's first emission.
            if (screenParams.isConfirmationNeeded) {
                val customer = cachedCustomerUseCase()
                sendConfirmationEmail(customer.personalInfo.email)
            }
        }

        // Each emission rebuilds the customer-dependent part of the state. It reads the previous
        // state to keep notice settings that the customer data does not decide.
        observeCustomerFromCache()
            .onEach { customer ->
                val newType = if (customer.isProfileBlocked) InlineNotificationType.BLOCKED
                else state.inlineNotificationType
                // A blocked profile always shows the notice. If the previous type was BLOCKED and
                // the profile is no longer blocked, the notice is hidden. In any other case the
                // current visibility is kept, so a notifications notice survives emissions.
                val newShow = if (customer.isProfileBlocked) true
                else if (state.inlineNotificationType == InlineNotificationType.BLOCKED) false
                else state.inlineNotificationVisible
                // The delete button is enabled only for a customer whose e-mail is confirmed.
                val authorized = customer.personalInfo.isEmailConfirmed
                // Once a link was sent or attempts ran out, later emissions keep the "wait" status
                // even though the server still reports the e-mail as unconfirmed.
                val emailStatusId =
                    if (emailConfirmed) SettingsResources.email_confirmation_status_wait
                    else SettingsResources.email_confirmation_status_not_confirmed
                // Example: the e-mail is unconfirmed and no link has been sent, so the status is
                // shown. After a successful send, emailConfirmed is true and the status is hidden
                // on the next emission.
                val showStatusTextView = !customer.personalInfo.isEmailConfirmed && !emailConfirmed
                reduceState {
                    it.copy(
                        phone = customer.personalInfo.phone,
                        email = customer.personalInfo.email,
                        personalDataBlockEnabled = !customer.isProfileBlocked,
                        emailConfirmationStatusResId = emailStatusId,
                        emailConfirmationStatusVisible = showStatusTextView,
                        inlineNotificationType = newType,
                        inlineNotificationVisible = newShow,
                        deleteAccountButtonEnabled = authorized,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs on every resume, so the notice is re-evaluated whenever the user returns from system
     * settings.
     */
    fun checkAndRoute() {
        val isBlocked = state.inlineNotificationType == InlineNotificationType.BLOCKED
        // The notice is wanted only while the device reports notifications disabled for this id
        // and the user has not dismissed it in this presenter.
        val needNotifications = !deviceInfo.areNotificationsEnabled("1003") && !isDenied
        when {
            // The blocked notice has priority and is left untouched.
            isBlocked -> return
            needNotifications -> reduceState { it.showEnableNotificationsNotice() }
            else -> {
                reduceState { it.copy(inlineNotificationVisible = false) }
            }
        }
    }

    fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ClickNotificationAction -> handleNotificationAction(
                event.context
            )
            SettingsEvent.ClickAboutScreen -> navigate(aboutScreenNavigator)
            // Uses the address currently held in state, which the session flow keeps up to date.
            SettingsEvent.ClickSendConfirmationEmail -> sendConfirmationEmail(
                state.email)
            SettingsEvent.ClickDeleteAccount -> requestAccountRemoval()
            SettingsEvent.ClickChangeEmail -> openChangeEmail()
            SettingsEvent.ClickSbpSettings -> sbpSettingsNavigator.onShow()
            SettingsEvent.ClickRateApp -> rateAppNavigator.navigateTo(RateAppParams(false))
            SettingsEvent.ClickDeny -> denyAccess()
            SettingsEvent.ClickBack -> onBackPressed()
            SettingsEvent.ClickUpdateUser -> refreshCustomer()
        }
    }

    /**
     * onStart shows progress. Success and each error branch then set the final confirmation
     * status.
     */
    private fun sendConfirmationEmail(email: String) {
        execute(
            request = { emailConfirmationSender.fetchSetting(email) },
            onStart = { reduceState { it.showSendLinkInProgress() } },
            onSuccess = { showEmailConfirmedToast() },
            onError = { it -> handleError(it) },
        )
    }

    /**
     * ATTEMPTS_EXHAUSTED is treated like a sent link: it sets emailConfirmed, so later emissions
     * keep showing "wait". The other codes show a message and revert to "not confirmed" without
     * touching the flag, so the user can retry.
     */
    private fun handleError(it: ApiException) {
        when (it.apiErrorCode.errorCode) {
            ErrorCode.ATTEMPTS_EXHAUSTED -> {
                activityAssistant.showWarningMessageResource(
                    titleRes = SettingsResources.attempts_exhausted_error_description,
                )
                emailConfirmed = true
                reduceState { it.showEmailConfirmationWait() }
            }
            ErrorCode.DENY_AF -> {
                activityAssistant.showErrorMessageResource(
                    titleRes = SettingsResources.deny_error_title,
                    descriptionRes = SettingsResources.deny_error_text,
                    showCloseButton = true,
                )
                reduceState { it.showEmailConfirmationNotConfirmed() }
            }
            else -> {
                activityAssistant.showProfileApiError(it.apiErrorCode)
                reduceState { it.showEmailConfirmationNotConfirmed() }
            }
        }
    }

    private fun showEmailConfirmedToast() {
        activityAssistant.showSuccessMessageResource(
            titleRes = SettingsResources.email_confirmed_toast_notification_title,
            descriptionRes = SettingsResources.email_confirmed_toast_notification_description,
        )
        // Must be set before later emissions arrive, otherwise the next customer update would
        // switch the status back to "not confirmed".
        emailConfirmed = true
        reduceState { it.showEmailConfirmationWait() }
    }

    fun openChangeEmail() {
        navigate(changeEmailNavigator)
        analytics.logEmailView()
    }

    /**
     * The action follows whichever notice type is currently in state.
     */
    fun handleNotificationAction(context: Context) {
        when (state.inlineNotificationType) {
            InlineNotificationType.BLOCKED -> blockingReasonNavigator.onShow()
            InlineNotificationType.NEED_ENABLE_NOTIFICATIONS -> openNotificationSettings(
                context)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the system settings screen start even when the context is not an
     * Activity. EXTRA_APP_PACKAGE opens the page for this app.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
            .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }

    /**
     * The dismissal is kept only in memory, so checkAndRoute stops re-showing the notice until the
     * presenter is recreated.
     */
    fun denyAccess() {
        isDenied = true
        reduceState { it.copy(inlineNotificationVisible = false) }
    }

    /**
     * Fetches the customer remotely instead of from cache so the balance check uses current data.
     * onFinally re-enables the button whether the fetch succeeds or fails.
     */
    fun requestAccountRemoval() {
        removeAccountAnalytics.trackTap()
        execute(
            request = { remoteCustomerUseCase() },
            onStart = { reduceState { it.showRefreshing() } },
            onFinally = { reduceState { it.enableDeleteAccountButton() } },
            onSuccess = { customer ->
                val hasBalance = customer.balance > BigDecimal.ZERO
                when {
                    // Example: a balance of 10 on a blocked profile opens the blocked dialog, and
                    // a balance of 10 on an active profile opens the withdraw dialog. A zero or
                    // negative balance goes straight to removal, even for a blocked profile.
                    hasBalance && customer.isProfileBlocked -> {
                        navigateCommand(BlockedDialogScreen.INSTANCE)
                    }
                    hasBalance -> {
                        navigateCommand(NeedWithdrawDialogScreen.INSTANCE)
                    }
                    else -> removeAccountNavigator.onShow()
                }
            },
            onError = { activityAssistant.showProfileApiError(it.apiErrorCode) },
        )
    }

    /**
     * Only drives the refreshing indicator. New data is not applied here, so the screen changes
     * only if the session flow emits.
     */
    private fun refreshCustomer() {
        execute(
            request = { remoteCustomerUseCase() },
            onStart = { reduceState { it.copy(isRefreshing = true) } },
            onFinally = { reduceState { it.copy(isRefreshing = false) } },
            onError = { activityAssistant.showProfileApiError(it.apiErrorCode) }
        )
    }

    /**
     * Each resume re-checks the notice and refetches the customer. Failures here go through
     * showApiError rather than the profile-specific error handler.
     */
    override fun onResume() {
        super.onResume()
        checkAndRoute()
        execute(
            request = { remoteCustomerUseCase() },
            onError = { activityAssistant.showApiError(it.apiErrorCode) },
        )
    }

    override fun onStart() {
        super.onStart()
        analytics.logSettingsView()
    }

    /**
     * Only records analytics. No navigation happens.
     */
    fun enableAccountRemoval() {
        removeAccountAnalytics.trackUserBlockedView(true)
    }

    /**
     * Records analytics, then switches to the Main tab.
     */
    fun disableAccountRemovalAndOpenMain() {
        removeAccountAnalytics.trackUserBlockedView(false)
        tabsNavigator.selectTab(SelectedTab.Main)
    }

    /**
     * Only records analytics.
     */
    fun enableAccountDeletion() {
        removeAccountAnalytics.trackNeedWithdrawView(true)
    }

    /**
     * Records analytics, then opens the payment transfer feature preset to wallet withdrawal.
     */
    fun disableAccountDeletionAndWithdraw() {
        removeAccountAnalytics.trackNeedWithdrawView(false)
        navigateWithData(
            paymentTransferNavigator,
            PaymentTransferParams(
                transferType = TransferType.WalletWithdrawal,
            ),
        )
    }

    /**
     * Dagger generates this factory, and callers must supply the per-screen SettingsScreenParams.
     */
    @AssistedFactory
    interface Factory {
        fun create(screenParams: SettingsScreenParams): SettingsPresenter
    }
}
