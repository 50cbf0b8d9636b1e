/*
 * Shows a paged payment history screen: a list fed by the view model's paging data, a toolbar with
 * filter and download actions, an analytics summary card and a placeholder for empty or error
 * states. onViewCreated wires the menu, list, refresh listeners and the filter result listener,
 * and renderState then maps each HistoryPaymentState onto the visibility and content of these
 * views. The menu item fields are lateinit and assigned in setupMenu, so renderState relies on
 * setupMenu having run first. Pausing resets the filter and records whether the app bar is
 * expanded, so a later state with isAfterPause can restore it.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.HistoryPaymentBinding as FragmentHistoryPaymentBinding
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentAdapter
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentItemsAdapter
import ru.zalvovik.newwallet.feature.paymentanalitycs.PeriodFormatter
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView.PlaceholderType
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.disableDrag
import ru.zalvovik.newwallet.utils.isAppBarExpanded

internal class HistoryPaymentFragment :
    HistoryPaymentHiltFragment<HistoryPaymentViewModel, HistoryPaymentState>() {

    companion object {
        /**
         * Key for a result set on the activity's fragment manager; when such a result arrives,
         * this screen reloads from the first page.
         */
        internal const val FILTER_REQUEST_KEY = "HISTORY_FILTER_REQUEST_CODE"

        fun create(): HistoryPaymentFragment = HistoryPaymentFragment()
    }

    private val binding by FragmentBindings.createBinding(this, FragmentHistoryPaymentBinding::bind)
    override val viewModel: HistoryPaymentViewModel by viewModels()

    /**
     * Created on first access, and both click callbacks go straight to the view model.
     */
    private val adapter by lazy {
        HistoryPaymentAdapter(
            onPaymentClick = viewModel::openPaymentDetails,
            onAnalyticsClick = viewModel::openAnalytics
        )
    }

    override val layoutResId: Int
        get() = R.layout.fragment_history_payment
    /**
     * Lazy because requireContext throws if the fragment is not attached yet.
     */
    override val navigationBarColor: Int by lazy {
        requireContext().getColor(R.color.bottom_navigation_bar_background)
    }


    private lateinit var filterActionView: View
    /**
     * Nullable because findViewById can return null; in that case bindFilterBadge does nothing.
     */
    private var filterBadgeView: ImageView? = null
    private lateinit var filterMenuItem: MenuItem
    private lateinit var downloadMenuItem: MenuItem

    private fun setupRecyclerView() {
        val historyRecyclerView = binding.recyclerView
        // The list is wrapped so that HistoryPaymentItemsAdapter is shown as a footer driven by
        // the paging load state.
        historyRecyclerView.adapter = adapter.withLoadStateFooter(HistoryPaymentItemsAdapter())
        historyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each load state change is reported together with the current item count.
        adapter.addLoadStateListener { loadStates ->
            viewModel.onLoadStateChanged(loadStates, adapter.itemCount)
        }
        historyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reports the first visible position only when the scroll state changes, not on every
            // scrolled pixel.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = historyRecyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    viewModel.onScrolled(it.findFirstVisibleItemPosition())
                }
            }
        })
    }

    private fun setupMenu() {
        binding.toolbar.menu.findItem(R.id.filter_menu).also {
            filterMenuItem = it
            // Clicks are set on the custom action view rather than on the menu item, and !! throws
            // if the item has no action view.
            filterActionView = it.actionView!!.apply {
                setOnClickListener { viewModel.openFilter() }
            }
        }
        filterBadgeView = filterActionView.findViewById(R.id.icon_badge)
        binding.toolbar.menu.findItem(R.id.download_menu).also {
            downloadMenuItem = it.apply {
                // Until the state has a value the item starts hidden; renderState later sets its
                // visibility again.
                isVisible = viewModel.state.value?.isReportAvailable ?: false
                setOnMenuItemClickListener {
                    viewModel.openReports()
                    // Returning true marks the click as handled.
                    true
                }
            }
        }
    }


    private fun bindAggregationCard(params: PaymentAnalyticsParams.Content.FirstAggregationLevelParams) =
        with(binding.paymentAnalyticsCard) {
            val items = params.firstAggregationData.chartItems
            val dateText = PeriodFormatter.formatPeriod(params.periodInfo, false)
            val amountText = params.firstAggregationData.totalAmount

            // The chart is hidden for an empty item list, but setItems still receives that empty
            // list.
            linearChart.isVisible = items.isNotEmpty()

            linearChart.setItems(items)

            aggregationsTitle.text = getString(
                R.string.aggregatins_card_titile,
                dateText
            )

            aggregationsAmount.text = getString(
                R.string.aggregatins_card_amount,
                amountText
            )
            root.setOnClickListener { viewModel.openAnalytics() }
        }


    private fun bindPlaceholderState(state: HistoryPaymentState) = with(binding.infoPlaceholder) {
        // Only connection errors switch the placeholder to its error font.
        binding.infoPlaceholder.isErrorFamilyFont(
            state.infoPlaceHolderViewType == PlaceholderType.CONNECTION_ERROR
        )
        setType(state.infoPlaceHolderViewType)
        binding.placeholderContainer.isVisible = state.isInfoPlaceholderViewVisible
        // Users who are neither blocked nor unidentified always get an enabled button. For the
        // others it is enabled only with EMPTY_FILTER, so a blocked user with CONNECTION_ERROR
        // gets false.
        setEnableButton(
            !state.isUserBlockedOrWithoutIdentification ||
                    state.infoPlaceHolderViewType == PlaceholderType.EMPTY_FILTER
        )
    }

    private fun bindFilterBadge(state: HistoryPaymentState) {
        // isInvisible keeps the badge's space in the layout instead of collapsing it.
        filterBadgeView?.isInvisible = !state.isFilterSet
    }

    override fun renderState(state: HistoryPaymentState) = with(binding) {
        bindFilterBadge(state)
        recyclerView.isVisible = state.isListVisible
        loaderContainer.isVisible = state.isProgressVisible
        swipeRefresh.isVisible = !state.isProgressVisible
        // Both refresh indicators change only when isRefreshActivate is set; otherwise they are
        // left as they are.
        if (state.isRefreshActivate) {
            swipeRefresh.isRefreshing = state.isRefreshVisible
            swipeRefreshPlaceholder.isRefreshing = state.isRefreshVisible
        }
        if (state.isScrollToStart) {
            recyclerView.scrollToPosition(0)
        }
        bindPlaceholderState(state)
        if (state.isAfterPause) {
            appBar.setExpanded(state.isExpandedAppBar)
        }
        // Shown only when aggregation info exists and no placeholder is visible; info with a
        // visible placeholder gives false, and no info gives false.
        paymentAnalyticsCard.root.isVisible =
            state.aggregationInfo?.let { !state.isInfoPlaceholderViewVisible } ?: false
        state.aggregationInfo?.let { bindAggregationCard(it) }
        // Shown after loading ends when there are items or a filter is set, so an empty filtered
        // result still offers the filter, but never on a connection error.
        filterMenuItem.isVisible = !state.isProgressVisible &&
                (adapter.itemCount > 0 || state.isFilterSet) &&
                state.infoPlaceHolderViewType != PlaceholderType.CONNECTION_ERROR
        // Also requires an available report and at least one loaded item; a set filter alone does
        // not show it.
        downloadMenuItem.isVisible = !state.isProgressVisible &&
                state.isReportAvailable && adapter.itemCount > 0 &&
                state.infoPlaceHolderViewType != PlaceholderType.CONNECTION_ERROR
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, before the app bar state is saved.
        viewModel.resetFilter()
        // Remember whether the app bar is expanded so it can be restored later
        viewModel.updateExpandedState(binding.appBar.isAppBarExpanded())
    }

    override fun onStart() {
        super.onStart()
        // Forwards each start of the fragment to the view model.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        setupRecyclerView()
        binding.appBar.disableDrag()
        viewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(lifecycle, pagingData)
        }
        setupListeners()
        // Registered on the activity's fragment manager and bound to the view lifecycle; the
        // result bundle is ignored and the list simply reloads from the start.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            FILTER_REQUEST_KEY,
            viewLifecycleOwner
        ) { _, _ -> viewModel.refreshFromStart() }
    }

    private fun setupListeners() = with(binding) {
        // Both swipe layouts reload from the start, while a click on the placeholder calls
        // retryLoad instead.
        swipeRefresh.setOnRefreshListener { viewModel.refreshFromStart() }
        swipeRefreshPlaceholder.setOnRefreshListener { viewModel.refreshFromStart() }
        infoPlaceholder.setOnClickListener { viewModel.retryLoad() }
    }
}
