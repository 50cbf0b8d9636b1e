/*
 * Drives the SBP default-bank settings screen. It loads the bank list and the default-bank info
 * into SbpSettingsState, and reloads them whenever the settings store emits. User events reach
 * onEvent, which turns toggle and delete taps into confirmation dialogs. A confirmed dialog starts
 * an OTP permission request for set or delete. Success opens the OTP screen with the customer's
 * phone and the returned expiration time. A captcha error code opens the captcha screen instead,
 * and any other error is shown through the activity messenger.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation
import ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader
import ru.zalvovik.features.sbpsettings.api.SbpSettingsRefresher
import ru.zalvovik.features.sbpsettings.api.SbpSettingsStore
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete.DeleteDefaultBankCaptchaParams
import ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set.SetDefaultBankCaptchaParams
import ru.zalvovik.features.sbpsettings.impl.presentation.dialogs.ArgsDialogScreen
import ru.zalvovik.features.sbpsettings.impl.presentation.dialogs.DefaultBankDialogScreen
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpParams
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.set.SetDefaultBankOtpParams
import ru.zalvovik.model.api.ErrorCode

/**
 * Starts from a default SbpSettingsState. activityInteractionAssistant is handed to the base class
 * as its messenger and is also called directly here to show errors.
 */
class SbpDefaultBankViewModel(
    router: MainRouter,
    private val getCustomer: CustomerLoadUseCase,
    private val getBanksList: SbpSettingsLoader,
    private val getDefaultBankInfo: SbpSettingsRefresher,
    private val hasFeature: FeatureToggleChecker,
    private val postPermissionOtp: OtpCodeVerifier,
    private val sbpBanksListScreenNavigator: SbpBanksListNavigation,
    private val captchaScreenNavigator: CaptchaRoute,
    private val otpScreenNavigator: OtpScreenProvider,
    private val analytics: SbpSettingsAnalytics,
    private val activityInteractionAssistant: ActivityMessenger,
    private val defaultBankStatusChangedObservable: SbpSettingsStore,
    private val sbpBanksListDataStore: SbpSettingsBankRepository
) : BaseViewModel3<SbpSettingsState>(
    SbpSettingsState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * Logs the view, starts the first load, then subscribes to the settings store and the bank
     * store for the life of viewModelScope.
     */
    init {
        analytics.logSettingsView()
        loadDefaultBankState()
        defaultBankStatusChangedObservable
            .observeSettings()
            .onEach {
                // A store-driven reload keeps the current screen and raises only the global
                // loading overlay. It is cleared again by the failure branch of
                // loadDefaultBankState, or replaced when that method builds a new state.
                reduceState { state ->
                    state.copy(
                        globalLoading = true
                    )
                }
                loadDefaultBankState()
            }
            .launchIn(viewModelScope)
        // Bank emissions merge only the banks into the existing state through withBanks, without a
        // full reload.
        sbpBanksListDataStore
            .observeBanks()
            .onEach { banks ->
                reduceState { state ->
                    state.withBanks(banks)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * An unchecked toggle always opens the set-default dialog. A checked toggle opens the delete
     * dialog only when DEFAULT_BANK_DELETE_ALLOWED is on. For example, checked=true with the flag
     * off only logs the tap.
     */
    fun onDefaultBankToggled(defaultBankToggleChecked: Boolean, defaultBankName: String) {
        analytics.logDefaultBankTap()
        if (defaultBankToggleChecked.not()) {
            navigateCommand(DefaultBankDialogScreen.instance)
            return
        }
        if (defaultBankToggleChecked && hasFeature.isEnabled(FeatureFlag.DEFAULT_BANK_DELETE_ALLOWED)) {
            navigateCommand(ArgsDialogScreen(defaultBankName))
        }
    }

    /**
     * Unlike the toggle path, this opens the delete dialog without checking the feature flag.
     */
    fun showDeleteDialog(defaultBankName: String) {
        analytics.logDeleteTap()
        navigateCommand(ArgsDialogScreen(defaultBankName))
    }

    /**
     * A cancelled dialog is only logged; deletion starts only after confirmation.
     */
    fun onDeleteDialogResult(isConfirmed: Boolean) {
        if (isConfirmed.not()) {
            analytics.logDeleteConfirmCancel()
            return
        }
        analytics.logDeleteConfirmTap()
        deleteDefaultBank()
    }

    /**
     * A manual retry switches the whole screen to INITIAL_LOADING, whereas store-driven reloads
     * keep the content and show globalLoading.
     */
    fun onRetry() {
        reduceState { state -> state.copy(screenMode = SbpSettingsViewState.INITIAL_LOADING) }
        loadDefaultBankState()
    }

    fun onSetDialogResult(isConfirmed: Boolean) {
        if (isConfirmed.not()) {
            analytics.logDefaultBankConfirmCancel()
            return
        }
        analytics.logDefaultBankConfirmNext()
        setDefaultBank()
    }

    /**
     * Asks for OTP permission for the "defaultBankDelete" operation. The success value is the OTP
     * expiration time, passed with the customer's phone to the delete OTP screen. The failure's
     * apiErrorCode decides between captcha and an error message.
     */
    fun deleteDefaultBank() {
        execute(
            request = { postPermissionOtp.verifyCode("defaultBankDelete") },
            onStart = { reduceState { state -> state.copy(globalLoading = true) } },
            onFinally = { reduceState { state -> state.copy(globalLoading = false) } },
            onSuccess = { expirationTime ->
                val userPhone = getCustomer.invoke().personalInfo.phone
                otpScreenNavigator.navigateTo(DeleteDefaultBankOtpParams(userPhone, expirationTime))
            },
            onError = { exception ->
                requestCaptcha(exception.apiErrorCode, DefaultBankRequestType.DELETE_DEFAULT_BANK)
            }
        )
    }

    /**
     * Same flow as deleteDefaultBank, but for the "defaultBankSet" operation and the set-default
     * OTP and captcha params.
     */
    fun setDefaultBank() {
        execute(
            request = { postPermissionOtp.verifyCode("defaultBankSet") },
            onStart = { reduceState { state -> state.copy(globalLoading = true) } },
            onFinally = { reduceState { state -> state.copy(globalLoading = false) } },
            onSuccess = { expirationTime ->
                val userPhone = getCustomer.invoke().personalInfo.phone
                otpScreenNavigator.navigateTo(SetDefaultBankOtpParams(userPhone, expirationTime))
            },
            onError = { exception ->
                requestCaptcha(exception.apiErrorCode, DefaultBankRequestType.SET_DEFAULT_BANK)
            }
        )
    }

    /**
     * Exhaustive when over SbpSettingsEvent; each branch delegates to a public handler, so the UI
     * can also call those handlers directly.
     */
    fun onEvent(event: SbpSettingsEvent) = when (event) {
        is SbpSettingsEvent.OnDefaultBankClick ->
            onDefaultBankToggled(event.defaultBankToggleChecked, event.defaultBankName)
        is SbpSettingsEvent.OnAllowedBanksClick -> openBanksList()
        is SbpSettingsEvent.OnRefreshClick -> onRetry()
        is SbpSettingsEvent.OnBackPressed -> onBackPressed()
        is SbpSettingsEvent.OnDeleteDefaultBankClick -> showDeleteDialog(event.defaultBankName)
    }

    fun openBanksList() {
        sbpBanksListScreenNavigator.onShow()
    }

    /**
     * Only NEED_CAPTCHA and NEED_CBAF_CAPTCHA lead to the captcha screen. Any other code is shown
     * with showProfileApiError and the flow stops.
     */
    private suspend fun requestCaptcha(
        apiErrorCode: ApiErrorCode,
        errorRequestType: DefaultBankRequestType
    ) {
        val errorCode = apiErrorCode.errorCode
        if (errorCode != ErrorCode.NEED_CAPTCHA && errorCode != ErrorCode.NEED_CBAF_CAPTCHA) {
            activityInteractionAssistant.showProfileApiError(apiErrorCode, true)
            return
        }
        // The error code picks the captcha reason, and the request type picks the set or delete
        // params class. For example, NEED_CBAF_CAPTCHA on a delete yields
        // DeleteDefaultBankCaptchaParams with the mapped reason and the phone.
        val captchaType = CaptchaReasonMapper.toCaptchaReason(errorCode)
        val userPhone = getCustomer.invoke().personalInfo.phone
        val params: CaptchaParams = when (errorRequestType) {
            DefaultBankRequestType.SET_DEFAULT_BANK -> SetDefaultBankCaptchaParams(captchaType, userPhone)
            DefaultBankRequestType.DELETE_DEFAULT_BANK -> DeleteDefaultBankCaptchaParams(captchaType, userPhone)
        }
        captchaScreenNavigator.navigateTo(params)
    }

    // Shows the API error of a failed result, if there is one
    private fun Result<*>.handleLoadError() {
        // Successful results, and throwables that toApiError does not map to an API error, show
        // nothing.
        exceptionOrNull()?.let { throwable ->
            NetworkErrorUtils.toApiError(throwable)
                ?.apiErrorCode
                ?.let { errorType -> activityInteractionAssistant.showApiError(errorType) }
        }
    }

    /**
     * Passed to requestCaptcha so that a captcha raised by either request opens the captcha screen
     * with the matching params.
     */
    enum class DefaultBankRequestType {
        SET_DEFAULT_BANK,
        DELETE_DEFAULT_BANK
    }

    // Loads the banks list and the default bank in parallel
    private fun loadDefaultBankState() {
        // Both async calls start before either await, so the two loads run concurrently.
        // coroutineScope lets return@coroutineScope end the load early, while still waiting for
        // the default-bank call to complete.
        viewModelScope.launch {
            coroutineScope {
                val bankListDeferred = async { getBanksList.load() }
                val defaultBankDeferred = async {
                    getDefaultBankInfo.refresh()
                }

                val bankListResult = bankListDeferred.await()
                // A failed bank list puts the whole screen into ERROR and ignores the default-bank
                // result.
                if (bankListResult.isFailure) {
                    reduceState { state ->
                        state.copy(screenMode = SbpSettingsViewState.ERROR, globalLoading = false)
                    }
                    bankListDeferred.await().handleLoadError()
                    return@coroutineScope
                }

                // The lambda ignores the current state and builds a fresh one from the phone, the
                // banks, the default-bank info and the delete flag.
                updateState { state ->
                    val userPhone = getCustomer.invoke().personalInfo.phone
                    SbpSettingsState.create(
                        phone = userPhone,
                        banks = bankListDeferred.await().getOrThrow(),
                        defaultBankInfo = defaultBankDeferred.await().getOrNull(),
                        allowed =
                            hasFeature.isEnabled(FeatureFlag.DEFAULT_BANK_DELETE_ALLOWED)
                    )
                }

                // The default-bank error is reported after the state update. For example, if the
                // list loads but the refresh fails, the banks appear with no default bank and the
                // API error is shown.
                defaultBankDeferred.await().handleLoadError()
            }
        }
    }
}
