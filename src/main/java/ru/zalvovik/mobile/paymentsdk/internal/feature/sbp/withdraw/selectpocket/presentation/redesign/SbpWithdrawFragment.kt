/*
 * Shows the SBP withdrawal screen: payment details, an optional announcement and a selectable
 * pocket list. Every user action goes to SbpWithdrawViewModel. The arguments are read lazily to
 * build the DI component, and that component supplies the view model, so the fragment must be
 * created through newInstance. While the view is at least started, each emitted view state is
 * rendered in full, and the pocket list is handed to the diffing adapter. The adapter lives as
 * long as the fragment and is detached from each destroyed view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpWithdrawRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.di.SbpWithdrawComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawViewState

internal class SbpWithdrawFragment : BaseViewModelFragment<CpFragmentSbpWithdrawRedesignBinding>() {

    private val sbpWithdrawComponent by lazy {
        // Throws if the fragment was created without arguments stored under ARGS.
        val args = requireArguments().getParcelable<SbpWithdrawArgs>(ARGS)!!
        SbpWithdrawComponent.create(paymentId, args.paymentSummary, args.announcementsResponse, args.pockets)
    }

    private val viewModel: SbpWithdrawViewModel by viewModelsFactory { sbpWithdrawComponent.sbpWithdrawViewModel }

    /**
     * The lambda touches viewModel only when a row is clicked, so creating the adapter does not
     * build the component early.
     */
    private val pocketsAdapter = sbpPocketsAdapter { state -> viewModel.onPocketClick(state) }

    private fun render(viewState: SbpWithdrawViewState) {
        binding.paymentDetails.render(viewState.paymentInfoViewState)
        binding.announcements.isVisible = viewState.showAnnouncements
        binding.announcements.description = viewState.announcements
        // setItems diffs against the previous list, so rendering an unchanged pocket list rebinds
        // nothing.
        pocketsAdapter.setItems(viewState.pockets)
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpWithdrawRedesignBinding get() =
        CpFragmentSbpWithdrawRedesignBinding::inflate

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here keeps the adapter from holding on to
        // the destroyed RecyclerView.
        binding.pockets.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the toolbar arrow both go to onBackClick, so both are handled
        // the same way.
        addOnBackPressedListener { viewModel.onBackClick() }
        binding.paymentDetails.setOnClickListener { viewModel.onLegalInfoClick() }
        binding.announcements.setOnCloseClickListener { viewModel.onCloseAnnouncementsClick() }
        binding.pockets.adapter = pocketsAdapter
        binding.mainButton.setOnClickListener { viewModel.onProceedClick() }

        with(binding.topAppBar) {
            setNavigationIcon(R.drawable.cp_ic_arrow_left_back)
            setOnNavigationIconClickListener { viewModel.onBackClick() }
            toolbar.setTitle(R.string.cp_title_withdraw)
        }

        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed, so render never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeViewState()
                .onEach { render(it) }
                .launchIn(this)
        }
    }

    companion object {

        private const val ARGS = "args"

        /**
         * Stores the arguments under the key that sbpWithdrawComponent reads back on first use.
         */
        fun newInstance(args: SbpWithdrawArgs) = SbpWithdrawFragment().withArgs(ARGS to args)
    }
}
