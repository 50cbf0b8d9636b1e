/*
 * Holds the tabs screen state and turns tab choices into navigation commands on the flow router.
 * On creation it starts observing the cached customer to rebuild the tab list and the profile
 * badge, opens the tab named in the params and, for SBP pull-in params, dispatches the payment SDK
 * screen. Tab clicks and the promo card result replace or clear the root of the stack, then record
 * the selected tab in state. Instances come only from the assisted Factory, because
 * TabScreenParams is supplied by the fragment at runtime.
 */
package ru.zalvovik.features.main.tabs.impl.presentation

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.FlowRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.presentation.UiAction
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.account.api.navigation.AccountNavigation
import ru.zalvovik.features.main.digitalcard.api.navigation.loading.DigitalCardLoadingScreenParams
import ru.zalvovik.features.main.digitalcard.api.navigation.loading.LoadingNavigation
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainDigitalCardParams
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainNavigation
import ru.zalvovik.features.main.history.api.HistoryFeatureApi
import ru.zalvovik.features.main.history.api.navigation.HistoryMainNavigation
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.wallet.api.WalletRouter
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.stories.inappstory.impl.StoriesManager
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal class TabsViewModel @AssistedInject constructor(
  @Assisted private val initParams: TabScreenParams,
  router: FlowRouter,
  activityInteractionAssistant: ActivityMessenger,
  observeCustomerFromCache: CustomerSessionFlowUseCase,
  paymentSdkScreenNavigator: PaymentSdkScreenNavigator,
  private val accountScreenNavigator: AccountNavigation,
  private val digitalCardLoadingScreenNavigator: LoadingNavigation,
  private val digitalCardMainScreenNavigator: MainNavigation,
  private val supportScreenNavigator: HistoryFeatureApi,
  private val mainScreenNavigator: WalletRouter,
  private val historyScreenNavigator: HistoryMainNavigation,
  private val storyInteractor: StoriesManager,
  private val tracerCrashLogger: NonFatalCrashLogger,
  private val navigationExecutor: NavigationDispatcher,
) : BaseViewModel2<TabsState>(TabsState.fromParams(initParams), router, activityInteractionAssistant, navigationExecutor),
  UiAction {

  init {
    // The customer observer is launched before any navigation, and it lives in viewModelScope
    // until the view model is cleared.
    observeCustomerFromCache()
      .onEach { handleCustomer(it) }
      .launchIn(viewModelScope)
    openSelectedTab()
    if (initParams.isSbpPullIn()) {
      navigationExecutor.dispatchWithArgs(
        screen = paymentSdkScreenNavigator,
        args = PaymentSdkParams(
          payment = PaymentProviderSdkContract.Payment(initParams.paymentId.orEmpty()),
          requestKey = "ZALVOVIK_SDK_LAUNCHER_KEY",
        ),
        tag = "ZALVOVIK_SDK_LAUNCHER_KEY",
        router = router,
      )
    }
  }

  private fun handleCustomer(customer: Customer) {
    // ANONYMOUS or UNKNOWN profiles count as potential clients, which changes the tab set that
    // getTabs returns.
    val isPotentialClient = customer.profileStatus in listOf(
      VerificationStatus.ANONYMOUS,
      VerificationStatus.UNKNOWN
    )
    // The profile badge shows while personal info (the e-mail) is not filled.
    updateState {
      // Each emission rewrites tabs and the badge but keeps selectedTab as it was.
      return@updateState copy(
        tabs = BottomNavigationTab.getTabs(
          isPotentialClient = isPotentialClient
        ),
        showProfileBadge = customer.personalInfo.email.isBlank(),
      )
    }
  }

  private fun openSelectedTab() =
    when (val selectedTab = initParams.selectedTab) {
      // Most tabs clear their navigator's stack. Account is dispatched as an activity through
      // navigationExecutor rather than shown in the tab container.
      SelectedTab.Main -> mainScreenNavigator.onClear()
      is SelectedTab.DigitalCard -> openDigitalCardTab(selectedTab)
      SelectedTab.History -> historyScreenNavigator.onClear()
      SelectedTab.Support -> supportScreenNavigator.onClear()
      SelectedTab.Account -> navigationExecutor.dispatchActivity(
        screen = accountScreenNavigator,
        router = router,
      )
    }

  private fun openDigitalCardTab(selectedTab: SelectedTab.DigitalCard) {
    // Only MainDigitalCardParams opens the main card screen as the new root. Any other params,
    // including null, fall back to the loading screen and are not passed on.
    when (val digitalCardParams = selectedTab.digitalCardParams) {
      is MainDigitalCardParams -> router.newRootScreen(
        digitalCardMainScreenNavigator.screenFor(digitalCardParams)
      )

      else -> digitalCardLoadingScreenNavigator.onClear()
    }
  }

  fun issueDigitalCard() {
    // Called for the ISSUE_DIGITAL_CARD promo result; the loading screen gets
    // navigateFromPromoScreen = true.
    router.newRootScreen(
      digitalCardLoadingScreenNavigator.screenFor(DigitalCardLoadingScreenParams(navigateFromPromoScreen = true))
    )
    // Selects the digital card tab in state so that the bar matches the screen just opened, since
    // no tab click caused this.
    updateState {
      return@updateState copy(selectedTab = BottomNavigationTab.DIGITAL_CARD)
    }
  }

  fun onZalvovikSdkResult(result: PaymentProviderSdkContract.Result?) {
    // The result is only logged, and null results are logged as "null".
    tracerCrashLogger.log("onZalvovikSdkResult: ${result.toString()}")
  }

  fun onTabSelected(tab: BottomNavigationTab) {
    when (tab) {
      BottomNavigationTab.WALLET -> mainScreenNavigator.onClear()
      BottomNavigationTab.DIGITAL_CARD -> digitalCardLoadingScreenNavigator.onClear()
      BottomNavigationTab.HISTORY -> historyScreenNavigator.onClear()
      BottomNavigationTab.CHAT -> supportScreenNavigator.onClear()
      // Account opens an activity, yet the state below still records ACCOUNT as selected.
      BottomNavigationTab.ACCOUNT -> navigationExecutor.dispatchActivity(
        screen = accountScreenNavigator,
        router = router,
      )
    }
    updateState {
      return@updateState copy(selectedTab = tab)
    }
  }

  /**
   * Called for the SHOW_ONBOARDING promo result; it leaves navigation and state unchanged.
   */
  fun showStories() = storyInteractor.showOnboarding()

  @AssistedFactory
  interface Factory {
    // The fragment calls create through withCreationCallback with the params from its arguments.
    fun create(params: TabScreenParams): TabsViewModel
  }
}
