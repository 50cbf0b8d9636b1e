/*
 * Shows the redesigned purchase result screen. It builds a PaymentStatusComponent from the
 * fragment arguments, the host RootActivity's paymentId and modules from SingletonRegistry, and
 * wraps its store in a StatusComponent. Once the view exists, it binds that component to a
 * PaymentStatusRedesignView through StatusBinder and ActionBinder. The DI component is lazy and is
 * first resolved when the binder is created, so the arguments and the activity must be available
 * by then.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign

import android.os.Bundle
import android.view.View
import com.dravotra.mvi.subscription.SubscriptionViewModel
import com.dravotra.mvi.subscription.binding.FragmentViewBindingDelegate
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.LifecycleRegistry
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.SbpScreenBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BaseSubscriptionFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.di.PaymentStatusComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.PaymentStatusStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.ActionBinder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusBinder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di.QrApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di.WebPaymentComponent

/**
 * Новая верстка экрана результата покупки.
 */
internal class StatusFragment : BaseSubscriptionFragment(R.layout.cpsb_fragment_status_redesign) {

    /**
     * Built on first access. Reading diComponent here triggers its lazy setup, so this must not be
     * touched before the fragment has arguments and is attached to its activity.
     */
    private val binder: StatusComponent by ViewModelDelegate {
        StatusComponent(
            PaymentStatusStore(diComponent.component.value),
            diComponent.utilComponent.secondLazy.value,
            diComponent.uiComponent.splashLazy.value,
        )
    }

    /**
     * Exposes the same StatusComponent as the fragment's view model, so the first call here also
     * creates it.
     */
    override fun getViewModel(): SubscriptionViewModel = binder

    private val binding: SbpScreenBinding by FragmentViewBindingDelegate(
        this,
        SbpScreenBinding::bind,
    )

    /**
     * Throws if INITIAL_PARAMS is missing from the arguments or if the host activity is not a
     * RootActivity.
     */
    private val diComponent: PaymentStatusComponent by lazy {
        val initialParams = requireArguments().getParcelable<StatusParams>(INITIAL_PARAMS)!!
        val paymentId: String = (requireActivity() as RootActivity).paymentId
        val utilComponent = SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory)

        val uiComponent = SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory)
        val logger = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory)

        val webPaymentComponent = SingletonRegistry.getOrCreate(WebPaymentComponent::class.java, QrApiFactory)
        PaymentStatusComponent(
            initialParams,
            paymentId,
            utilComponent,
            uiComponent,
            logger,
            webPaymentComponent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = binder

        // Passing the property reference lets the view read binding when it needs it, instead of
        // receiving a binding object at this point.
        val viewInstance = PaymentStatusRedesignView(::binding)

        // A registry already stored on the component is reused, so a recreated view binds to the
        // same lifecycle object. Otherwise a new registry is created and stored.
        val startStopLifecycle = component.viewLifecycle ?: LifecycleRegistry()
        component.viewLifecycle = startStopLifecycle

        // In START_STOP mode StatusBinder is connected only between start and stop of the
        // lifecycle, and its work runs on the immediate main dispatcher.
        bind(
            startStopLifecycle,
            BinderLifecycleMode.START_STOP,
            AppDispatchers.immediateMainDispatcher,
            StatusBinder(component, viewInstance, this),
        )

        // Because viewLifecycle was just assigned above, this read returns that same registry, so
        // both binders follow one lifecycle object.
        val createDestroyLifecycle = component.viewLifecycle ?: LifecycleRegistry()
        component.viewLifecycle = createDestroyLifecycle

        // CREATE_DESTROY keeps ActionBinder connected from create to destroy of that lifecycle,
        // which is a wider window than START_STOP above.
        bind(
            createDestroyLifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            AppDispatchers.immediateMainDispatcher,
            ActionBinder(viewInstance, component),
        )
    }

    companion object {
        /**
         * Bundle key under which callers must put the StatusParams that diComponent reads.
         */
        const val INITIAL_PARAMS = "INITIAL_PARAMS"

    }
}
