/*
 * Drives the account-removal OTP flow as an OtpInteractor. It submits the entered code, delegates
 * refreshSession to OtpCodeVerifier with the fixed "customerRemove" argument, and opens captcha
 * screens with removal-specific params. attachView first subscribes to the decline result that
 * RemoveAccountAbortDialog posts under the shared keys, then opens the OTP dialog. A true decline
 * result leads to the Account tab and settings. A successful removal refetches session info and
 * ends on the welcome screen.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.features.settings.api.SettingsScreenParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics
import ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionResendCaptchaParams
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.remove.RemoveAccountCaptchaParams
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.dialog.OtpDialogScreen
import ru.zalvovik.features.settings.api.SettingsScreenTarget

/**
 * params is supplied per screen through Factory; every other argument is injected.
 */
internal class RemoveAccountOtpPresenter @AssistedInject constructor(
  @Assisted val params: RemoveAccountOtpParams,
  private val navigator: MainRouter,
  private val removeAccountInteractor: RemoveAccountUseCase,
  private val welcomeNavigation: WelcomeNavigator,
  private val captchaApi: CaptchaRoute,
  private val tabRouter: TabsRouter,
  private val settingsApi: SettingsScreenTarget,
  private val activityMessenger: ActivityMessenger,
  private val otpInteractor: OtpCodeVerifier,
  private val analytics: RemoveAccountAnalytics,
  private val customerRepository: CustomerSessionApi,
  private val navigationBridge: @JvmSuppressWildcards NavigationDispatcher
) : OtpInteractor {

  /**
   * Passes null as the second argument. A failure is returned at once, so analytics, session
   * refetch, the success message and navigation happen only after a successful removal. The same
   * result object is returned in both cases.
   */
  override suspend fun sendCode(otp: String): Result<Unit> {
    val result = removeAccountInteractor(otp, null)
    if (result.isFailure) return result
    analytics.trackDeleteAccountResult()
    customerRepository.fetchSessionInfo()
    activityMessenger.showWarningMessageResource(RemoveAccountResIds.remove_account_success_message)
    navigator.navigateTo(welcomeNavigation.getScreen())
    return result
  }

  override suspend fun refreshSession(): Result<Long> = otpInteractor.verifyCode("customerRemove")

  /**
   * The result listener is registered before the dialog is opened, so it is already in place when
   * a decline result is posted.
   */
  override fun attachView(fragment: Fragment) {
    observeDeclineResult(fragment) { navigateIfDeclined(it) }
    val dialog = OtpDialogScreen()
    navigator.navigateTo(dialog)
  }

  override fun showCaptcha(captchaType: CaptchaType) {
  captchaApi.navigateTo(RemovePermissionResendCaptchaParams(captchaType))
}

  /**
   * Unlike showCaptcha, this passes the entered code along with the captcha type.
   */
  override fun verifyCaptcha(otp: String, captchaType: CaptchaType) {
    captchaApi.navigateTo(RemoveAccountCaptchaParams(captchaType, otp))
  }

  private fun navigateIfDeclined(declined: Boolean) {
    if (declined) openAccountTab()
  }

  /**
   * Dispatches both targets as one batch through navigator in array order: first the tabs screen
   * with Account selected, then settings with default params.
   */
  private fun openAccountTab() {
    val routers = arrayOf<NavigationTarget>(
      tabRouter.fromArgsScreenOwner(TabScreenParams(SelectedTab.Account)),
      settingsApi.wrapProviderWithArgs(SettingsScreenParams())
    )
    navigationBridge.dispatchBatch(routers, navigator)
  }

  /**
   * The request key and boolean field match those set by RemoveAccountAbortDialog. A bundle
   * without the field reads as false, and false leads to no navigation.
   */
  private fun observeDeclineResult(fragment: Fragment, onResult: (Boolean) -> Unit) {
    val declineResultKey = "DECLINE_REMOVE_REQUEST_KEY"
    fragment.setFragmentResultListener(declineResultKey) { key, bundle ->
      val declined = bundle.getBoolean("DECLINE_REMOVE_RESULT_KEY", false)
      onResult(declined)
    }
    // The listener is tied to the fragment, so the pending result is dropped together with it
    fragment.lifecycle.addObserver(
      LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
          fragment.clearFragmentResult(declineResultKey)
        }
      }
    )
  }

  /**
   * Dagger generates this factory; callers pass only params.
   */
  @AssistedFactory
  interface Factory {

    fun create(params: RemoveAccountOtpParams): RemoveAccountOtpPresenter
  }
}
