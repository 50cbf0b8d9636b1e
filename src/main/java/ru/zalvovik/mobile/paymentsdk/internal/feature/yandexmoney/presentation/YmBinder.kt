/*
 * Connects a YmStore to a YmView and to navigation. Store states go to the view, view events go to
 * the store, and store labels become router moves, back-button toggles or error dialogs.
 * onViewCreated has to run for each new view because its bindings follow viewLifecycle. The store
 * itself is disposed only when binderLifecycle is destroyed, not on any view lifecycle event.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStore.Label

internal class YmBinder(
  private val dispatchers: DispatchersProvider,
  val store: YmStore,
  private val router: AppRouter,
) : Binder<YmView>() {

  init {
    // The store lives as long as the binder itself
    binderLifecycle.doOnDestroy {
      store.dispose()
    }
  }

  /**
   * Turns each store label into one UI side effect. The fragment is needed only for the
   * back-button toggle and the behavior error dialog.
   */
  private fun handleLabel(label: Label, fragment: BaseSdkFragment<*>) {
    when (label) {
      is Label.OpenActions -> router.navigateTo(PaymentActionsScreen(label.paymentSummary))
      is Label.OpenSmsCode -> {
        // The customer phone from the summary is passed twice: once inside the withdraw case and
        // once as the SMS params' own phone.
        router.navigateTo(
          SmsCodeScreen(
            SmsCodeParams(
              SmsCodeCase.WebWalletsWithdraw(
                label.summary,
                label.pocketCode,
                label.pocketName,
                label.rememberPocket,
                label.summary.customerPhone
              ),
              label.summary.customerPhone,
              label.sendMessageResponse
            )
          )
        )
      }
      is Label.OpenLegalInfo -> router.navigateTo(LegalInfoScreen())
      is Label.SystemBackButtonEnableChanged -> fragment.setBackButtonEnable(label.isEnable)
      is Label.Back -> router.exit()
      is Label.ShowBehaviorErrorDialog -> DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
    }
  }

  fun onViewCreated(view: YmView, fragment: BaseSdkFragment<*>) {
    // States are pushed only between start and stop, so a stopped view gets no renders.
    bind(lifecycle = viewLifecycle, mode = BinderLifecycleMode.START_STOP, mainContext = dispatchers.main) {
      store.states bindTo view
    }

    // Labels are handled only while the view is resumed, so navigation and dialogs are not started
    // from a paused fragment.
    bind(lifecycle = viewLifecycle, mode = BinderLifecycleMode.RESUME_PAUSE, mainContext = dispatchers.main) {
      store.labels bindTo {
        handleLabel(it, fragment)
      }
    }

    // View events reach the store for the whole life of the view, from create to destroy.
    bind(lifecycle = viewLifecycle, mode = BinderLifecycleMode.CREATE_DESTROY, mainContext = dispatchers.main) {
      view.events bindTo store
    }
  }
}
