/*
 * Drives the account screen: it builds the screen state (menu items, profile status, phone,
 * loaders, email-confirmation banner) and turns item taps into navigation to other features. Each
 * resume or pull-to-refresh calls refreshAutoRefillState. That call loads the customer,
 * responsible gaming status, report types and feature flags in parallel, loads auto-refill data
 * when allowed, and then writes one state update. Two collectors started in init watch the cached
 * customer session: one raises identifiedState, the other clears the loaded flag. Private fields
 * hold the results of the last finished refresh, so the reports and auto-refill click handlers
 * read those values instead of loading again.
 */
package ru.zalvovik.features.main.account.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import java.util.concurrent.CancellationException
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.DisableAutoRefill
import ru.zalvovik.features.autorefill.api.navigation.NewAutoRefillScreen
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams
import ru.zalvovik.features.blockedinfo.api.BlockedInfoNavigation
import ru.zalvovik.features.education.api.EducationApi
import ru.zalvovik.features.finance.api.FinanceApi
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.reports.api.ReportsApi
import ru.zalvovik.features.reports.api.ReportType
import ru.zalvovik.features.reports.api.navigation.ReportsNavigation
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams
import ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingApi
import ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingNavigation
import ru.zalvovik.features.security.api.SecurityFeatureApi
import ru.zalvovik.features.settings.api.AutoSendEmailConfirmation
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsScreenTarget

/**
 * The AccountState() passed to the base class is what the screen shows until the first refresh
 * reduces it.
 */
internal class AccountPresenter(
    router: MainRouter,
    private val analytics: AccountAnalytics,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getCustomerFromRemote: CustomerRefreshUseCase,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val observeCustomerFromCache: CustomerSessionFlowUseCase,
    private val isResponsibleGamingEnabled: ResponsibleGamingApi,
    private val getReportTypes: ReportsApi,
    private val blockedInfoScreenNavigator: BlockedInfoNavigation,
    private val educationScreenNavigator: EducationApi,
    private val identificationScreenNavigator: IdentificationNavigation,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val responsibleGamingScreenNavigator: ResponsibleGamingNavigation,
    private val reportsScreenNavigator: ReportsNavigation,
    private val tabsScreenNavigator: TabsRouter,
    private val financeScreenNavigator: FinanceApi,
    private val securityScreenNavigator: SecurityFeatureApi,
    private val newGetAutoRefillInfoUseCase: ObserveAutoRefillUseCase,
    private val autoRefillScreenNavigator: NewAutoRefillScreen,
    private val isAutoRefillAvailable: LoadAutoRefillUseCase,
    private val appSettingsDataStore: AppSettingsStorage,
    private val getAutoRefillLimit: DisableAutoRefill,
    private val hasFeature: FeatureToggleChecker,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel3<AccountState>(AccountState(), router, navigationExecutor, activityInteractionAssistant) {

    companion object {
        /**
         * Pause in milliseconds between clearing identifiedState and switching to the Main tab in
         * openMainTab.
         */
        private const val MAIN_TAB_DELAY_MS = 300L
    }

    // Set true at the end of each completed refresh and back to false by observeCustomerState;
    // refreshAutoRefillState shows the global loader only while it is false.
    private var autoRefillEnabled: Boolean = false

    // Once either email-banner action sets it, it stays true for this presenter's life, so later
    // refreshes keep confirmEmailNotificationVisible false even if the email is still unconfirmed.
    private var shouldSkipAutoRefill = false
    // Report types from the last refresh, or empty if loading failed; it decides whether the
    // Reports item appears and is handed to the reports screen.
    private var availableReports = emptyList<ReportType>()

    // Null means no pending event; Unit means the customer became identified. Because StateFlow
    // drops equal values, a second Unit is not delivered again until openMainTab resets it to
    // null.
    private val mutableIdentifiedState = MutableStateFlow<Unit?>(null)

    val identifiedState: StateFlow<Unit?> = mutableIdentifiedState.asStateFlow()

    // Last loaded auto-refill model, where null hides the AutoRefill item. A refresh overwrites it
    // only when the flag and availability checks pass; otherwise the earlier value stays.
    private var actualAutoRefillState: AutoRefillModel? = null

    // Limits passed to the auto-refill screen; loaded only when the limits flag is also on,
    // otherwise kept from earlier refreshes.
    private var actualAutoRefillLimitState: AutoRefillLimits? = null

    init {
        // Fires each time this presenter is created, before any data is loaded.
        activityInteractionAssistant.showInAppMessage("account_screen_open")
        analytics.trackAccountView()

        // Each runs in its own coroutine, so both collect the customer session flow at the same
        // time.
        viewModelScope.launch {
            loadCustomerState()
        }
        viewModelScope.launch {
            observeCustomerState()
        }
    }

    fun openIdentification() {
        // Uses the profile status from the current state, which is whatever the last completed
        // refresh wrote, or the default before that.
        identificationScreenNavigator.navigateTo(IdentificationParams(state.profileStatus))
    }

    fun openMainTab() {
        viewModelScope.launch {
            // Resetting to null lets a later identification emit Unit again; the tab switch then
            // waits MAIN_TAB_DELAY_MS.
            mutableIdentifiedState.emit(null)
            delay(MAIN_TAB_DELAY_MS)
            tabsScreenNavigator.selectTab(SelectedTab.Main)
        }
    }

    // Emits once the customer moves from open registration to identified.
    private suspend fun loadCustomerState() {
        // The cached status is the baseline, so only a change seen in the flow counts. Example:
        // cache says open registration and the flow then delivers identified, so Unit is emitted.
        val initialState = getCustomerFromCache()
        var previousStatus = initialState.profileStatus
        observeCustomerFromCache().collect { currentCustomer ->
            if (previousStatus.isOpenReg && currentCustomer.profileStatus.isIdentified) {
                mutableIdentifiedState.emit(Unit)
            }
            previousStatus = currentCustomer.profileStatus
        }
    }

    // Order is fixed: Settings, Security, optional AutoRefill, Finance, optional Reports. Example:
    // an identified customer with two report types and an Enabled auto-refill model gives five
    // items, with AutoRefill(enabled = true). A blocked customer with no reports and a null model
    // gives Settings, Security, Finance.
    private fun buildAccountItems(customer: Customer): List<AccountItem> {
        val showReport =
            availableReports.isNotEmpty() && (customer.profileStatus.isIdentified || customer.profileStatus.isBlocked)

        return buildList {
            add(AccountItem.Settings)
            add(AccountItem.Security)
            // Any model other than Enabled still shows the item, with enabled = false.
            actualAutoRefillState?.let { state ->
                add(AccountItem.AutoRefill(enabled = state is AutoRefillModel.Enabled))
            }
            add(AccountItem.Finance)
            if (showReport) {
                add(AccountItem.Reports)
            }
        }
    }

    // Resets the loaded flag when the profile status drops back to unknown.
    private suspend fun observeCustomerState() {
        // Only a transition counts: if the cache is already unknown at start, an unknown value in
        // the flow changes nothing.
        val initialState = getCustomerFromCache()
        var previousStatus = initialState.profileStatus
        observeCustomerFromCache().collect { currentCustomer ->
            if (previousStatus.notUnknown && currentCustomer.profileStatus.isUnknown) {
                // The next refresh then starts with the global loader shown until its loads
                // complete.
                autoRefillEnabled = false
            }
            previousStatus = currentCustomer.profileStatus
        }
    }

    // Always a single-item list; enabled is null when the responsible gaming status failed to
    // load.
    private fun buildResponsibleGamingItems(enabled: Boolean?): List<AccountItem> {
        return listOf(
            AccountItem.ResponsibleGaming(
                enabled = enabled,
            )
        )
    }

    fun openBlockedInfo() {
        blockedInfoScreenNavigator.onShow()
    }

    // The Reports and AutoRefill branches read fields written by the last refresh, not data
    // carried in the clicked item.
    fun onAccountItemClick(item: AccountItem) {
        when (item) {
            is AccountItem.ResponsibleGaming -> {
                responsibleGamingScreenNavigator.onShow()
            }

            AccountItem.Finance -> {
                financeScreenNavigator.onShow()
            }

            AccountItem.Reports -> {
                activityInteractionAssistant.showInAppMessage("report_screen_open")
                reportsScreenNavigator.navigateTo(ReportsScreenParams(reportTypes = availableReports))
            }

            AccountItem.Security -> {
                securityScreenNavigator.onShow()
            }

            AccountItem.Settings -> {
                navigate(settingsScreenProvider)
            }

            is AccountItem.AutoRefill -> {
                // Either param can be null when its load failed or was skipped; the enabled flag
                // inside the clicked item is not used here.
                navigateWithData(
                    autoRefillScreenNavigator,
                    AutoRefillParams(
                        autoRefillType = actualAutoRefillState,
                        autoRefillLimits = actualAutoRefillLimitState,
                    ),
                )
            }
        }
    }

    fun openSettingsForEmailConfirmation() {
        navigateWithData(
            settingsScreenProvider,
            SettingsScreenParams(
                autoSendEmailConfirmation = AutoSendEmailConfirmation.Needed(sourceScreenName = "Account")
            ),
        )
        // Set here so the refresh run by the next onResume keeps the banner hidden.
        shouldSkipAutoRefill = true
        reduceState { copy(confirmEmailNotificationVisible = false) }
    }

    fun hideEmailConfirmationNotification() {
        shouldSkipAutoRefill = true
        reduceState { copy(confirmEmailNotificationVisible = false) }
    }

    fun openEducation() {
        analytics.trackEducationBannerTap()
        educationScreenNavigator.onShow()
    }

    fun close() {
        analytics.trackSettingsExit()
        activityInteractionAssistant.dismissCurrent()
    }

    // Runs on every resume. If getAnalyticsEnabled returns true, it tracks sign-up finish.
    // Otherwise it tracks auth finish, but only when onboarding was shown. Both tracked paths then
    // set the analytics and push settings to false, so after the first path runs, later calls fall
    // through to the onboarding check.
    fun loadAccountSettings() {
        viewModelScope.launch {
            val loggedIn = appSettingsDataStore.getAnalyticsEnabled()
            if (loggedIn) {
                analytics.trackSignUpFinish()
                appSettingsDataStore.setAnalyticsEnabled(false)
                appSettingsDataStore.setPushEnabled(false)
                return@launch
            }
            if (!appSettingsDataStore.getOnboardingShown()) return@launch
            analytics.trackAuthFinish()
            appSettingsDataStore.setAnalyticsEnabled(false)
            appSettingsDataStore.setPushEnabled(false)
        }
    }

    fun onRefresh() {
        // Only this path sets isRefreshing true; refreshes driven by resume pass false.
        refreshAutoRefillState(true)
    }

    // Both jobs launch their own coroutines, so their order of completion is not fixed.
    override fun onResume() {
        super.onResume()
        loadAccountSettings()
        refreshAutoRefillState()
    }

    // Each call launches an independent coroutine. Overlapping calls (resume plus pull-to-refresh,
    // or the onPending retry in handleError) can run together, and the last to finish writes the
    // final state.
    private fun refreshAutoRefillState(isRefreshing: Boolean = false) {
        viewModelScope.launch {
            // Until a refresh has completed, the global loader shows. isRefreshing is true only
            // when onRefresh started this call.
            reduceState {
                copy(
                    isGlobalLoading = !autoRefillEnabled,
                    isRefreshing = isRefreshing,
                )
            }
            // supervisorScope keeps a child that throws from cancelling its siblings; expected
            // failures arrive as Result values checked with handleError after awaiting.
            supervisorScope {
                val customer = async { getCustomerFromRemote() }
                val isResponsibleGamingEnabled = async {
                    this@AccountPresenter.isResponsibleGamingEnabled.loadStatus()
                }
                val reportTypes = async { getReportTypes.loadReports() }
                val isAutoRefillAvailable = async {
                    this@AccountPresenter.isAutoRefillAvailable.execute()
                }
                val isAutoRefillDisablingAllowed = async {
                    hasFeature.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)
                }
                val isAutoRefillLimitsAllowed = async {
                    hasFeature.isEnabled(FeatureFlag.AUTOREFILL_LIMIT_ALLOWED)
                }
                // Auto-refill data loads only when the disabling flag and the availability check
                // are both true, and limits also need the limits flag. The customer load keeps
                // running concurrently while these awaits finish.
                if (isAutoRefillDisablingAllowed.await()) {
                    if (isAutoRefillAvailable.await()) {
                        // A failed load is reported through handleError and stored as null, which
                        // hides the AutoRefill item.
                        actualAutoRefillState = newGetAutoRefillInfoUseCase.execute()
                            .handleError()
                            .getOrNull()
                        if (isAutoRefillLimitsAllowed.await()) {
                            actualAutoRefillLimitState = getAutoRefillLimit.execute()
                                .handleError()
                                .getOrNull()
                        }
                    }
                }
                val customerResult = customer.await().handleError()
                // If the remote load failed, the cached customer is used so the screen can still
                // be built.
                val actualCustomer =
                    customerResult.getOrElse {
                        getCustomerFromCache()
                    }
                val isResponsibleGamingResult = isResponsibleGamingEnabled.await().handleError()
                // Assigned before buildAccountItems, which reads this field to decide on the
                // Reports item.
                availableReports = reportTypes.await().handleError().getOrElse { emptyList() }
                val actualItemsFirstBlock = buildAccountItems(actualCustomer)
                val actualItemsSecondBlock =
                    buildResponsibleGamingItems(isResponsibleGamingResult.getOrNull())
                // One reduce clears both loaders and writes all loaded data. Example: an
                // unconfirmed email with shouldSkipAutoRefill false shows the banner; a confirmed
                // email or a true skip flag hides it.
                reduceState {
                    copy(
                        isGlobalLoading = false,
                        isRefreshing = false,
                        profileStatus = actualCustomer.profileStatus,
                        userPhone = actualCustomer.personalInfo.phone,
                        itemsFirstBlock = actualItemsFirstBlock.toPersistentList(),
                        itemsSecondBlock = actualItemsSecondBlock.toPersistentList(),
                        confirmEmailNotificationVisible = !shouldSkipAutoRefill &&
                            !actualCustomer.personalInfo.isEmailConfirmed,
                    )
                }
                // Marks a completed refresh, so later refreshes skip the global loader and only
                // show isRefreshing when pulled.
                autoRefillEnabled = true
            }
        }
    }

    // Returns the same Result unchanged and acts only on failure. Cancellation is ignored. Other
    // throwables that are not ApiException are wrapped with ApiErrorCode.fromThrowable before
    // handleResponse runs its callbacks. onPending launches a fresh refresh without the pull
    // indicator, and onError shows the error code to the user.
    private fun <T> Result<T>.handleError(): Result<T> {
        this.exceptionOrNull()?.let {
            if (it !is CancellationException) {
                val apiException = it as? ApiException ?: ApiException(ApiErrorCode.fromThrowable(it))

                handleResponse(
                    apiException,
                    onPending = {
                        refreshAutoRefillState()
                    },
                    onError = {
                        activityInteractionAssistant.showApiError(apiException.apiErrorCode)
                    },
                )
            }
        }
        return this
    }
}
