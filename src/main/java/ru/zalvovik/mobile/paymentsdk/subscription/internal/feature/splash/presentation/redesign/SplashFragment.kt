/*
 * Runs the splash step of the payment flow. It builds a dependency module for the current payment,
 * creates a SplashViewModel around a SplashStore, and connects that store to a SplashViewBinder
 * view. The module is built lazily from the host RootActivity's payment id and config and the
 * parcelled SplashParams. App-wide modules come from SingletonRegistry and per-payment ones from
 * ScopeRegistry under the payment id. Store states drive the view, store labels become navigation
 * commands, and view events flow back into the store. A cancel_scenario fragment result with
 * RESULT_OK sends LoadIntent again through the view's event relay.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.redesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import com.dravotra.mvi.subscription.SubscriptionViewModel
import com.dravotra.mvi.subscription.binding.FragmentViewBindingDelegate
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.FrameLayoutBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BaseSubscriptionFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.labelsFlow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.statesFlow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsFeatureFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusScreenStateFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryDi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.RedesignFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SbpRefillParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.di.SplashModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.ExitSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.LoadIntent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.OpenSbpRefillPayment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.OpenStatus
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.OpenStatusForAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.OpenWebFallback
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashViewModel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation.WebFallbackFragmentFactory

internal class SplashFragment : BaseSubscriptionFragment(R.layout.cpsb_fragment_splash_redesign) {

    /**
     * This is built on first access, which happens when the view model delegate runs. The host
     * must be a RootActivity and the arguments must hold SplashParams under INITIAL_PARAMS, or the
     * cast or the !! throws.
     */
    private val component by lazy {
        val paymentId = (requireActivity() as RootActivity).paymentId
        val splashParams = requireArguments().getParcelable<SplashParams>("INITIAL_PARAMS")!!
        val paymentConfig = (requireActivity() as RootActivity).paymentConfig
        // SingletonRegistry supplies the core, network, UI, logger, device data, device identity
        // and dradadex modules. ScopeRegistry supplies options, payment actions and payment
        // summary under paymentId, so those three are looked up per payment.
        SplashModule(
            paymentId,
            paymentConfig,
            splashParams,
            SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory),
            SingletonRegistry.getOrCreate(NetworkModule::class.java, NetworkApiFactory),
            SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory),
            SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory),
            SingletonRegistry.getOrCreate(DeviceDataModule::class.java, DeviceDataComponentFactory),
            ScopeRegistry.getOrCreate(paymentId, OptionsComponent::class.java, OptionsFeatureFactory.instance),
            SingletonRegistry.getOrCreate(
                DeviceIdentityModule::class.java,
                DeviceIdentityComponentFactory,
            ),
            SingletonRegistry.getOrCreate(DradadexModule::class.java, DradadexComponentFactory),
            ScopeRegistry.getOrCreate(
                paymentId,
                PaymentActionsComponent::class.java,
                PaymentActionComponentFactory(paymentId),
            ),
            ScopeRegistry.getOrCreate(
                paymentId,
                PaymentSummaryDi::class.java,
                PaymentSummaryComponentFactory(paymentId),
            ),
        )
    }
    /**
     * The delegate takes the dispatchers, navigation router and store factory from component and
     * builds the SplashStore from that factory. getViewModel returns this same instance to the
     * base class.
     */
    private val binder: SplashViewModel by ViewModelDelegate {
        val module = component
        val dispatchers = module.utilModule.secondLazy.value
        val navigationRouter = module.uiModule.splashLazy.value
        val storeFactory = module.lazyLifecycle.value
        SplashViewModel(SplashStore(storeFactory), dispatchers, navigationRouter)
    }
    private val bindingDelegate = FragmentViewBindingDelegate(this, FrameLayoutBinding::bind)
    private val binding: FrameLayoutBinding by bindingDelegate

    /**
     * This is assigned only in onViewCreated. The cancel_scenario listener can still use it,
     * because fragment results reach a listener only once this fragment is started, and that comes
     * after the view is created.
     */
    internal lateinit var router: SplashViewBinder
    override fun getViewModel(): SubscriptionViewModel = binder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cancelled sub-scenario reports back under this key. Only a successful outcome restarts
        // loading, by pushing LoadIntent into the view's event relay as if the view had sent it.
        setFragmentResultListener("cancel_scenario") { _, args ->
            val resultCode = args.getInt("result_code")
            // A missing result_code reads as 0, which is RESULT_CANCELED and not RESULT_OK (-1),
            // so a bundle without the key is ignored.
            if (resultCode == Activity.RESULT_OK) {
                router.eventRelay.onNext(LoadIntent.INSTANCE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // While this screen is started, back presses go to rootBackCallback, and the no-op
        // callback is detached so it no longer swallows them.
        requireActivity().onBackPressedDispatcher.addCallback(rootBackCallback)
        noOpBackCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view gets a reference to the binding property instead of a binding value, so each
        // view access goes through the delegate for the current view.
        router = SplashViewBinder(::binding)
        val splashBinder = binder
        val splashView = router

        // The binder's lifecycle is created on first use and shared by both bindings
        val startStopLifecycle = splashBinder.viewLifecycle ?: LifecycleRegistry()
        splashBinder.viewLifecycle = startStopLifecycle
        // The START_STOP mode means states and labels are collected only between start and stop,
        // on the immediate main dispatcher. Navigation therefore never fires while the screen is
        // stopped.
        bind(startStopLifecycle, BinderLifecycleMode.START_STOP, AppDispatchers.immediateMainDispatcher) {
            splashBinder.store.statesFlow() bindTo splashView
            // Each label turns into one navigation call. OpenStatus and ExitSdk use
            // NavigateCommand with a status screen built from the label's data. The other labels
            // use OpenScreenCommand.
            splashBinder.store.labelsFlow() bindTo { label ->
                when (label) {
                    is OpenStatus -> splashBinder.navigator.router.navigate(
                        NavigateCommand(StatusFragmentFactory(label.screenState))
                    )
                    is OpenStatusForAction -> splashBinder.navigator.router.navigate(
                        OpenScreenCommand(
                            StatusFragmentFactory(StatusScreenStateFactory.createState(label.status, label.action))
                        )
                    )
                    // OpenWebFallback is matched by equality rather than by type check. It carries
                    // no data, so the web fallback screen is created without arguments.
                    OpenWebFallback -> splashBinder.navigator.router.navigate(
                        OpenScreenCommand(WebFallbackFragmentFactory())
                    )
                    is OpenSbpRefillPayment -> splashBinder.navigator.router.navigate(
                        OpenScreenCommand(RedesignFragmentFactory(SbpRefillParams(label.refillData)))
                    )
                    is ExitSdk -> splashBinder.navigator.router.navigate(
                        NavigateCommand(StatusFragmentFactory(label.result))
                    )
                }
            }
        }

        val createDestroyLifecycle = splashBinder.viewLifecycle ?: LifecycleRegistry()
        splashBinder.viewLifecycle = createDestroyLifecycle
        // The CREATE_DESTROY mode keeps view events flowing into the store for the whole
        // create-to-destroy span, which is longer than the state and label binding above.
        bind(createDestroyLifecycle, BinderLifecycleMode.CREATE_DESTROY, AppDispatchers.immediateMainDispatcher) {
            splashView.events bindTo { splashBinder.store.accept(it) }
        }
    }

    companion object
}
