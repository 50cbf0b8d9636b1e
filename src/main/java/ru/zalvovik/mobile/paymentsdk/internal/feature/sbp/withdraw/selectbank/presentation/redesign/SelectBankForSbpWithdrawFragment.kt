/*
 * Shows a list of banks to pick for a withdrawal, grouped as installed and popular banks, with a
 * search toolbar that switches the list to filtered results or an empty-results message. The
 * arguments passed to newInstance are read lazily to build a component, which supplies the view
 * model and the bank adapter factory. Each state emitted by the view model is turned into a flat
 * list of mixed item types and handed to a diffing delegation adapter. Clicks on list items, the
 * toolbar, back presses, the main button and fragment results are all forwarded to the view model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSelectBankForSbpWithdrawRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.EmptySpaceForButton
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.HeaderItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.NotificationItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.PrimaryTextItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.logoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.notificationAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.primaryTextAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.spacingButtonDelegateAdapter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.subHeaderComponentAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.SearchToolbarController
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.initSearchMenu
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.AnnouncementsItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.announcementsRedesignAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.sbpIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.redesign.paymentInfoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.redesign.EditMessageFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.di.SelectBankForSbpWithdrawComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.PaymentPurposeViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SbpWithdrawScreenType
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.TransferMessageItem
import kotlin.math.max

internal class SelectBankForSbpWithdrawFragment :
    BaseViewModelFragment<CpFragmentSelectBankForSbpWithdrawRedesignBinding>() {

    companion object {
        /**
         * These keys are used both to write the arguments in newInstance and to read them back in
         * the component factory, so both sides must keep the same strings.
         */
        private const val ARG_CASE_PARAMS = "ARG_SELECTED_POCKET"
        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"
        private const val ARG_ANNOUNCEMENTS_RESPONSE = "ARG_ANNOUNCEMENTS_RESPONSE"

        /**
         * Builds the fragment with its three inputs stored as arguments, which survive fragment
         * recreation and are read back as parcelables.
         */
        fun newInstance(
            caseParams: SbpSelectBankCaseParams,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse,
        ) = SelectBankForSbpWithdrawFragment().withArgs(
            ARG_CASE_PARAMS to caseParams,
            ARG_PAYMENT_SUMMARY to paymentSummary,
            ARG_ANNOUNCEMENTS_RESPONSE to announcementsResponse,
        )
    }

    /**
     * The component is lazy so requireArguments is only called once the fragment exists with its
     * arguments. Case params may be null, but a missing summary or announcements response throws
     * at the !! on first access.
     */
    private val selectBankForSbpWithdrawComponent by lazy {
        SelectBankForSbpWithdrawComponent.create(
            paymentId,
            requireArguments().getParcelable(ARG_CASE_PARAMS),
            requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
            requireArguments().getParcelable(ARG_ANNOUNCEMENTS_RESPONSE)!!,
        )
    }

    /**
     * Assigned in onViewCreated. The back-press lambda registered just before the assignment reads
     * it only when it is invoked, so a back press that arrived earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchToolbarController: SearchToolbarController
    /**
     * Set on every search text change and cleared by the commit callback of the next render, so
     * only the list update caused by typing scrolls back to the top.
     */
    private var shouldResetScrollOnRender = false

    internal val viewModel: SelectBankForSbpWithdrawViewModel by viewModelsFactory {
        selectBankForSbpWithdrawComponent.selectBankForSbpWithdrawViewModel
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSelectBankForSbpWithdrawRedesignBinding
        get() = CpFragmentSelectBankForSbpWithdrawRedesignBinding::inflate

    /**
     * Created on first use in onViewCreated. Its click lambdas only call into the view model, so
     * rebuilding the view reuses the same adapter.
     */
    private val adapter by lazy {
        createAdapter(
            onLegalInfoClick = { viewModel.onLegalInfoClick() },
            onBankClick = { viewModel.onBankClick(it) },
            onEditMessageClick = { viewModel.onEditMessageClick() },
            onCloseAnnouncementsClick = { viewModel.onCloseAnnouncementsClick() },
        )
    }

    private fun createAdapter(
        onLegalInfoClick: () -> Unit,
        onBankClick: (SbpBankViewState) -> Unit,
        onEditMessageClick: () -> Unit,
        onCloseAnnouncementsClick: () -> Unit,
    ): AsyncListDifferDelegationAdapter<Any> {
        return AsyncListDifferDelegationAdapter(
            object : DiffUtil.ItemCallback<Any>() {
                // Decides identity for the differ. Banks match by bankId, so a bank whose fields
                // change is rebound in place. Any two payment info or transfer message items count
                // as the same single slot. Logos match by image resource. Headers, primary text
                // and all other types must be equal, so a header with new text is removed and
                // inserted.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return when {
                        oldItem is SbpBankViewState && newItem is SbpBankViewState -> oldItem.bankId == newItem.bankId
                        oldItem is HeaderItem && newItem is HeaderItem -> oldItem == newItem
                        oldItem is PaymentInfoViewState && newItem is PaymentInfoViewState -> true
                        oldItem is PrimaryTextItem && newItem is PrimaryTextItem -> oldItem == newItem
                        oldItem is TransferMessageItem && newItem is TransferMessageItem -> true
                        oldItem is LogoItem && newItem is LogoItem -> oldItem.imageResId == newItem.imageResId
                        else -> oldItem == newItem
                    }
                }

                // Contents are compared with equals. A type without value equality would count
                // every newly built instance as changed and be rebound on each render.
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return oldItem == newItem
                }
            },
            selectBankForSbpWithdrawComponent.sbpBankAdapterFactoryRedesign.createDelegationAdapter(onBankClick),
            paymentInfoAdapterDelegateRedesign(onLegalInfoClick),
            subHeaderComponentAdapterDelegate(),
            primaryTextAdapterDelegateRedesign(),
            notificationAdapterDelegate(),
            logoAdapterDelegateRedesign(),
            transferMessageAdapterDelegateRedesign(onEditMessageClick),
            paymentPurposeAdapterDelegateRedesign(),
            announcementsRedesignAdapterDelegate(onCloseAnnouncementsClick),
            spacingButtonDelegateAdapter(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so it is set up once per fragment
        // instance and not again when the view is recreated.
        setFragmentResultListener("EDIT_MESSAGE_REQUEST_KEY") { _, bundle ->
            viewModel.onMessageEdited(EditMessageFragment.parseResult(bundle))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection only starts once the view lifecycle reaches STARTED. It is launched as a
        // child of this block inside the view lifecycle scope, so it ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeViewState()
                .onEach { render(it) }
                .launchIn(this)
        }

        // An expanded search is collapsed first, and only a back press with search closed reaches
        // the view model.
        addOnBackPressedListener {
            if (searchToolbarController.isExpanded) {
                searchToolbarController.collapse()
            } else {
                viewModel.onBackClick()
            }
        }

        // The text callback sets the scroll flag before notifying the view model, so the render
        // that follows the new text already sees it.
        searchToolbarController = binding.topAppBar.toolbar.initSearchMenu(
            R.string.cp_sbp_withdraw_bank_lookup,
            R.string.cp_sbp_withdraw_find_bank,
            { viewModel.onBackClick() },
            { text ->
                shouldResetScrollOnRender = true
                viewModel.onSearchTextChanged(text)
            },
        )
        binding.topAppBar.setNavigationIcon(R.drawable.cp_arrow_left_back)

        binding.recyclerView.adapter = adapter
        // With no animator, rows that are rebound or moved on each state change update without
        // animation.
        binding.recyclerView.itemAnimator = null

        binding.mainButton.setOnClickListener { viewModel.onWithdrawButtonClick() }

        // The result bundle is passed on unparsed, and the view model interprets it.
        setFragmentResultListener("RETRY_MAIN_BUTTON_CLICK_REQUEST_KEY") { _, bundle ->
            viewModel.onRetryMainButtonClick(bundle)
        }
    }

    /**
     * Order is payment info, the phone-number notification, then each non-empty bank group under
     * its own header. An empty group adds nothing, header included. Example: installed [A, B] and
     * popular [] give [Header, A, B]. The result is mutable because getVisibleListItems inserts
     * into it and appends to it.
     */
    private fun getAllBanksItems(
        paymentInfo: PaymentInfoViewState?,
        recipientPhoneNumber: String?,
        installedBanks: List<SbpBankViewState>,
        popularBanks: List<SbpBankViewState>,
    ) = buildList<Any> {
        paymentInfo?.let {
            add(it)
        }
        recipientPhoneNumber?.let {
            add(
                NotificationItem(
                    getString(
                        R.string.cp_choose_bank_to_transfer_sbp, it
                    )
                )
            )
        }

        addAll(installedBanks.takeIf { it.isNotEmpty() }
            ?.let { listOf(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_banks_on_your_phone)), it[0]) + it.drop(1) }
            .orEmpty())
        addAll(popularBanks.takeIf { it.isNotEmpty() }
            ?.let { listOf(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_popular_banks)), it[0]) + it.drop(1) }
            .orEmpty())
    }.toMutableList()

    /**
     * Used for EMPTY_SEARCH: a results header followed by a message row, with no banks.
     */
    private fun getEmptyStateItems() = mutableListOf<Any>(
        HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_search_results)),
        PrimaryTextItem(ResourceString.Res(R.string.cp_sbp_withdraw_empty_search_results_message)),
    )

    /**
     * Always starts with the results header, so an empty foundBanks list still renders a single
     * header row.
     */
    private fun getFilteredBanksItems(
        foundBanks: List<SbpBankViewState>,
    ) = buildList<Any> {
        add(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_search_results)))
        addAll(foundBanks)
    }.toMutableList()

    /**
     * Maps the screen type to its rows, then appends the logo and the button spacer in every case.
     */
    private fun getVisibleListItems(viewState: SelectBankForSbpWithdrawViewState): List<Any> {
        return when (viewState.screenType) {
            SbpWithdrawScreenType.ALL_BANKS -> {
                val items = getAllBanksItems(
                    paymentInfo = viewState.paymentInfo,
                    recipientPhoneNumber = viewState.transferPhoneNumber,
                    installedBanks = viewState.installedBanks,
                    popularBanks = viewState.popularBanks,
                )
                // Extra blocks go right after the payment info, or at the top when there is none
                if (viewState.showMessage) {
                    // indexOfFirst returns -1 when there is no payment info, and max turns that
                    // into 0. Every block is inserted at the same slot, so later blocks land above
                    // earlier ones. Example: [Info, Note] becomes [Info, Purpose, Announcements,
                    // Message, Note].
                    val index = items.indexOfFirst { it is PaymentInfoViewState }
                    items.add(max(index + 1, 0), TransferMessageItem(viewState.message))
                }
                if (viewState.showAnnouncements) {
                    val index = items.indexOfFirst { it is PaymentInfoViewState }
                    items.add(max(index + 1, 0), AnnouncementsItem(viewState.announcementsText))
                }
                // The purpose is resolved to text, and a blank result skips the row entirely.
                if (getString(viewState.paymentPurpose).isNotBlank()) {
                    val index = items.indexOfFirst { it is PaymentInfoViewState }
                    items.add(max(index + 1, 0), PaymentPurposeViewState(viewState.paymentPurpose))
                }
                items
            }
            SbpWithdrawScreenType.SEARCH -> {
                getFilteredBanksItems(viewState.foundBanks)
            }
            SbpWithdrawScreenType.EMPTY_SEARCH -> {
                getEmptyStateItems()
            }
        }.apply {
            // Appended after the content for all three screen types, so these rows are always
            // last.
            add(LogoItem(sbpIcon))
            add(EmptySpaceForButton)
        }
    }

    /**
     * Applies one state to the loader, title, list and main button. The list update runs
     * asynchronously through the differ.
     */
    internal fun render(state: SelectBankForSbpWithdrawViewState) {
        binding.loader.render(state.loaderViewState)

        binding.topAppBar.setTitle(state.title)
        // The commit callback runs after the diff is applied. It checks view because the callback
        // can arrive after the view is destroyed. It clears the flag before scrolling so only one
        // scroll happens per search change.
        adapter.setItems(getVisibleListItems(state)) {
            if (shouldResetScrollOnRender && view != null) {
                shouldResetScrollOnRender = false
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // Button title and enabled state come straight from the state. Clicks are handled by the
        // listener set in onViewCreated.
        binding.mainButton.setTitle(state.mainButtonTitle)
        binding.mainButton.isEnabled = state.isWithdrawButtonEnabled
    }
}
