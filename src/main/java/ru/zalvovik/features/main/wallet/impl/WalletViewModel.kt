/*
 * Drives the wallet main screen by turning event streams and the cached customer into MainState
 * flags (refreshing, error placeholder, blocked), then starting the digital card fetch, the in-app
 * update check, the push-banner visibility check and the Dradadex SDK start. Pull to refresh goes
 * through refreshCustomer: it marks the store blocked, runs a remote customer load alongside a 500
 * ms minimum delay, then requests a refresh. Each emission of reasonsFlow clears the block, and
 * blockingState is mirrored into isRefreshing. A remote load that returns a non-blocked customer
 * continues into loadProfile, which may open the identification sheet. Promo and card-not-issued
 * outcomes are exposed as state flows that the open methods reset to null before acting.
 */
package ru.zalvovik.features.main.wallet.impl

import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.viewModelScope
import com.dradadex.sdk.Dradadex
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetNavigation
import ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetParams
import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoDigitalCardScreenParams
import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoNavigation
import ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventBus
import ru.zalvovik.features.main.wallet.impl.update.WalletUpdateRoute
import ru.zalvovik.inappupdate.InAppUpdateState
import ru.zalvovik.inappupdate.InAppUpdateType
import ru.zalvovik.inappupdate.UpdateControllerFactory
import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
import ru.zalvovik.dradadex.DradadexSession
import ru.zalvovik.dradadex.model.DradadexInitData
import ru.zalvovik.stories.inappstory.impl.StoriesManager
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal class WalletViewModel(
    router: MainRouter,
	observeCustomerFromCache: CustomerSessionFlowUseCase,
    apiErrorEventBus: WalletEventBus,
    private val deviceInfo: DeviceInfoSource,
    private val resourceProvider: ResourceProvider,
    private val storyInteractor: StoriesManager,
    private val userDataStore: CustomerDomainApi,
    private val persistentDataStore: DradadexSettingsStorage,
    private val displayUiDataStore: DisplayUiStorage,
    private val securityDataStore: SecureStorage,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getDigitalCardInfo: DigitalCardApi,
	private val getCustomerFromCache: CustomerLoadUseCase,
	private val getCustomerFromRemote: CustomerRefreshUseCase,
	private val pullToRefreshEventBus: BlockingReasonStore,
    private val promoDigitalCardScreenNavigator: PromoNavigation,
    private val inAppUpdateProvider: UpdateControllerFactory,
    private val dradadexInitializingDelegate: DradadexSession,
    private val identificationBottomSheetScreenNavigator: IdentificationBottomSheetNavigation,
    private val identificationScreenNavigator: IdentificationNavigation,
    private val analytics: WalletAnalytics,
    private val crashLogger: CrashLogger,
) : BaseViewModel3<MainState>(
    initialState = MainState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    val progressState = mutableFloatStateOf(0f)

    var selectedIndex: Int? = null

    /**
     * Set only by onPromoDismissed and never reset here, so once true, refreshUpdateState keeps
     * the push banner hidden whatever the notification settings are.
     */
    private var promoDismissed = false

    /**
     * Starts as a plain Job so onPause can cancel it before loadDigitalCard has replaced it; only
     * the card request job is ever stored here.
     */
    private var refreshJob: Job = Job()

    /**
     * Null means there is no promo to show; loadDigitalCard fills it only for a shown banner and
     * an unidentified customer, and openPromoCard clears it.
     */
    private val promoParamsFlow =
        MutableStateFlow<PromoDigitalCardScreenParams?>(
            value = null
        )
    val promoState = promoParamsFlow.asStateFlow()

    /**
     * Holds Unit while the card-not-issued outcome is pending and goes back to null once
     * openStories consumes it.
     */
    private val cardNotIssuedFlow =
        MutableStateFlow<Unit?>(value = null)
    val cardState = cardNotIssuedFlow.asStateFlow()

    init {
        activityInteractionAssistant.showInAppMessage("main_screen_open")

		// Any reason emitted unblocks the store, which through blockingState ends the refresh
		// indicator that refreshCustomer switched on.
		pullToRefreshEventBus.reasonsFlow
			.onEach { pullToRefreshEventBus.setBlocked(false) }
			.launchIn(viewModelScope)

		pullToRefreshEventBus.blockingState
			.onEach { blocked -> reduceState { it.copy(isRefreshing = blocked) }
        }.launchIn(viewModelScope)

		// An API error stops the refresh indicator and shows the error placeholder;
		// onBannerDismissed hides it again and retries.
		apiErrorEventBus.errorEvents
			.onEach { reduceState { it.copy(isRefreshing = false, errorPlaceholderVisible = true) } }
			.launchIn(viewModelScope)

        // Follows every cached customer emission, so isBlocked tracks status changes after startup
        // too.
        observeCustomerFromCache().onEach { customer ->
            reduceState { it.copy(isBlocked = customer.profileStatus.isBlocked()) }
        }.launchIn(viewModelScope)

		loadDigitalCard()
        checkInAppUpdate()
        refreshUpdateState()
        initDradadex()
    }

    /**
     * One controller is created here; its state collector is set up before fetchUpdateInfo is
     * launched, Pending opens the update route and Completed is ignored.
     */
    private fun checkInAppUpdate() {
        val controller = inAppUpdateProvider.provideController()

        controller.launchCollector(viewModelScope) { state ->
            when (state) {
                InAppUpdateState.Pending -> {
                    navigateCommand(WalletUpdateRoute.INSTANCE)
                }
                InAppUpdateState.Completed -> return@launchCollector
            }
        }

        viewModelScope.launch { controller.fetchUpdateInfo() }
    }

	/**
	 * The sheet needs all three conditions: an ANONYMOUS profile, the banner flag stored as
	 * visible, and biometrics off. For example, an anonymous customer with biometrics enabled gets
	 * no sheet. Animations are switched off in every case.
	 */
	private suspend fun loadProfile() {
        val isBannerVisible = displayUiDataStore.getBannerVisible()
        val isBiometricRequestActive = securityDataStore.isBiometricEnabled()
        val profileStatus = getCustomerFromCache().profileStatus

        if (profileStatus == VerificationStatus.ANONYMOUS && isBannerVisible && !isBiometricRequestActive) {
            identificationBottomSheetScreenNavigator.navigateTo(
                IdentificationBottomSheetParams(
                    title = resourceProvider.getString(WalletStringIds.bottom_sheet_identification_title),
                    description = resourceProvider.getString(WalletStringIds.bottom_sheet_identification_first_description),
                )
            )
        }

        displayUiDataStore.setAnimationsEnabled(false)
	}

    /**
     * Blocked customers get no fetch at all. Otherwise the first matching branch wins: a missing
     * form, a hidden banner or an identified customer each emit to cardNotIssuedFlow. Only a form
     * with isShowBanner true for an unidentified customer emits promo params. For example, with a
     * form, isShowBanner true and getIdentification false, the promo is emitted. Failures go to
     * showApiError.
     */
    private fun loadDigitalCard() {
        viewModelScope.launch {
            val customer = getCustomerFromCache()
            if (customer.profileStatus.isBlocked()) {
                return@launch
            }

            // The returned request job replaces refreshJob so onPause can cancel a card request
            // that is still running.
            refreshJob = execute(
                request = { getDigitalCardInfo.fetchDigitalCard() as Result<InfoDigitalCardResponse> },
                onSuccess = { response ->
                    val notIssuedForm = response.cardNotIssuedForm

                    when {
                        notIssuedForm == null -> cardNotIssuedFlow.emit(Unit)
                        notIssuedForm.isShowBanner.not() -> cardNotIssuedFlow.emit(Unit)
                        userDataStore.getIdentification() -> cardNotIssuedFlow.emit(Unit)
                        else -> {
                            promoParamsFlow.emit(
                                PromoDigitalCardScreenParams(
                                    form = notIssuedForm
                                )
                            )
                        }
                    }
                },
                onError = { error ->
                    activityInteractionAssistant.showApiError(error.apiErrorCode)
                }
            )
        }
    }

    fun refreshUpdateState() {
        // The banner shows only while the promo hasn't been dismissed and notifications for the
        // identifier passed here are off; either condition alone hides it.
        val isVisible = !promoDismissed && !deviceInfo.areNotificationsEnabled("1003")

        reduceState { state ->
            state.copy(enablePushNotificationVisible = isVisible)
        }
    }

    /**
     * With no stored settings, an already started SDK is paused and nothing else runs. Otherwise
     * each step is guarded: initialize only when not started, resume only when not running, and
     * set the user id only for a non-blank user code.
     */
    private fun initDradadex() {
        viewModelScope.launch {
            val instance = Dradadex.getInstance()
            val settings = persistentDataStore.getDradadexSettings()
            if (settings == null) {
                if (instance.isStarted) instance.pause()
                return@launch
            }
            val (url, team, path) = settings

            val customer = getCustomerFromCache()
            val userCode = customer.userCode

            if (!instance.isStarted) {
                dradadexInitializingDelegate.initialize(
                    DradadexInitData(
                        team = team,
                        proxyUrl = url,
                        path = path
                    )
                )
            }
            if (!instance.isRunning) instance.resume()
            if (userCode.isNotBlank()) instance.setUserId(userCode)
        }
    }

	/**
	 * Returns execute's Job so refreshCustomer can join it. loadProfile runs only for a customer
	 * whose remote status is not blocked, and errors go to showApiError.
	 */
	private fun launchCustomerLoad() = execute(
			request = { getCustomerFromRemote() },
			onSuccess = { customer ->
				if (!customer.profileStatus.isBlocked()) {
					loadProfile()
				}
			},
			onError = { error ->
				activityInteractionAssistant.showApiError(error.apiErrorCode)
			}
	)

	/**
	 * joinAll waits for both the delay and the load, so a cycle lasts at least 500 ms. For
	 * example, a 200 ms load still ends at 500 ms, while an 800 ms load ends at 800 ms.
	 */
	private fun refreshCustomer() {
		viewModelScope.launch {
			supervisorScope {
				// Blocking comes first, so isRefreshing turns true before any loading starts.
				pullToRefreshEventBus.setBlocked(true)
				// Keeps the refresh indicator visible for at least 500 ms.
				val minimumDelay = launch { delay(500) }
				val customerLoadJob = launchCustomerLoad()

				joinAll(minimumDelay, customerLoadJob)

				// Reached only after both the minimum delay and the customer load have finished.
				pullToRefreshEventBus.requestRefresh()
			}
		}
	}

    /**
     * Only logs the payment SDK result; state and navigation are left unchanged.
     */
    fun onSdkResult(result: PaymentProviderSdkContract.Result) {
        crashLogger.log("onZalvovikSdkResult: $result")
    }

    /**
     * Reports the identification view with true here, while openIdentification reports false after
     * navigating.
     */
    fun setAnalyticsEnabled() {
        analytics.reportIdentificationView(true)
    }

    /**
     * Reads the cached status on each call, so the identification screen receives the current
     * status.
     */
    fun openIdentification() {
        viewModelScope.launch {
            val customer = getCustomerFromCache()
            val profileStatus = customer.profileStatus
            identificationScreenNavigator.navigateTo(IdentificationParams(profileStatus))
            analytics.reportIdentificationView(false)
        }
    }

    fun onRefresh() {
		refreshCustomer()
    }

    /**
     * The flag is set as well as the state, so later refreshUpdateState calls keep the banner
     * hidden.
     */
    fun onPromoDismissed() {
        reduceState { state ->
            state.copy(enablePushNotificationVisible = false)
        }

        promoDismissed = true
    }

    /** Back to the core (root) screen: the tabs stay when the identification sheet is closed by hand. */
    fun navigateBack() {
        router.backTo(null)
    }

    /**
     * Hides the placeholder first, then retries through the same path as pull to refresh.
     */
    fun onBannerDismissed() {
        reduceState { state -> state.copy(errorPlaceholderVisible = false) }
		refreshCustomer()
    }

    fun startFlexibleUpdate() {
        inAppUpdateProvider.provideController().startUpdate(InAppUpdateType.FLEXIBLE)
    }

    /**
     * Clears promoState before navigating, so it no longer holds these params afterwards.
     */
    fun openPromoCard(params: PromoDigitalCardScreenParams) {
        promoParamsFlow.value = null
        promoDigitalCardScreenNavigator.navigateTo(params)
    }

    /**
     * Clears cardState before showing onboarding.
     */
    fun openStories() {
        cardNotIssuedFlow.value = null
        storyInteractor.showOnboarding()
    }

    /**
     * reportSignUpAndAuth is a suspend call and is launched, while reportPushCheck runs directly.
     */
    override fun onCreate() {
        super.onCreate()
        analytics.reportPushCheck()
        viewModelScope.launch { analytics.reportSignUpAndAuth() }
    }

    /**
     * Cancels only the card request stored in refreshJob; customer loads started elsewhere are not
     * cancelled here.
     */
    override fun onPause() {
        super.onPause()
        refreshJob.cancel()
    }

    /**
     * Every resume starts a remote customer load that may reach loadProfile and open the
     * identification sheet; its job is not kept.
     */
    override fun onResume() {
        super.onResume()
        launchCustomerLoad()
    }

    companion object
}
