/*
 * Shows the SBP refill screen. It builds a RefillDiComponent from the fragment's SbpRefillParams
 * argument and the host RootActivity's payment id, then creates RefillViewModel from that
 * component. It also wires up the bank list, the pay button, back navigation and view-state
 * collection. Three dependencies come from SingletonRegistry by type alone, while the bank
 * selector, banks repository and payment summary components come from ScopeRegistry under the
 * payment id. Nothing is built until viewModel or diLazy is first read, and that must happen after
 * the fragment is attached.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.zalvovik.mobile.paymentsdk.subscription.databinding.CpsbFragmentSbpRefillRedesignBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BindingFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiExtensionsKt
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryDi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di.BankSelectorDi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di.BankSelectorDiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.BanksRepositoryStateFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.di.RefillDiComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.ErrorStateReducer
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.PayClickMessage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.refillConfirmAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SbpRefillParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.RefillViewModel

internal class SbpRefillFragment : BindingFragment<CpsbFragmentSbpRefillRedesignBinding>() {

    override fun getBindingInflater() = RefillBindingInflater

    /**
     * Built only on first read. It throws if the fragment has no arguments, if no SbpRefillParams
     * is stored under ARG_SBP_REFILL_PARAMS, or if the host activity is not a RootActivity, so it
     * must not be read before attach.
     */
    internal val diLazy by lazy {
        val params = requireArguments().getParcelable<SbpRefillParams>(ARG_SBP_REFILL_PARAMS)!!
        val paymentId = (requireActivity() as RootActivity).paymentId

        // Scoped components are keyed by the activity's payment id
        RefillDiComponent(
            params.paymentSummary,
            SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory),
            SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory),
            SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory),
            ScopeRegistry.getOrCreate(
                paymentId,
                BankSelectorDi::class.java,
                BankSelectorDiFactory(paymentId)
            ),
            ScopeRegistry.getOrCreate(
                paymentId,
                SbpBanksRepositoryComponent::class.java,
                BanksRepositoryStateFactory(paymentId)
            ),
            ScopeRegistry.getOrCreate(
                paymentId,
                PaymentSummaryDi::class.java,
                PaymentSummaryComponentFactory(paymentId)
            ),
        )
    }

    /**
     * The factory reads diLazy, so the first access to viewModel also builds the whole component
     * graph and pulls each dependency out of its lazy holder at that moment.
     */
    internal val viewModel by ViewModelDelegate {
        RefillViewModel(
            diLazy.paymentSummary,
            diLazy.uiDi.splashLazy.value,
            diLazy.bankRepositoryDi.repository.value,
            diLazy.utilDi.firstLazy.value,
            diLazy.paymentSummaryDi.storeLazy.value,
            diLazy.loggerDi.storageLazy.value,
        )
    }

    /**
     * Held by the fragment rather than the view, so the adapter created on the first value read is
     * reused when the view is recreated.
     */
    internal val adapterLazy = lazy(BanksAdapterProvider(fragment = this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before any view does; this key string must
        // match the one used by whoever sends the result.
        setFragmentResultListener(
            "confirm_payment_in_other_app",
            UnknownResultHandler(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = adapterLazy.value
            payButton.setOnClickListener(::onSubmitClick)
            topAppBar.setOnNavigationIconClickListener(BackNavigationHandler(this@SbpRefillFragment))
            UiExtensionsKt.setupButtonInsets(this@SbpRefillFragment, payButton)
        }

        // Collection runs only while the view lifecycle is at least STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ViewStateCollector(this, this@SbpRefillFragment).collect()
        }
    }

    /**
     * Order matters: the click is logged, the state is passed through ErrorStateReducer, and only
     * then is the confirm action launched. The action runs in viewModelScope, so leaving or
     * destroying the view does not cancel it.
     */
    private fun onSubmitClick(button: View) {
        val viewModel = this.viewModel
        LogFacade.info(viewModel.logger, PayClickMessage)
        viewModel.updateState(ErrorStateReducer)

        viewModel.viewModelScope.launch { viewModel.refillConfirmAction() }
    }

    companion object {
        /**
         * Key that diLazy reads; callers must store the SbpRefillParams under exactly this key or
         * the screen fails on first use.
         */
        const val ARG_SBP_REFILL_PARAMS = "ARG_SBP_REFILL_PARAMS"
    }
}
