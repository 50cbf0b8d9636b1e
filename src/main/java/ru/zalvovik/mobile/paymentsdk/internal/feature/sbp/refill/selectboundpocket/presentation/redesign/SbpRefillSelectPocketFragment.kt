/*
 * Builds the screen that lists the pockets from the view state and a row for choosing another
 * bank, driven by a view model. The parcelable params read from the arguments create the
 * component, and the component supplies the view model. Each view-state emission is turned into a
 * fresh item list for the adapter. Row clicks, the proceed button, the back press and the toolbar
 * arrow only forward to view model handlers, so the fragment holds no screen logic of its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpTransferSelectBankRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.HeaderItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.AnnouncementsItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.sbpIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.di.SbpRefillSelectPocketComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.domain.SbpRefillSelectPocketParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillSelectPocketViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillSelectPocketViewState

internal class SbpRefillSelectPocketFragment : BaseViewModelFragment<CpFragmentSbpTransferSelectBankRedesignBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpTransferSelectBankRedesignBinding get() =
        CpFragmentSbpTransferSelectBankRedesignBinding::inflate

    /**
     * Read lazily on first access; the non-null assertion throws if the fragment was created
     * without the ARG_PARAMS entry that newInstance puts there.
     */
    private val params: SbpRefillSelectPocketParams by lazy { requireArguments().getParcelable<SbpRefillSelectPocketParams>(ARG_PARAMS)!! }
    /**
     * Created once per fragment instance from params, so the view model factory below depends on
     * the arguments already being present.
     */
    private val component: SbpRefillSelectPocketComponent by lazy { SbpRefillSelectPocketComponent.create(params) }
    private val viewModel: SbpRefillSelectPocketViewModel by viewModelsFactory { component.sbpRefillSelectPocketViewModel }

    private val adapter get() = adapterLazy.value
    /**
     * Kept as a replaceable Lazy rather than a plain lazy delegate, so a new view can get its own
     * adapter instead of reusing one from an earlier view.
     */
    private var adapterLazy = newAdapterLazy()
    private fun newAdapterLazy() = lazy {
        val imageLoader = ImageLoaderComponent.getOrCreate(paymentId).imageLoader
        val baseImageUrl = params.optionsResponse.baseImageUrl
        createSbpRefillSelectPocketAdapter(
            imageLoader,
            baseImageUrl,
            viewLifecycleOwner,
            viewModel::onPocketClick,
            viewModel::onPaymentInfoClick,
            viewModel::onSelectBankClick,
            viewModel::onCloseAnnouncementsClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)
            addOnBackPressedListener { viewModel.onBackClick() }
            // Replaced on every view creation because the adapter captures viewLifecycleOwner,
            // which belongs to the current view only.
            adapterLazy = newAdapterLazy()
            recyclerView.adapter = adapter
            proceedButton.setOnClickListener { viewModel.onProceedClick() }
            topAppBar.apply {
                setOnNavigationIconClickListener { viewModel.onBackClick() }
                setTitle(R.string.cp_sbp_withdraw_choose_bank)
                setNavigationIcon(R.drawable.cp_ic_arrow_left_back)
            }
            // Collection runs only while the view is started, and launchIn(this) ties the
            // collector to that scope, so it ends with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.observeViewState()
                    .onEach { render(it) }
                    .launchIn(this)
            }
        }
    }

    /**
     * Rebuilds the whole list on each state in a fixed order. For example, with no payment info,
     * showAnnouncements false and two pockets, the list is the one-click header, two pockets, the
     * another-bank header, SelectAnotherBankItem and the logo.
     */
    private fun render(viewState: SbpRefillSelectPocketViewState) {
        binding.apply {
            loader.render(viewState.loaderViewState)
            adapter.setItems(
                listOfNotNull(viewState.paymentInfoViewState) +
                        (if (viewState.showAnnouncements) listOf(AnnouncementsItem(viewState.announcements)) else emptyList()) +
                        HeaderItem(ResourceString.Res(R.string.cp_sbp_refill_select_pocket_one_click_header)) +
                        viewState.pockets +
                        HeaderItem(ResourceString.Res(R.string.cp_sbp_refill_select_pocket_another_bank_header)) +
                        SelectAnotherBankItem +
                        LogoItem(sbpIcon)
            )
        }
    }

    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"

        /**
         * Stores params under the same ARG_PARAMS key that the params property reads back.
         */
        fun newInstance(params: SbpRefillSelectPocketParams) = SbpRefillSelectPocketFragment().withArgs(
            ARG_PARAMS to params
        )
    }
}
