/*
 * Shows the pocket selection screen for this withdrawal flow. The arguments carry scenario info
 * and pockets, and the component turns them into a view model. The fragment sends clicks on the
 * back icon, payment details, announcement close button, main button and pocket rows to the view
 * model. It renders each view state into the payment details, the announcement banner and the
 * pocket list. The list is driven by an async diffing adapter that matches rows by pocket code,
 * with one delegate that draws each row and reports taps.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.di.SelectPocketBookmakerWithdrawalC2cComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemPocketRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.setChecked

internal class SelectPocketBookmakerWithdrawalC2cFragment :
    BaseViewModelFragment<CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding>() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction; the !! throws if
     * an argument is missing, as happens when newInstance is bypassed.
     */
    private val component by lazy {
        SelectPocketBookmakerWithdrawalC2cComponent.create(
            paymentScenarioInfo = requireArguments().getParcelable(ARG_PAYMENT_SCENARIO_INFO)!!,
            pockets = requireArguments().getParcelableArrayList(ARG_POCKETS)!!
        )
    }

    /**
     * The factory block reads the component's getter, which is where the view model is actually
     * constructed.
     */
    private val viewModel: SelectPocketBookmakerWithdrawalC2cViewModel by viewModelsFactory {
        component.selectPocketBookmakerWithdrawalC2cViewModel
    }

    /**
     * Held by the fragment, so it can outlive one view; each tap passes the tapped row's view
     * state to the view model.
     */
    private val adapter by lazy {
        createAdapter { path: SbpPocketViewState ->
            viewModel.onPocketClick(path)
        }
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding
        get() = CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding::inflate

    /**
     * setItems passes the list to the async differ, so only rows that the diff callback reports as
     * changed are rebound.
     */
    private fun render(viewState: SelectPocketBookmakerWithdrawalC2cViewState) = binding.run {
        paymentDetails.render(viewState.paymentInfoViewState)
        announcements.isVisible = viewState.showAnnouncements
        announcements.description = viewState.announcementsText
        adapter.setItems(viewState.pockets)
    }

    /**
     * The RecyclerView is registered on the fragment-held adapter, so clearing it first stops that
     * adapter from keeping the old view hierarchy after the view is destroyed.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            topAppBar.setOnNavigationIconClickListener {
                viewModel.onBackClick()
            }
            paymentDetails.setOnClickListener {
                viewModel.onLegalInfoClick()
            }
            announcements.setOnCloseClickListener {
                viewModel.onCloseAnnouncementsClick()
            }
            recyclerView.adapter = adapter
            mainButton.setOnClickListener {
                viewModel.onMainButtonClick()
            }
        }
        // Observation starts only after all listeners and the adapter are attached, so the first
        // state lands in a ready view.
        observeViewState(viewModel, ::render)
    }

    companion object {

        /**
         * These keys tie newInstance to the component's argument reads; both places must use the
         * same keys.
         */
        private const val ARG_PAYMENT_SCENARIO_INFO = "ARG_PAYMENT_SCENARIO_INFO"
        private const val ARG_POCKETS = "ARG_POCKETS"

        fun newInstance(
            paymentScenarioInfo: PaymentScenarioInfo,
            pockets: List<Pocket>,
        ): SelectPocketBookmakerWithdrawalC2cFragment = SelectPocketBookmakerWithdrawalC2cFragment().withArgs(
            ARG_PAYMENT_SCENARIO_INFO to paymentScenarioInfo,
            ARG_POCKETS to pockets
        )

    }

}

/**
 * Two pocket rows count as the same item when their pocketCode values match, so toggling isChecked
 * on pocket "A" updates that row in place instead of removing and reinserting it. Items that are
 * not pocket rows fall back to equality.
 */
private fun createAdapter(onPocketClick: (SbpPocketViewState) -> Unit) = AsyncListDifferDelegationAdapter(
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SbpPocketViewState && newItem is SbpPocketViewState) {
                oldItem.pocket.pocketCode == newItem.pocket.pocketCode
            } else {
                oldItem == newItem
            }
        }
        // With data class equality, any field change counts as new content and triggers a rebind,
        // for example isChecked going from false to true.
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    },
    sbpPocketAdapterDelegate(onPocketClick = onPocketClick),
)

/**
 * The setup block runs once per view holder and bind runs for each item shown, so anything that
 * varies per row must go in bind.
 */
private fun sbpPocketAdapterDelegate(
    onPocketClick: (SbpPocketViewState) -> Unit,
) = adapterDelegateViewBinding<SbpPocketViewState, Any, CpItemPocketRedesignBinding>(
    { layoutInflater, parent -> CpItemPocketRedesignBinding.inflate(layoutInflater, parent, false) },
) {
    // item is read when the click happens, so the listener reports the row currently bound to this
    // holder.
    binding.pocket.setOnClickListener { onPocketClick(item) }
    // The icon, its tint and the subtitle are the same for every row, so they are set once per
    // holder.
    binding.pocket.setLeftIconTintColor(color = null)
    binding.pocket.setLeftIcon(drawableRes = R.drawable.cp_ic_icons_44_sbp)
    binding.pocket.subtitle = getString(R.string.cp_sbp)

    bind {
        binding.pocket.setTitle(item.pocketName)
        binding.pocket.setChecked(item.isChecked)
        // isFirst and isLast set the row's corner shape according to its place in the list.
        binding.pocket.updateCorners(item.isFirst, item.isLast)
    }
}
