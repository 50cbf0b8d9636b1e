/*
 * Hosts the redesigned bank account info screen. A per-fragment component is built lazily from the
 * payment id and the parcelable params stored in the arguments. That component supplies the
 * binder, which the fragment gets through `viewModelsFactory`. Once the view exists, the fragment
 * wraps its binding in `BankAccountInfoViewImpl` and passes that view, with the fragment itself,
 * to the binder.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.redesign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentBankAccountInfoRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.di.BankAccountInfoComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoView

internal class BankAccountInfoFragment : BaseSdkFragment<BankAccountInfoView>(R.layout.cp_fragment_bank_account_info_redesign) {

    /**
     * The binder is resolved through the lazy component, so reading it is what first builds the
     * component.
     */
    override val binder: BankAccountInfoBinder by viewModelsFactory {
        bankAccountInfoComponent.bankAccountInfoBinder
    }

    private val bankAccountInfoComponent: BankAccountInfoComponent by lazy {
        // Arguments must hold a non-null `BankAccountInfoParams` under "INITIAL_PARAMS", the key
        // that `newInstance` writes.
        BankAccountInfoComponent.create(paymentId, requireArguments().getParcelable("INITIAL_PARAMS")!!)
    }

    /**
     * The binding is bound to the fragment's root view, so it can only be read after the view is
     * created.
     */
    private val binding by viewBinding(CpFragmentBankAccountInfoRedesignBinding::bind)
    private lateinit var bankAccountInfoView: BankAccountInfoView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `super.onViewCreated` runs first, and the view is created here rather than at
        // construction, because `BankAccountInfoViewImpl` reads `binding` when it is built.
        bankAccountInfoView = BankAccountInfoViewImpl(binding)
        binder.onViewCreated(bankAccountInfoView, this)
    }

    companion object {
        /**
         * The params go into the arguments bundle so the fragment can be rebuilt from them later.
         */
        fun newInstance(params: BankAccountInfoParams?): BankAccountInfoFragment {
            return BankAccountInfoFragment().apply {
                arguments = bundleOf("INITIAL_PARAMS" to params)
            }
        }
    }
}
