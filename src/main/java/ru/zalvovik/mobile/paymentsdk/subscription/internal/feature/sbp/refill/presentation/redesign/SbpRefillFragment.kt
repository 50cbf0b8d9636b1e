package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.zalvovik.mobile.paymentsdk.subscription.databinding.SbpRefillBinding
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.BindingFragment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ViewModelDelegate
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.setupButtonInsets
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.log
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryDi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di.BankSelectorDi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di.BankSelectorDiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.BanksRepositoryStateFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent2
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.di.RefillDiComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.ErrorStateReducer
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.PayClickMessage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.RefillConfirmAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SbpRefillParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SbpRefillViewModel

internal class SbpRefillFragment : BindingFragment<SbpRefillBinding>() {

    override val bindingInflater = RefillBindingInflater

    /**
     * Built lazily so arguments and activity are read only on first use, after the fragment is
     * attached. It throws if the arguments lack ARG_SBP_REFILL_PARAMS or the host is not a
     * RootActivity.
     */
    private val diLazy by lazy {
        val params = requireArguments().getParcelable<SbpRefillParams>(ARG_SBP_REFILL_PARAMS)!!
        val paymentId = (requireActivity() as RootActivity).paymentId

        // Scoped components are keyed by the activity's payment id
        RefillDiComponent(
            paymentSummary = params.paymentSummary,
            uiDi = SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory),
            loggerDi = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory),
            utilDi = SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory),
            bankSelectorDi = ScopeRegistry.getOrCreate(
                paymentId,
                BankSelectorDi::class.java,
                BankSelectorDiFactory(paymentId)
            ),
            bankRepositoryDi = ScopeRegistry.getOrCreate(
                paymentId,
                SbpBanksRepositoryComponent2::class.java,
                BanksRepositoryStateFactory(paymentId)
            ),
            paymentSummaryDi = ScopeRegistry.getOrCreate(
                paymentId,
                PaymentSummaryDi::class.java,
                PaymentSummaryComponentFactory(paymentId)
            ),
        )
    }

    /**
     * The first access resolves diLazy, so it must not happen before the fragment is attached.
     */
    private val viewModel by ViewModelDelegate {
        SbpRefillViewModel(
            paymentSummary = diLazy.paymentSummary,
            navigator = diLazy.uiDi.splashLazy.value,
            logger = diLazy.loggerDi.storageLazy.value,
            bankApi = diLazy.bankRepositoryDi.bankApi.value,
            errorHandler = diLazy.utilDi.firstLazy.value,
            summaryRepository = diLazy.paymentSummaryDi.storeLazy.value,
        )
    }

    private val adapterLazy by lazy {
        BanksAdapterProvider(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so it is set once per fragment instance rather than once per
        // view. The key must match the one used when the confirm result is set.
        setFragmentResultListener(
            "confirm_payment_in_other_app",
            ConfirmPaymentResultListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = adapterLazy
            payButton.setOnClickListener(::onSubmitClick)
            toolbar.setOnNavigationIconClickListener(BackNavigationHandler(this@SbpRefillFragment))
            setupButtonInsets(payButton)
        }

        // Tied to the view lifecycle: paused below STARTED and cancelled when the view is
        // destroyed, so it never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ViewStateCollector(this@SbpRefillFragment)
        }
    }

    /**
     * Logs the click and applies ErrorStateReducer before the confirm action starts.
     */
    private fun onSubmitClick(button: View) {
        // The local copy resolves the delegate once and is the instance the coroutine captures.
        val viewModel = this.viewModel
        viewModel.logger.log(PayClickMessage)
        viewModel.updateState(ErrorStateReducer)

        // This runs in viewModelScope, so the action outlives view recreation, unlike work started
        // in lifecycleScope.
        viewModel.viewModelScope.launch { RefillConfirmAction(viewModel) }
    }

    companion object {
        const val ARG_SBP_REFILL_PARAMS = "ARG_SBP_REFILL_PARAMS"
    }
}
