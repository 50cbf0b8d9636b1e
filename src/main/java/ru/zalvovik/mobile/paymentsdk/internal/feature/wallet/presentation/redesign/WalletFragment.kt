/*
 * Shows the redesigned wallet screen for one payment. newInstance stores WalletParams in the
 * arguments bundle, and walletComponent later rebuilds its dependencies from those arguments and
 * the fragment's paymentId. The binder comes from that component. onViewCreated builds a
 * WalletViewImpl over the view binding, attaches it to the binder together with this fragment, and
 * sets the pocket's left icon.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.redesign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentWalletRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getWalletIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.di.WalletComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletView

internal class WalletFragment : BaseSdkFragment<WalletView>(R.layout.cp_fragment_wallet_redesign) {

    private var walletView: WalletView? = null

    /**
     * Lazy, so the arguments are read on first access rather than at construction, when they may
     * not be set yet.
     */
    private val walletComponent by lazy {
        WalletComponent.create(
            this.paymentId,
            requireArguments().getParcelable(INITIAL_PARAMS)!!
        )
    }

    override val binder: WalletBinder by viewModelsFactory { walletComponent.walletBinder }
    private val binding: CpFragmentWalletRedesignBinding by viewBinding(CpFragmentWalletRedesignBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes a reference to the binding property rather than its value, so the view reads the
        // binding each time it needs it.
        walletView = WalletViewImpl(::binding)
        binder.onViewCreated(walletView!!, this)

        binding.pocket.setLeftIcon(getWalletIcon())
    }

    companion object {

        private const val INITIAL_PARAMS = "INITIAL_PARAMS"

        /**
         * Creates the fragment with the parameters that walletComponent reads back under the same
         * key.
         */
        fun newInstance(params: WalletParams) = WalletFragment().apply {
            arguments = bundleOf(
                INITIAL_PARAMS to params,
            )
        }
    }
}
