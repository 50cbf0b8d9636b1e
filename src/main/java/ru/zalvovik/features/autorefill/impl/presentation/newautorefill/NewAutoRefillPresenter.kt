/*
 * Runs the auto-refill settings screen. It builds the first state from the navigation params and
 * fetches the auto-refill info and, when the limits flag is on, the limits, in parallel. It
 * handles turning auto-refill on and off, removing it, and activating it through the payment SDK.
 * Each user action runs through the base class execute and, on success, calls loadState. The flags
 * passed to loadState choose which analytics events and messages fire after the refreshed data
 * arrives. visibleLimits is kept next to the UI state so that openLimits can pass the current
 * limits to the limits screen.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.DisableAutoRefill
import ru.zalvovik.features.autorefill.api.navigation.AutoRefillNavigation
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.features.autorefill.impl.analytics.MgpAnalytics
import ru.zalvovik.features.autorefill.impl.domain.usecase.DisableAutoRefillUseCase
import ru.zalvovik.features.autorefill.impl.domain.usecase.EnableAutoRefillUseCase
import ru.zalvovik.features.autorefill.impl.domain.usecase.RemoveAutoRefillUseCase
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoRoute
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillRoute
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferLoader
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

/**
 * The constructor-only parameters router, hasFeature and navigationExecutor are used while the
 * object is built. Only the stored vals are reachable afterwards.
 */
internal class NewAutoRefillPresenter @AssistedInject constructor (
    router: MainRouter,
    hasFeature: FeatureToggleChecker,
    @Assisted private val initParams: AutoRefillParams,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getAutoRefillPaymentId: TransferLoader,
    private val paymentSdkScreenProvider: PaymentSdkScreenNavigator,
    private val analytics: MgpAnalytics,
    private val getAutoRefillInfo: ObserveAutoRefillUseCase,
    private val enableAutoRefill: EnableAutoRefillUseCase,
    private val disableAutoRefill: DisableAutoRefillUseCase,
    private val removeAutoRefill: RemoveAutoRefillUseCase,
    private val getAutoRefillLimit: DisableAutoRefill,
    private val removeAutoRefillDialogProvider: RemoveAutoRefillRoute,
    private val autoRefillInfoBottomSheetDialogProvider: AutoRefillInfoRoute,
    private val resourceProvider: ResourceProvider,
    private val autoRefillLimitsFeatureProvider: AutoRefillNavigation,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel3<NewAutoRefillState>(
    NewAutoRefillState.fromNavigationModel(
        model = initParams,
        limitsFeatureEnabled = hasFeature.isEnabled(FeatureFlag.AUTOREFILL_LIMIT_ALLOWED)
    ),
    router,
    navigationExecutor,
    activityInteractionAssistant,
) {

    /**
     * Decides whether loadState requests limits and whether the init params are complete enough to
     * skip the first load.
     */
    private val hasAutoRefillLimitFeature = hasFeature.isEnabled(FeatureFlag.AUTOREFILL_LIMIT_ALLOWED)
    /**
     * Holds the last limits known to the presenter. It is seeded from the params, replaced on
     * every successful load and by setLimits, and read by openLimits.
     */
    private var visibleLimits: AutoRefillLimits? = null

    init {
        analytics.trackScreenView()
        initParams.autoRefillLimits?.let { visibleLimits = it }

        val isTypeLoaded = initParams.autoRefillType != null
        // Example: if the type is present, limits are null and the flag is on, the params are
        // incomplete and a load runs with the loading screen. If the type is present and the flag
        // is off, no load runs.
        val isFullLoaded = isTypeLoaded && (initParams.autoRefillLimits != null || !hasAutoRefillLimitFeature)

        if (!isFullLoaded) {
            loadState(showLoading = true)
        }
    }

    private fun disableAutoRefill() {
        // The success path reloads the screen with disable = true, so the disable toast and
        // analytics fire only after fresh data arrives. The second handleResponse lambda re-runs
        // this method, and the third applies a non-global error.
        execute(
            request = { disableAutoRefill.disable() },
            onStart = { reduceState { copy(isLoading = true) } },
            onSuccess = { loadState(disable = true) },
            onError = { apiError ->
                handleResponse(apiError, { disableAutoRefill() }, { errorProcessState(it) })
            },
        )
    }

    private fun enableAutoRefill() {
        // This message is shown before the request starts, so it appears even if enabling fails.
        activityInteractionAssistant.showInAppMessage("awp_toggle_on")

        execute(
            request = { enableAutoRefill.enable() },
            onStart = { reduceState { copy(isLoading = true) } },
            onSuccess = { loadState(enable = true) },
            onError = { apiError ->
                handleResponse(apiError, { enableAutoRefill() }, { errorProcessState(it) })
            },
        )
    }

    /**
     * When isGlobalError is true, the screen switches to ERROR and no API error message is shown.
     * When it is false, the current screen mode stays and the error message is shown. Both cases
     * clear the two loading flags.
     */
    private fun errorProcessState(apiError: ApiException, isGlobalError: Boolean = false) {
        reduceState { applyErrorState(isGlobalError) }
        if (!isGlobalError) {
            activityInteractionAssistant.showApiError(apiError.apiErrorCode)
        }
    }

    /**
     * showLoading puts the screen into LOADING first and later picks the error style. disable,
     * remove and enable select the success side effects. An action-driven reload therefore never
     * shows the loading screen.
     */
    private fun loadState(
        showLoading: Boolean = false,
        disable: Boolean = false,
        remove: Boolean = false,
        enable: Boolean = false,
    ) {
        if (showLoading) reduceState { setLoadingState() }

        // The work runs on the IO dispatcher. reduceState and the messenger calls below are made
        // from that coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            coroutineScope {
                // Info and limits are requested in parallel; limits only when the feature is on
                val infoDeferred = async { getAutoRefillInfo.execute() }
                val limitsDeferred = async {
                    // With the flag off, limits resolve to a successful null. The limit text then
                    // becomes null and visibleLimits is cleared.
                    if (hasAutoRefillLimitFeature) getAutoRefillLimit.execute() else Result.success(null)
                }

                val infoResult = infoDeferred.await()
                val limitsResult = limitsDeferred.await()

                // State changes only when both requests succeed. If either fails, the screen keeps
                // its mode apart from the error handling below.
                if (infoResult.isSuccess && limitsResult.isSuccess) {

                    val autoRefillModel = infoResult.getOrThrow()
                    val autoRefillLimit = limitsResult.getOrThrow()

                    visibleLimits = autoRefillLimit

                    if (disable) {
                        analytics.trackToggleClickDeactSuccess()
                        activityInteractionAssistant.showInAppMessage("awp_toggle_off")
                        activityInteractionAssistant.showSuccessMessage(
                            resourceProvider.getString(AutoRefillStrings.autorefill_disable_success_toast_message)
                        )
                    }

                    if (remove) {
                        analytics.trackUnlinkSuccess()
                        activityInteractionAssistant.showSuccessMessage(
                            resourceProvider.getString(AutoRefillStrings.remove_autorefill_success_toast_message)
                        )
                    }

                    if (enable) {
                        analytics.trackToggleClickActSuccess()
                    }

                    reduceState {
                        copy(
                            isLoading = false,
                            isLoadingRemove = false,
                            autoRefillInfo = autoRefillModel,
                            limitText = autoRefillLimit.formatLimitsText(),
                            screenMode = ContentState.CONTENT
                        )
                    }
                }

                // An info failure is preferred over a limits failure. When both succeed, error is
                // null and nothing more happens.
                val error = infoResult.exceptionOrNull() ?: limitsResult.exceptionOrNull()
                val apiException = error?.let(NetworkErrorUtils::toApiError)

                // The pending callback reloads without flags. showLoading is passed as
                // isGlobalError, so initial loads and retryLoad show the error screen. Reloads
                // after an action or a cancelled or failed payment keep the content and show an
                // error message.
                apiException?.let { apiError ->
                    handleResponse(
                        apiError,
                        onPending = { loadState() },
                        onError = { errorProcessState(apiError, showLoading) }
                    )
                }
            }
        }
    }

    private fun NewAutoRefillState.setLoadingState() = this.copy(screenMode = ContentState.LOADING)

    /**
     * Gives formatted text only when the limits exist and isEnabled is true. Otherwise it gives
     * null, which clears the limit text.
     */
    private fun AutoRefillLimits?.formatLimitsText(): String? {
        val amount = if (this != null && isEnabled) {
            PriceFormatter.formatDecimal(amount?.amountValue, currency = true)
        } else {
            null
        }
        return amount
    }

    /**
     * Changes only limitText. The other fields are kept.
     */
    private fun NewAutoRefillState.setContentState(limits: AutoRefillLimits?) =
        this.copy(limitText = limits.formatLimitsText())

    /**
     * When isError is false, the screen mode in the presenter's current state is copied in, so the
     * visible screen does not change.
     */
    private fun NewAutoRefillState.applyErrorState(isError: Boolean) =
        this.copy(
            isLoading = false,
            isLoadingRemove = false,
            screenMode = if (isError) ContentState.ERROR else state.screenMode
        )

    /**
     * Success, Unknown and WaitForMerchantConfirmation reload with the loading screen. Cancelled
     * and Failed reload quietly, so a load failure after them shows a message, not the error
     * screen.
     */
    fun onPaymentResult(result: PaymentProviderSdkContract.Result) {
        when (result) {
            PaymentProviderSdkContract.Result.Success -> {
                analytics.trackActivationSuccess()
                activityInteractionAssistant.showInAppMessage("awp_success")
                loadState(showLoading = true)
            }

            PaymentProviderSdkContract.Result.Cancelled -> {
                analytics.trackActivationError()
                loadState()
            }

            PaymentProviderSdkContract.Result.Unknown -> {
                analytics.trackBankFlowSteps()
                loadState(showLoading = true)
            }

            PaymentProviderSdkContract.Result.WaitForMerchantConfirmation -> {
                analytics.trackBankFlowSteps()
                loadState(showLoading = true)
            }

            is PaymentProviderSdkContract.Result.Failed -> {
                analytics.trackActivationError()
                loadState()
            }
        }
    }

    fun startPayment() {
        analytics.trackConnectClick()

        // The same launcher key string goes into PaymentSdkParams and into the navigation command.
        // On error there is no handleResponse retry: the loading flag is cleared and the API error
        // is shown directly.
        execute(
            request = { getAutoRefillPaymentId.load() },
            onStart = { reduceState { copy(isLoading = true) } },
            onSuccess = { paymentId ->
                val paymentData = PaymentProviderSdkContract.Payment(paymentId)
                val params = PaymentSdkParams(paymentData, "ZALVOVIK_SDK_LAUNCHER_KEY")
                runNavigationCommand(paymentSdkScreenProvider, "ZALVOVIK_SDK_LAUNCHER_KEY", params)
            },
            onError = { apiError ->
                reduceState { copy(isLoading = false) }
                activityInteractionAssistant.showApiError(apiError.apiErrorCode)
            }
        )
    }

    fun openInfoBottomSheet() {
        navigate(autoRefillInfoBottomSheetDialogProvider)
    }

    fun openLimits() {
        // Throws IllegalStateException when no limits are known. This happens after a successful
        // load with the limits flag off, which stores null.
        checkNotNull(visibleLimits) { "Visible limits container without limits data" }.also {
            navigateWithData(autoRefillLimitsFeatureProvider, it)
        }
    }

    /**
     * Updates both the cached limits and the displayed text. Passing null clears both.
     */
    fun setLimits(limits: AutoRefillLimits?) {
        visibleLimits = limits
        reduceState { setContentState(limits) }
    }

    fun openRemoveDialog() = navigate(removeAutoRefillDialogProvider)

    fun onRemoveAutoRefillClick() {
        removeAutoRefill()
    }

    private fun removeAutoRefill() {
        // This uses isLoadingRemove instead of isLoading, so the remove action has its own
        // progress flag. onBackPressed checks both flags.
        execute(
            request = { removeAutoRefill.remove() },
            onStart = { reduceState { copy(isLoadingRemove = true) } },
            onSuccess = { loadState(remove = true) },
            onError = { apiError ->
                handleResponse(apiError, {
                    // The retry lambda records the unlink-click event before calling
                    // removeAutoRefill again.
                    analytics.trackUnlinkClick()
                    removeAutoRefill() }, { errorProcessState(it) })
            }
        )
    }

    override fun onBackPressed() {
        // Back is ignored while any request is in progress. Both flags are cleared by a successful
        // load or by errorProcessState.
        if (!state.isLoadingRemove && !state.isLoading) super.onBackPressed()
    }

    fun retryLoad() {
        // A failure here shows the error screen, because showLoading is true.
        loadState(showLoading = true)
    }

    fun onAutoRefillInfoAction(autoRefillInfo: AutoRefillModel) {
        // A Disabled model turns auto-refill on, and an Enabled model turns it off.
        // ActiveAutoRefill triggers no action and no analytics.
        when(autoRefillInfo) {
            is AutoRefillModel.Disabled -> {
                analytics.trackToggleClickAct()
                enableAutoRefill()
            }
            is AutoRefillModel.Enabled -> {
                analytics.trackToggleClickDeact()
                disableAutoRefill()
            }
            is AutoRefillModel.ActiveAutoRefill -> { }
        }
    }

    /**
     * initParams is supplied at creation time. All other constructor dependencies come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            initParams: AutoRefillParams,
        ): NewAutoRefillPresenter
    }

}
