/*
 * Shows the SBP C2B confirmation screen and forwards user actions to its view model. The payment
 * summary, announcements and optional auto-refill pocket travel in the arguments bundle. They are
 * read back to build the component lazily, the first time the view model has to be created. Each
 * state the view model emits goes through render. render fills the payment detail list, the
 * announcement banner, the payment information text and the main button's progress state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import androidx.recyclerview.widget.DiffUtil

import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpC2bConfirmationBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.paymentDetailAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.di.SbpC2bConfirmationComponent

internal class SbpC2bConfirmationFragment :
    BaseViewModelFragment<CpFragmentSbpC2bConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpC2bConfirmationBinding
        get() = CpFragmentSbpC2bConfirmationBinding::inflate

    /**
     * Lazy, so the arguments are read only on first use; the two !! throw if the summary or
     * announcements are missing, while a missing pocket simply becomes null.
     */
    private val component by lazy {
        SbpC2bConfirmationComponent.create(
            paymentId = paymentId,
            paymentSummary = requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
            announcementsResponse = requireArguments().getParcelable(ARG_ANNOUNCEMENTS)!!,
            autoRefillPocket = requireArguments().getParcelable(ARG_AUTO_REFILL_POCKET),
        )
    }

    /**
     * The factory lambda, and with it the component, runs only when a view model has to be
     * created, not on every access.
     */
    private val viewModel: SbpC2bConfirmationViewModel by viewModelsFactory {
        component.getSbpC2bConfirmationViewModel()
    }

    /**
     * Created together with the fragment, so the same adapter is reused across view recreations;
     * onDestroyView detaches it.
     */
    private val adapter = createAdapter()

    private fun createAdapter() = AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<PaymentDetailViewState>() {
            // Rows are matched by title alone, so a row whose title changes is treated as one
            // removed and one inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: PaymentDetailViewState, newItem: PaymentDetailViewState): Boolean =
                oldItem.title == newItem.title

            // Relies on the view state's equals to decide whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: PaymentDetailViewState, newItem: PaymentDetailViewState): Boolean =
                oldItem == newItem
        },
        @Suppress("UNCHECKED_CAST")
        (paymentDetailAdapterDelegate() as AdapterDelegate<List<PaymentDetailViewState>>),
    )

    /**
     * Setting items starts an asynchronous diff against the previous list. Payment information
     * that is null or blank, such as "  ", hides its view; null is also shown as an empty string.
     */
    private fun render(viewState: SbpC2bConfirmationViewState) {
        adapter.items = viewState.paymentDetails
        binding.announcements.isVisible = viewState.showAnnouncements
        binding.announcements.description = viewState.announcements
        binding.paymentInformation.apply {
            description = viewState.paymentInformation ?: ""
            isVisible = !viewState.paymentInformation.isNullOrBlank()
        }
        binding.mainButton.setInProgress(viewState.isLoading)
    }

    override fun onDestroyView() {
        // Because the adapter outlives the view, it is detached here so the RecyclerView being
        // destroyed no longer references it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topAppBar.setOnNavigationIconClickListener { viewModel.onBackPressed() }

        binding.announcements.setOnCloseClickListener {
            viewModel.onCloseAnnouncementsClick()
        }

        binding.recyclerView.adapter = adapter

        binding.mainButton.setOnClickListener { viewModel.onMainButtonClick() }

        // Every emitted state is rendered in full; render sets each view from the state rather
        // than applying changes.
        observeViewState(viewModel) {
            render(it)
        }
    }

    companion object {

        /**
         * These keys must match between newInstance, which writes the bundle, and the lazy
         * component, which reads it back.
         */
        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"
        private const val ARG_ANNOUNCEMENTS = "ARG_ANNOUNCEMENTS"
        private const val ARG_AUTO_REFILL_POCKET = "ARG_AUTO_REFILL_POCKET"

        /**
         * A null pocket is stored as null under its key and comes back as null from getParcelable,
         * which the component accepts.
         */
        fun newInstance(
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse,
            autoRefillPocket: Pocket?,
        ) = SbpC2bConfirmationFragment().withArgs(
            ARG_PAYMENT_SUMMARY to paymentSummary,
            ARG_ANNOUNCEMENTS to announcementsResponse,
            ARG_AUTO_REFILL_POCKET to autoRefillPocket,
        )
    }
}
