/*
 * Shows the screen for picking a bank for an SBP withdrawal, drawing everything as a single
 * RecyclerView list. The view model's state stream drives render, which builds a flat item list
 * for the current screen type. It hands that list to an async diffing adapter whose delegates draw
 * each item type. User actions go back to the view model: taps on list rows, search toolbar input,
 * back presses, main button clicks and results from other screens. The dependency component is
 * built lazily from the fragment arguments, so the arguments set by newInstance must be present
 * before the view model or adapter is first touched.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemNoInstalledBanksBinding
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
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSelectBankForSbpBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.HeaderItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.EmptySpaceForButton
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.LogoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.NotificationItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.PrimaryTextItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.logoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.notificationAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.primaryTextAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.spacingButtonDelegateAdapter
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter.subHeaderComponentAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.applyBottomInsetForView
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.initSearchMenu
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.render
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.SearchToolbarController
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.AnnouncementsItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.presentation.announcementsRedesignAdapterDelegate
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.sbpIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.redesign.paymentInfoAdapterDelegateRedesign
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.redesign.EditMessageFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.di.SelectBankForSbpComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.PaymentPurposeViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpWithdrawScreenType
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.TransferMessageItem

/**
 * This is the delegate for the NoInstalledBanksMessage marker. Its bind block is empty because the
 * row carries no data and shows only its inflated layout.
 */
internal fun noInstalledBanksDelegateAdapter(): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<NoInstalledBanksMessage, Any, CpItemNoInstalledBanksBinding>(
        { inflater, parent ->
            CpItemNoInstalledBanksBinding.inflate(inflater, parent, false)
        }
    ) {}
}

internal class SelectBankForSbpFragment : BaseViewModelFragment<CpFragmentSelectBankForSbpBinding>() {

    companion object {

        /**
         * These bundle keys are shared by newInstance and the component factory below, so renaming
         * one side alone leaves the lazy component unable to find its argument.
         */
        private const val ARG_CASE_PARAMS = "ARG_SELECTED_POCKET"
        private const val ARG_PAYMENT_SUMMARY = "ARG_PAYMENT_SUMMARY"
        private const val ARG_ANNOUNCEMENTS_RESPONSE = "ARG_ANNOUNCEMENTS_RESPONSE"

        /**
         * Wraps the three values into the fragment arguments. Case params and payment summary are
         * required later, while the announcements response may be null.
         */
        fun newInstance(
            caseParams: SbpSelectBankCaseParams,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse?
        ) = SelectBankForSbpFragment().withArgs(
            ARG_CASE_PARAMS to caseParams,
            ARG_PAYMENT_SUMMARY to paymentSummary,
            ARG_ANNOUNCEMENTS_RESPONSE to announcementsResponse
        )
    }

    override val bindingInflater: (LayoutInflater) -> CpFragmentSelectBankForSbpBinding =
        CpFragmentSelectBankForSbpBinding::inflate
    /**
     * Built on first use from the arguments. A missing case params or summary argument throws a
     * NullPointerException here, while missing announcements simply pass null.
     */
    private val selectBankForSbpComponent by lazy {
        SelectBankForSbpComponent.create(
            paymentId = paymentId,
            sbpSelectBankCaseParams = requireArguments().getParcelable(ARG_CASE_PARAMS)!!,
            paymentSummary = requireArguments().getParcelable(ARG_PAYMENT_SUMMARY)!!,
            announcementsResponse = requireArguments().getParcelable(ARG_ANNOUNCEMENTS_RESPONSE)
        )
    }
    internal val viewModel by viewModelsFactory {
        selectBankForSbpComponent.selectBankForSbpViewModel
    }
    /**
     * The fragment holds the adapter rather than the view, so the same adapter and its diff state
     * are reused when the view is recreated. Each callback only forwards to the view model.
     */
    private val adapter by lazy {
        createAdapter(
            onPaymentInfoClick = { viewModel.onLegalInfoClick() },
            onBankClickListener = { viewModel.onBankClick(bank = it) },
            onMessageClickListener = { viewModel.onEditMessageClick() },
            onCloseAnnouncementsClickListener = { viewModel.onCloseAnnouncementsClick() }
        )
    }
    /**
     * Assigned in onViewCreated. The back press lambda reads it only when invoked, which happens
     * after that assignment has run.
     */
    private lateinit var searchToolbarController: SearchToolbarController
    /**
     * Set when the search text changes and cleared in the commit callback of setItems. This makes
     * the list jump to the top once, and only after the filtered items are actually shown.
     */
    private var shouldResetScrollOnRender = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that an edited message returned under this key is parsed and
        // passed to the view model.
        setFragmentResultListener("EDIT_MESSAGE_REQUEST_KEY") { _, result ->
            viewModel.onMessageEdited(message = EditMessageFragment.parseResult(result))
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view goes away. Leaving it
        // attached would keep the old RecyclerView reachable through the adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle: render runs only while the view is at least
        // started, and collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .observeViewState()
                .onEach { render(viewState = it) }
                .launchIn(this)
        }

        addOnBackPressedListener {
            // An expanded search field takes the back press first. The view model handles back
            // only when the toolbar is collapsed.
            if (searchToolbarController.isExpanded()) {
                searchToolbarController.collapse()
            } else {
                viewModel.onBackClick()
            }
        }

        // onSearchTextChanged raises the scroll flag before calling the view model, so the state
        // emitted for that text is rendered with the flag already set.
        searchToolbarController = binding.topAppBar.toolbar.initSearchMenu(
            searchHint = R.string.cp_sbp_withdraw_bank_lookup,
            searchButtonTooltipText = R.string.cp_sbp_withdraw_find_bank,
            onBackClickedAction = { viewModel.onBackClick() },
            onSearchTextChanged = {
                shouldResetScrollOnRender = true
                viewModel.onSearchTextChanged(searchText = it)
            }
        )

        binding.topAppBar.setNavigationIcon(R.drawable.cp_arrow_left_back)

        binding.recyclerView.adapter = adapter
        // With no item animator, rows changed by a diff update without animation, such as a bank
        // list refiltered on each keystroke.
        binding.recyclerView.itemAnimator = null
        binding.mainButton.setOnClickListener { viewModel.onWithdrawButtonClick() }

        // The bottom inset is applied to both the list and the main button.
        applyBottomInsetForView(binding.recyclerView)
        applyBottomInsetForView(binding.mainButton)

        // Results posted under this key are passed to the view model as the raw bundle.
        setFragmentResultListener("RETRY_MAIN_BUTTON_CLICK_REQUEST_KEY") { _, result ->
            viewModel.onRetryMainButtonClick(result)
        }
    }

    /**
     * Every item type that getVisibleListItems puts in the list needs a matching delegate here. An
     * item that no delegate accepts makes the adapter fail when it tries to show it.
     */
    private fun createAdapter(
        onPaymentInfoClick: () -> Unit,
        onBankClickListener: (bankViewState: SbpBankViewState) -> Unit,
        onMessageClickListener: () -> Unit,
        onCloseAnnouncementsClickListener: () -> Unit
    ) = AsyncListDifferDelegationAdapter<Any>(
        object : DiffUtil.ItemCallback<Any>() {
            // Bank rows keep their identity by bankId, so a bank whose fields change is rebound in
            // place instead of being removed and reinserted. Payment info and the transfer message
            // each act as a single slot: any two of them match. A changed message (old "Hi", new
            // "Hello") is then caught by areContentsTheSame as an update of the same row.
            override fun areItemsTheSame(old: Any, new: Any) = when {
                old is SbpBankViewState && new is SbpBankViewState -> old.bankId == new.bankId
                // Headers and primary texts match only when equal, so a header with a different
                // string counts as a different item. The search results header is identical in
                // SEARCH and EMPTY_SEARCH, so it stays in place when switching between them.
                old is HeaderItem && new is HeaderItem -> old == new
                old is PaymentInfoViewState && new is PaymentInfoViewState -> true
                old is PrimaryTextItem && new is PrimaryTextItem -> old == new
                old is TransferMessageItem && new is TransferMessageItem -> true
                // Logos match by image resource alone.
                old is LogoItem && new is LogoItem -> old.imageResId == new.imageResId
                else -> old == new
            }

            // Contents are compared with equals, so any field change triggers a rebind.
            override fun areContentsTheSame(old: Any, new: Any) = old == new
        },
        selectBankForSbpComponent.sbpBankAdapterFactoryRedesign.createDelegationAdapter(
            onBankClickListener = onBankClickListener
        ),
        paymentInfoAdapterDelegateRedesign(onPaymentDetailsClick = onPaymentInfoClick),
        subHeaderComponentAdapterDelegate(),
        primaryTextAdapterDelegateRedesign(),
        notificationAdapterDelegate(),
        logoAdapterDelegateRedesign(),
        noInstalledBanksDelegateAdapter(),
        transferMessageAdapterDelegateRedesign(
            editMessageClickListener = onMessageClickListener
        ),
        paymentPurposeAdapterDelegateRedesign(),
        announcementsRedesignAdapterDelegate(
            onCloseAnnouncementsClickListener = onCloseAnnouncementsClickListener
        ),
        spacingButtonDelegateAdapter()
    )

    /**
     * Builds the default list: optional payment info, an optional notification, then each
     * non-empty bank group under its own header. For example, no installed banks and three popular
     * ones gives [info, notification, popular header, b1, b2, b3]. An empty group adds no header
     * at all.
     */
    private fun getAllBanksItems(
        paymentInfo: PaymentInfoViewState?,
        topNotificationText: String?,
        installedBanks: List<SbpBankViewState>,
        popularBanks: List<SbpBankViewState>
    ) = mutableListOf<Any>().apply {
        paymentInfo?.let(::add)
        topNotificationText?.let { add(NotificationItem(it)) }
        if (installedBanks.isNotEmpty()) {
            add(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_banks_on_your_phone)))
            addAll(installedBanks)
        }
        if (popularBanks.isNotEmpty()) {
            add(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_popular_banks)))
            addAll(popularBanks)
        }
    }

    /**
     * Search with no matches: the search results header followed by one explanatory text row.
     */
    private fun getEmptyStateItems() = mutableListOf<Any>().apply {
        add(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_search_results)))
        add(PrimaryTextItem(ResourceString.Res(R.string.cp_sbp_withdraw_empty_search_results_message)))
    }

    /**
     * Search with matches: the same results header, then the found banks in the order given.
     */
    private fun getFilteredBanksItems(foundBanks: List<SbpBankViewState>) = mutableListOf<Any>().apply {
        add(HeaderItem(ResourceString.Res(R.string.cp_sbp_withdraw_search_results)))
        addAll(foundBanks)
    }

    /**
     * Every screen type ends with the SBP logo and the spacer for the main button, which the
     * trailing apply appends.
     */
    private fun getVisibleListItems(viewState: SelectBankForSbpViewState) = when (viewState.screenType) {
        SbpWithdrawScreenType.ALL_BANKS -> getAllBanksItems(
            paymentInfo = viewState.paymentInfo,
            topNotificationText = viewState.topNotificationText,
            installedBanks = viewState.installedBanks,
            popularBanks = viewState.popularBanks
        ).apply {
            if (viewState.showMessage) {
                // Message, announcements and purpose are each inserted just after the payment
                // info, so each later insertion lands above the earlier one. With all three shown,
                // the list starts [info, purpose, announcements, message, ...]. With no payment
                // info, indexOfFirst gives -1, the index becomes 0, and the same three lead the
                // list.
                val paymentInfoIndex = indexOfFirst { it is PaymentInfoViewState }
                val index = (paymentInfoIndex + 1).coerceAtLeast(0)
                add(index, TransferMessageItem(message = viewState.message))
            }

            if (viewState.showAnnouncements) {
                val paymentInfoIntex = indexOfFirst { it is PaymentInfoViewState }
                val index = (paymentInfoIntex + 1).coerceAtLeast(0)
                add(index, AnnouncementsItem(announcementText = viewState.announcementsText))
            }

            // The purpose row is added only when its resolved text is not blank. Like the two rows
            // above, it goes right after the payment info.
            if (getString(viewState.paymentPurpose).isNotBlank()) {
                val paymentInfosOrTransferMessageIndex =
                    indexOfFirst { it is PaymentInfoViewState }
                val index = (paymentInfosOrTransferMessageIndex + 1).coerceAtLeast(0)
                add(
                    index,
                    PaymentPurposeViewState(paymentPurpose = viewState.paymentPurpose)
                )
            }

            if (viewState.showNoInstalledBanksMessage) {
                // Appended after all bank groups, so it comes after the popular banks.
                add(NoInstalledBanksMessage)
            }
        }
        SbpWithdrawScreenType.SEARCH -> getFilteredBanksItems(
            foundBanks = viewState.foundBanks
        )
        SbpWithdrawScreenType.EMPTY_SEARCH -> getEmptyStateItems()
    }.apply {
        add(LogoItem(imageResId = sbpIcon))
        add(EmptySpaceForButton)
    }

    /**
     * Called for each emitted state. It rebuilds the whole item list and leaves working out what
     * changed to the adapter's diff.
     */
    internal fun render(viewState: SelectBankForSbpViewState) {
        binding.loader.render(viewState.loaderViewState)
        binding.topAppBar.setTitle(viewState.title)
        // Visibility of the search action follows the state on every render.
        binding.topAppBar.toolbar.menu
            .findItem(R.id.action_search)
            .isVisible = viewState.isSearchAvailable
        adapter.setItems(getVisibleListItems(viewState)) {
            // The callback runs after the async diff is committed, which may be after the view is
            // gone. The flag is cleared only when a view exists, so a pending reset carries over
            // to the next render.
            if (shouldResetScrollOnRender && view != null) {
                shouldResetScrollOnRender = false
                binding.recyclerView.scrollToPosition(0)
            }
        }
        binding.mainButton.setTitle(viewState.mainButtonTitle)
        // The enabled state is recomputed from the view state on every render.
        binding.mainButton.isEnabled = viewState.isMainButtonEnabled()
    }
}
