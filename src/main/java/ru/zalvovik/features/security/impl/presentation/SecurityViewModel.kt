/*
 * Backs a security settings screen. On creation it shows an in-app message, logs a view event, and
 * loads the biometry flags into SecurityState. Its methods turn UI clicks and dialog, passcode and
 * biometric results into analytics events, dialog navigation or state changes. A passcode result
 * of EncryptWithBiometry hands the PIN to the screen through encryptionPinFlow. Both session paths
 * finish on the welcome screen, and several results end with isFingerprintActive set to false.
 */
package ru.zalvovik.features.security.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.biometric.BiometricResult
import ru.zalvovik.features.aida.biometric.service.BiometricService
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.passcode.auth.api.router.PassCodeFlowRouter
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.security.impl.SecurityResourceIds
import ru.zalvovik.features.security.impl.analytics.SecurityAnalytics
import ru.zalvovik.features.security.impl.presentation.dialogs.ChangePinDialogScreen as SecurityDialogOneNavigation
import ru.zalvovik.features.security.impl.presentation.dialogs.CloseCurrentSessionDialogScreen as SecurityDialogThreeNavigation
import ru.zalvovik.features.security.impl.presentation.dialogs.CloseAllSessionsDialogScreen as SecurityDialogTwoNavigation

internal class SecurityViewModel(
    private val activityInteractionAssistant: ActivityMessenger,
    router: MainRouter,
    private val walletFingerprintService: BiometricService,
    private val welcomeScreenNavigator: WelcomeNavigator,
    private val customerLogoutRepository: CustomerSessionApi,
    private val passCodeActivityProvider: PassCodeFlowRouter,
    navigationExecutor: NavigationDispatcher,
    private val securityAnalytics: SecurityAnalytics,
): BaseViewModel<SecurityState>(
    SecurityState(),
    router,
    navigationExecutor,
    activityInteractionAssistant
) {

    /**
     * With replay 0 and one extra buffer slot that drops the oldest value, tryEmit never suspends
     * and always returns true. A PIN emitted while nothing collects is not kept for later
     * collectors.
     */
    private val eventFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * A read-only view of eventFlow, so only this class can emit PINs.
     */
    val encryptionPinFlow: SharedFlow<String> = eventFlow.asSharedFlow()

    init {
        activityInteractionAssistant.showInAppMessage(ANALYTIC_SCREEN)
        securityAnalytics.viewSecurity()
        // Both service calls finish before a single reduceState writes the two flags, so the state
        // never holds one new flag beside one stale one.
        viewModelScope.launch {
            val isBiometricAvailable = walletFingerprintService.isBiometryAvailable()
            val isFingerprintActive = walletFingerprintService.checkBiometryEnabled()
            reduceState {
                copy(
                    isBiometricAvailable = isBiometricAvailable,
                    isFingerprintActive = isFingerprintActive,
                )
            }
        }
    }

    /**
     * Logs the change-PIN tap and opens the dialog imported as SecurityDialogOneNavigation.
     */
    fun onDisableBiometryClick() {
        securityAnalytics.changePinTap()
        navigateCommand(SecurityDialogOneNavigation.INSTANCE)
    }

    /**
     * Shows the warning, then starts the same fetchSessions-then-welcome path that onRetry uses.
     */
    fun showChangePinInfo() {
        activityInteractionAssistant.showWarningMessageResource(SecurityResourceIds.change_pin_info_description)
        forgetCustomer()
    }

    /**
     * Logs closeAllSessions and opens the dialog imported as SecurityDialogTwoNavigation.
     */
    fun onChangePinClick() {
        securityAnalytics.closeAllSessions()
        navigateCommand(SecurityDialogTwoNavigation.INSTANCE)
    }

    /**
     * Only records analytics, with confirm for true and cancel for false; it changes no state and
     * does not navigate.
     */
    fun onBiometryDialogResult(isConfirmed: Boolean) {
        if (isConfirmed) {
            securityAnalytics.closeAllSessionsConfirm()
        } else {
            securityAnalytics.closeAllSessionsCancel()
        }
    }

    fun showFingerprintDialog() {
        navigateCommand(SecurityDialogThreeNavigation.INSTANCE)
    }

    fun onRetry() {
        forgetCustomer()
    }

    /**
     * Branches on the current state value. If active, it clears biometry and then marks it
     * inactive. Otherwise it launches the passcode flow in BIOMETRY_ENCRYPTION mode, and if
     * navigationExecutor is null nothing is launched.
     */
    fun onBiometryToggle() {
        with(state) {
            if (isFingerprintActive) {
                viewModelScope.launch {
                    walletFingerprintService.clearBiometry()
                    reduceState {
                        copy(
                            isFingerprintActive = false,
                        )
                    }
                }
            } else {
                navigationExecutor?.dispatchWithArgs(
                    screen = passCodeActivityProvider,
                    args = PassCodeAidaParams(
                        reason = PassCodeMode.BIOMETRY_ENCRYPTION
                    ),
                    tag = "PASS_CODE_ACTIVITY_AIDA_FOR_ENCRYPTION_LAUNCHER_KEY",
                    router = router
                )
            }
        }
    }

    /**
     * EncryptWithBiometry forwards its pin to encryptionPinFlow, Logout runs logoutCustomer, and
     * any other result marks biometry inactive.
     */
    fun onPassCodeResult(result: PassCodeResult) {
        when (result) {
            is PassCodeResult.EncryptWithBiometry -> eventFlow.tryEmit(result.pin)
            is PassCodeResult.Logout -> logoutCustomer()
            else -> resetProgress()
        }
    }

    /**
     * Reacts only to Logout and ignores every other result.
     */
    fun onPassCodeLogoutResult(result: PassCodeResult) {
        if (result is PassCodeResult.Logout) {
            logoutCustomer()
        }
    }

    /**
     * The welcome navigation runs only after fetchSessions returns inside the coroutine.
     */
    private fun forgetCustomer() {
        viewModelScope.launch {
            customerLogoutRepository.fetchSessions()
            navigateToWelcome()
        }
    }


    /**
     * Like forgetCustomer, but it waits for fetchSessionInfo instead.
     */
    private fun logoutCustomer() {
        viewModelScope.launch {
            customerLogoutRepository.fetchSessionInfo()
            navigateToWelcome()
        }
    }

    /**
     * Logs exitSettings before navigating, so each path to the welcome screen records it once.
     */
    private fun navigateToWelcome() {
        securityAnalytics.exitSettings()
        router.navigateTo(welcomeScreenNavigator.getScreen())
    }

    private fun resetProgress() {
        reduceState {
            copy(
                isFingerprintActive = false,
            )
        }
    }

    /**
     * Only Failure shows an error message. Every result, Success included, then sets
     * isFingerprintActive to false.
     */
    fun onBiometryResult(result: BiometricResult) {
        when (result) {
            is BiometricResult.Success -> {}
            BiometricResult.Failure -> {
                activityInteractionAssistant.showErrorMessageResource(SecurityResourceIds.unknown_error)
            }
            BiometricResult.Cancelled, BiometricResult.UserCancelled, BiometricResult.Skipped -> {}
        }
        resetProgress()
    }

    /**
     * Success and Failure set isFingerprintActive to false, while Cancelled, UserCancelled and
     * Skipped set it to true.
     */
    fun onBiometryEnrollResult(result: BiometricResult) {
        when (result) {
            is BiometricResult.Success, BiometricResult.Failure -> {
                resetProgress()
            }
            BiometricResult.Cancelled, BiometricResult.UserCancelled, BiometricResult.Skipped -> {
                reduceState {
                    copy(
                        isFingerprintActive = true
                    )
                }
            }

        }
    }

    private companion object {
        /**
         * Passed to showInAppMessage when the view model is created.
         */
        const val ANALYTIC_SCREEN = "security_screen_open"
    }
}
