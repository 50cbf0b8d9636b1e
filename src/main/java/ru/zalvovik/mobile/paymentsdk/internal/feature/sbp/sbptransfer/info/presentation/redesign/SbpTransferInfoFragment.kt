/*
 * Shows the screen for an SBP transfer and forwards the user's actions to a view model. A
 * component is built from `paymentId` and the `SbpTransferInfo` argument, and the view model comes
 * from that component. Each view state the view model emits is redrawn into the toolbar, the item
 * list and the transfer button. Back presses, from the toolbar icon or the system, and transfer
 * clicks go to the view model. The fragment should be created through `newInstance` so that its
 * argument exists before the component is first read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpTransferInfoRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.paymentInfoItemsRedesignAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.logoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getSbpIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.di.SbpTransferInfoComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.SbpTransferViewModel

internal class SbpTransferInfoFragment : BaseViewModelFragment<CpFragmentSbpTransferInfoRedesignBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpTransferInfoRedesignBinding
        get() = CpFragmentSbpTransferInfoRedesignBinding::inflate

    /**
     * Built on first access. If the argument was never set, `getParcelable` returns null and the
     * `!!` throws, so the fragment cannot work without `newInstance`.
     */
    private val component: SbpTransferInfoComponent by lazy {
        SbpTransferInfoComponent.create(
            paymentId,
            requireArguments().getParcelable(ARG_SBP_TRANSFER_INFO)!!
        )
    }
    private val viewModel: SbpTransferViewModel by viewModelsFactory { component.viewModel }

    /**
     * Lazy, so one adapter is created per fragment instance and is reused by every render.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Any> by lazy { createAdapter() }

    private fun createAdapter(): AsyncListDifferDelegationAdapter<Any> {
        return AsyncListDifferDelegationAdapter(
            object : DiffUtil.ItemCallback<Any>() {

                // Any two `PaymentInfoViewState` entries count as the same item. `PaymentInfoItem`
                // entries match only when their keys are equal. Every other pair, including two
                // `LogoItem`s, is treated as different items.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return when {
                        oldItem is PaymentInfoViewState && newItem is PaymentInfoViewState -> true
                        oldItem is PaymentInfoItem && newItem is PaymentInfoItem -> oldItem.key == newItem.key
                        else -> false
                    }
                }

                // Uses `equals`, so a content change is seen only as far as each item type's
                // equality compares its fields.
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return oldItem == newItem
                }
            },
            paymentInfoItemsRedesignAdapterDelegate(),
            logoAdapterDelegateRedesign()
        )
    }

    private fun render(viewState: SbpTransferInfoViewState) {
        with(binding) {
            topAppBar.toolbar.setTitle(viewState.title)
            topAppBar.setNavigationIcon(viewState.appBarIcon)
            // The logo is always added after the info items. For example, three info items with
            // `showSbpLogo` true give a four-item list with the logo last.
            adapter.items = viewState.paymentInfoItems +
                    if (viewState.showSbpLogo) listOf(LogoItem(getSbpIcon())) else emptyList()
            transferButton.setInProgress(viewState.isProgress)
            transferButton.setTitle(viewState.mainButtonTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }

            recyclerView.adapter = adapter
            // With no animator, changes computed by the differ are applied without move or fade
            // animations.
            recyclerView.itemAnimator = null
            transferButton.setOnClickListener {
                viewModel.onTransferClick()
            }

            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed
            // and `render` never touches a released binding. Each emission redraws the whole
            // screen.
            viewModel.observeViewState()
                .onEach(::render)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The system back press goes to the same `onBackClick` as the toolbar icon, so both paths
        // behave alike.
        addOnBackPressedListener {
            viewModel.onBackClick()
        }
    }

    companion object {

        private const val ARG_SBP_TRANSFER_INFO = "ARG_SBP_TRANSFER_INFO"

        /**
         * Stores the info under `ARG_SBP_TRANSFER_INFO`, the key the lazy component reads.
         */
        fun newInstance(sbpTransferInfo: SbpTransferInfo): SbpTransferInfoFragment {
            return SbpTransferInfoFragment().withArgs(ARG_SBP_TRANSFER_INFO to sbpTransferInfo)
        }
    }
}
