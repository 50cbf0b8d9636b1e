/*
 * Shows payment analytics on a Compose screen that is hosted in a Fragment. The fragment reads a
 * PaymentAnalyticsParams argument and hands it to a Hilt-created view model at creation. It then
 * renders each PaymentAnalyticsState it receives, switching between a spinner, an error
 * placeholder and the content. The content stacks a period row, a chart card and a list of
 * aggregation items. In the chart card, a pager and a tab row stay in sync with the view model's
 * selected tab in both directions. A period chosen elsewhere comes back as a fragment result,
 * which is received only while the fragment is resumed, and is forwarded to the view model to
 * reload.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import android.os.Build
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.random.Random
import ru.zalvovik.mobile.designsystem.compose.components.alienerror.AlienErrorComponent as CommonErrorPlaceholder
import ru.zalvovik.common.uicomponents.PullToRefreshBoxComponent as PullToRefreshContainer
import ru.zalvovik.common.uicomponents.icons.IconSet as ZalvovikIcons
import ru.zalvovik.common.uicomponents.icons.navigation.ArrowLeftBack
import ru.zalvovik.common.uicomponents.icons.navigation.Close
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpSmallTopAppBarComponent
import ru.zalvovik.mobile.designsystem.compose.components.appbar.CpTopAppBarNavigationIconWrapper
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.globalloading.CpGlobalLoadingComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXlVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXxsHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowLabel
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitleEmphasized
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpHeadingLg
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalZalvovikColors
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.paymentanalitycs.PeriodFormatter.formatPeriod
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view.ChartItem
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view.RoundedChartView
import ru.zalvovik.newwallet.utils.extensions.withArguments as withParams
@OptIn(ExperimentalMaterial3Api::class)
class PaymentAnalyticsFragment : PresentationBaseFragment<PaymentAnalyticsViewModel, PaymentAnalyticsState>() {

    /**
     * Raw value read from the fragment arguments under EXTRA_PARAMS_KEY, falling back to null when
     * the key is absent. newInstance is what puts it there.
     */
    private val initParamsValue by ParcelableArgumentDelegate(EXTRA_PARAMS_KEY, null)
    /**
     * The cast runs on every access, so reading it without a PaymentAnalyticsParams argument
     * throws rather than returning null.
     */
    private val initParams: PaymentAnalyticsParams get() = initParamsValue as PaymentAnalyticsParams

    /**
     * The view model is built through its assisted factory, so it receives initParams at creation.
     * Because initParams is only read inside this producer, the arguments must be in place before
     * the view model is first accessed.
     */
    override val viewModel: PaymentAnalyticsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PaymentAnalyticsViewModel.PaymentAnalyticsFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override fun onResume() {
        super.onResume()
        // The listener is registered on resume and removed on pause, so period results are handled
        // only while the screen is in front. A result posted while no listener is set is kept by
        // the fragment manager and delivered when the listener is set again.
        setFragmentResultListener(PERIOD_REQUEST_KEY) { _, bundle ->
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(PERIOD_RESULT_KEY, PeriodInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<PeriodInfo>(PERIOD_RESULT_KEY)
            }
            // A bundle without a PeriodInfo under PERIOD_RESULT_KEY yields null and is ignored, so
            // no reload is triggered.
            if (info != null) {
                viewModel.loadPeriod(info, LoadTrigger.PERIOD_CHANGED)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clearFragmentResultListener(PERIOD_REQUEST_KEY)
    }

    /**
     * Wires view model methods straight in as callbacks. The retry button reuses the initial load
     * path, and a tab change from either the tabs or the pager ends in selectTab.
     */
    @Composable
    override fun Content(state: PaymentAnalyticsState) {
        ZalvovikTheme {
            Surface {
                PaymentAnalyticsScreen(
                    state = state,
                    onNavigationClick = viewModel::onBackPressed,
                    onPeriodClick = viewModel::openPeriodSelection,
                    onTabChange = viewModel::selectTab,
                    onAggregationItemClick = viewModel::selectAggregation,
                    onRefresh = viewModel::onSwipeToRefresh,
                    onRetryClick = viewModel::onInitialLoad,
                )
            }
        }
    }

    @Composable
    private fun PaymentAnalyticsScreen(
        state: PaymentAnalyticsState,
        onNavigationClick: () -> Unit,
        onPeriodClick: () -> Unit,
        onTabChange: (Int) -> Unit,
        onAggregationItemClick: (AggregationItem) -> Unit,
        onRefresh: () -> Unit,
        onRetryClick: () -> Unit,
    ) {
        // The same scroll behavior object is attached to the Scaffold through nestedScroll and
        // also passed to the app bar. This lets scrolling in the content reach the bar, while the
        // pinned variant keeps the bar from collapsing.
        val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // Only the top inset from the Scaffold is applied. The bottom system bar is handled by the
        // spacer at the end of Content instead.
        Scaffold(
            modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
            topBar = {
                TopAppBar(
                    title = state.title,
                    navigationIconType = state.params.navigationIconType,
                    onNavigationClick = onNavigationClick,
                    scrollBehavior = topAppBarScrollBehavior,
                )
            }
        ) { innerPadding ->
            Crossfade(
                targetState = state.screenMode,
                modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
            ) { screenState ->
                when (screenState) {
                    // The screen mode is the Crossfade target, so switching between loading, error
                    // and content fades instead of jumping.
                    LoadState.INITIAL_LOADING -> {
                        InitialLoading()
                    }
                    LoadState.ERROR -> {
                        ErrorPlaceholder(onRetryClick = onRetryClick)
                    }
                    // The CONTENT mode expects params to be a Content subtype. Any other params
                    // type makes this cast throw.
                    LoadState.CONTENT -> {
                        Content(
                            isLoading = state.isGlobalLoading,
                            isRefreshing = state.isRefreshing,
                            params = state.params as PaymentAnalyticsParams.Content,
                            selectedTabIndex = state.selectedTabIndex,
                            animateChart = state.chartAnimationEnabled,
                            onAggregationItemClick = onAggregationItemClick,
                            onTabChange = onTabChange,
                            onPeriodClick = onPeriodClick,
                            onRefresh = onRefresh,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun TopAppBar(
        title: String,
        navigationIconType: NavigationIconType,
        onNavigationClick: () -> Unit,
        scrollBehavior: TopAppBarScrollBehavior,
    ) = CpSmallTopAppBarComponent(
        title = title,
        navigationIcon = {
            val icon = when (navigationIconType) {
                // The X type shows a close icon and the ARROW type shows a back arrow, and both
                // call the same navigation callback.
                NavigationIconType.X -> ZalvovikIcons.Navigation.Close
                NavigationIconType.ARROW -> ZalvovikIcons.Navigation.ArrowLeftBack
            }
            CpTopAppBarNavigationIconWrapper(
                icon = icon,
                modifier = Modifier.testTag("navigation_icon"),
                tint = LocalZalvovikColors.current.iconNeutral,
                onClick = onNavigationClick,
            )
        },
        scrollBehavior = scrollBehavior,
    )

    @Composable
    private fun InitialLoading() = Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner is centered in a Box that fills the screen, with a test tag so UI tests can
        // detect the loading mode.
        CpSpinnerComponent(
            modifier = Modifier.testTag("initialLoading"),
            sizeType = CpSpinnerSizeType.LARGE
        )
    }

    /**
     * Delegates to the shared error component, passing the retry callback that restarts the
     * initial load.
     */
    @Composable
    private fun ErrorPlaceholder(
        onRetryClick: () -> Unit,
    ) = CommonErrorPlaceholder(
        onRetryClick,
        Modifier.testTag("errorPlaceholder"),
    )

    /**
     * The global loading flag wraps everything, while pull-to-refresh is handled separately
     * inside, so the two flags can be shown independently.
     */
    @Composable
    private fun Content(
        isLoading: Boolean,
        isRefreshing: Boolean,
        params: PaymentAnalyticsParams.Content,
        selectedTabIndex: Int,
        animateChart: Boolean,
        onAggregationItemClick: (AggregationItem) -> Unit,
        onTabChange: (Int) -> Unit,
        onPeriodClick: () -> Unit,
        onRefresh: () -> Unit,
    ) = CpGlobalLoadingComponent(
        isLoading,
        Modifier.padding(horizontal = CpSpaceLg),
    ) {
        // The Column scrolls vertically inside the refresh container, so the pull gesture starts
        // when the list is scrolled to the top.
        PullToRefreshContainer(isRefreshing, onRefresh) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                CpXsVerticalSpacer()
                // The period text is produced by formatPeriod from the current PeriodInfo, and
                // tapping the row asks the view model to open period selection.
                Period(
                    period = formatPeriod(params.periodInfo, true),
                    onClick = onPeriodClick,
                )
                CpMdVerticalSpacer()
                ChartContainer(
                    animateChart = animateChart,
                    params = params,
                    selectedTabIndex = selectedTabIndex,
                    onTabChange = onTabChange,
                )
                CpMdVerticalSpacer()
                // At the first level, tab 0 picks the first aggregation's items and any other
                // index picks the second. For example, an index of 1 shows the second set. At the
                // secondary level there is only one data set, and the tab index is ignored.
                val aggregations = when (params) {
                    is PaymentAnalyticsParams.Content.FirstAggregationLevelParams -> {
                        if (selectedTabIndex == 0) params.firstAggregationData.aggregationItems else params.secondAggregationData.aggregationItems
                    }
                    is PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams -> params.aggregationData.aggregationItems
                }
                // An empty list shows a placeholder card instead of an empty card, so the screen
                // never renders a blank container.
                if (aggregations.isNotEmpty()) {
                    AggregationsList(aggregations = aggregations, onItemClick = onAggregationItemClick)
                } else {
                    EmptyAggregationsListPlaceholder()
                }

                // navigationBarsPadding adds the system navigation bar height to this spacer,
                // keeping the last card clear of the bar, since the Scaffold's bottom inset is not
                // applied.
                Spacer(
                    modifier = Modifier
                        .height(CpSpaceSm)
                        .navigationBarsPadding(),
                )
            }
        }
    }

    @Composable
    private fun EmptyAggregationsListPlaceholder() = Card(
        modifier = Modifier.testTag("empty_aggregations_list_placeholder"),
    ) {
        // The empty message is padded inside the card by the large spacing token.
        Text(
            text = stringResource(R.string.payments_analytics_empty_aggregations),
            modifier = Modifier.padding(CpSpaceLg),
        )
    }

    @Composable
    private fun Period(
        period: String,
        onClick: () -> Unit,
    ) = Card(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The whole row is clickable, and the formatted period sits in the trailing slot using
        // secondary text color.
        CpDataRowComponent(
            title = { Text(stringResource(R.string.payments_analytics_period)) },
            onClick = onClick,
            trailingContent = {
                Text(
                    text = period,
                    modifier = Modifier.testTag("period_name"),
                    color = LocalZalvovikColors.current.textSecondary,
                    style = CpDataRowLabel,
                )
            }
        )
    }

    @Composable
    private fun ChartContainer(
        animateChart: Boolean,
        params: PaymentAnalyticsParams.Content,
        selectedTabIndex: Int,
        onTabChange: (Int) -> Unit,
    ) = Card {
        // The page count follows the params type: two pages at the first aggregation level and one
        // at the secondary level. This matches the size of the pages list built below.
        val pagerState = rememberPagerState(
            pageCount = {
                when (params) {
                    is PaymentAnalyticsParams.Content.FirstAggregationLevelParams -> 2
                    is PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams -> 1
                }
            }
        )

        // When the selected index changes in state, for example after a tab tap, the pager
        // animates to that page. The effect restarts on each new index.
        LaunchedEffect(selectedTabIndex) {
            pagerState.animateScrollToPage(selectedTabIndex)
        }

        // snapshotFlow first emits the current settled page and then each new one. This means
        // onTabChange receives the starting page once, plus every page a swipe settles on. A tap
        // can also report the same index twice: once from the tap and once when the pager settles.
        // The handler must accept repeats.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.settledPage }.collect {
                onTabChange(it)
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Tabs are shown only when there are two data sets. The secondary level has a single
            // page and no tab row.
            if (params is PaymentAnalyticsParams.Content.FirstAggregationLevelParams) {
                TabRow(
                    firstTitle = params.firstAggregationData.title,
                    secondTitle = params.secondAggregationData.title,
                    selectedTabIndex = selectedTabIndex,
                    pagerState = pagerState,
                    onTabChange = onTabChange,
                )
            }
            // The list is rebuilt only when params changes, so the pager keys and the totals below
            // read from the same snapshot.
            val pages = remember(params) {
                when (params) {
                    is PaymentAnalyticsParams.Content.FirstAggregationLevelParams -> listOf(params.firstAggregationData, params.secondAggregationData)
                    is PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams -> listOf(params.aggregationData)
                }
            }
            val isInspectionMode = LocalInspectionMode.current
            CpXlVerticalSpacer()
            // The key comes from the page's data, so new data gives a new key and the page is
            // composed again. That rebuilds the chart view, whose items are set only when it is
            // created.
            HorizontalPager(
                state = pagerState,
                // Previews get a fresh key each time instead of the data's hash
                key = { index -> if (isInspectionMode) Random.nextInt() else pages[index].hashCode() }
            ) { page ->
                Chart(animateChart = animateChart, items = pages[page].chartItems)
            }
            CpSmVerticalSpacer()
            // The total is read by the selected index. At the secondary level there is one page,
            // so the index is expected to be 0 there, or this lookup goes out of range.
            TotalAmountText(data = pages[selectedTabIndex])
            CpXlVerticalSpacer()
        }
    }

    @Composable
    private fun TabRow(
        firstTitle: String,
        secondTitle: String,
        selectedTabIndex: Int,
        pagerState: PagerState,
        onTabChange: (Int) -> Unit,
    ) = androidx.compose.material3.TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.testTag("tab_row"),
        containerColor = LocalZalvovikColors.current.backgroundPrimary,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // The underline follows the pager's settled page rather than selectedTabIndex. It
                // moves once a swipe or animation finishes, while tab text colors change as soon
                // as the index changes.
                SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.settledPage]),
                    height = 2.dp,
                    color = LocalZalvovikColors.current.iconAccent,
                )
            }
        },
        divider = {},
    ) {
        // The fixed indices 0 and 1 match the order of the pages list, with first aggregation data
        // first.
        Tab(
            modifier = Modifier.testTag("tab_1"),
            text = firstTitle,
            index = 0,
            selectedTabIndex = selectedTabIndex,
            onTabChange = onTabChange,
        )
        // A tap sends index 1 up through onTabChange. The pager then follows through the
        // selectedTabIndex effect.
        Tab(
            modifier = Modifier.testTag("tab_2"),
            text = secondTitle,
            index = 1,
            selectedTabIndex = selectedTabIndex,
            onTabChange = onTabChange,
        )
    }

    @Composable
    private fun Tab(
        modifier: Modifier,
        text: String,
        index: Int,
        selectedTabIndex: Int,
        onTabChange: (Int) -> Unit,
    ) = androidx.compose.material3.Tab(
        selected = index == selectedTabIndex,
        onClick = { onTabChange(index) },
        modifier = modifier
            .height(48.dp),
        selectedContentColor = LocalZalvovikColors.current.textAccent,
        unselectedContentColor = LocalZalvovikColors.current.textPrimary,
    ) {
        // Tab titles use a fixed 14sp medium weight instead of a theme text style.
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    @Composable
    private fun Chart(animateChart: Boolean, items: List<ChartItem>) = Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The factory runs once per view instance, so items and the animation flag are applied
        // only at creation. Later changes arrive only when the pager key changes and a new view is
        // built. The 2f aspect ratio makes the chart half as tall as it is wide.
        AndroidView(
            factory = { context ->
                RoundedChartView(context).apply {
                    setItems(items, animateChart)
                }
            },
            modifier = Modifier
                .aspectRatio(2f)
                .testTag("chart_view"),
        )
    }

    @Composable
    private fun ColumnScope.TotalAmountText(data: AggregationData) {
        val colors = LocalZalvovikColors.current
        // With no chart items, the amount is shown as "0" in tertiary color instead of the stored
        // total. The same amount format string is used in both cases.
        val isEmpty = data.chartItems.isEmpty()
        Text(
            text = stringResource(R.string.aggregatins_card_amount, if (!isEmpty) data.totalAmount else "0"),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("total_amount"),
            color = if (!isEmpty) colors.textPrimary else colors.textTertiary,
            fontWeight = FontWeight.Bold,
            style = CpHeadingLg,
        )
    }

    @Composable
    private fun AggregationsList(
        aggregations: List<AggregationItem>,
        onItemClick: (AggregationItem) -> Unit,
    ) = Card(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column {
            // Separators are placed between items and skipped after the last one. For example,
            // three items get separators after indices 0 and 1. The 64dp start inset lines the
            // separator up with the text rather than the color dot.
            aggregations.forEachIndexed { index, item ->
                AggregationsListItem(
                    modifier = Modifier.testTag("aggregation_item_$index"),
                    item = item,
                    onItemClick = onItemClick,
                )
                // lastIndex is -1 for an empty list, but this branch runs only when the list is
                // non-empty.
                if (index != aggregations.lastIndex) {
                    CpHorizontalSeparatorComponent(
                        Modifier.padding(start = 64.dp),
                    )
                }
            }
        }
    }

    @Composable
    private fun AggregationsListItem(
        modifier: Modifier,
        item: AggregationItem,
        onItemClick: (AggregationItem) -> Unit,
    ) = CpDataRowComponent(
        modifier = modifier,
        title = { Text(item.title) },
        onClick = { onItemClick(item) },
        leadingContent = {
            Canvas(
                modifier = Modifier.size(22.dp),
                onDraw = { drawCircle(color = Color(item.color)) }
            )
        },
        trailingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount uses the same format string as the chart total, so both figures read
                // alike.
                Text(
                    text = stringResource(R.string.aggregatins_card_amount, item.amount),
                    modifier = Modifier.testTag("aggregation_amount"),
                    style = CpDataRowTitleEmphasized,
                )
                // A small gap sits between the amount and the chevron.
                CpXxsHorizontalSpacer()
                // The chevron has no content description because the whole row is the click target
                // and it carries only decoration.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = LocalZalvovikColors.current.iconNeutralSubtle,
                )
            }
        },
    )

    companion object {

        // newInstance writes the params under this key, and the delegate reads them back from the
        // arguments. Arguments survive fragment recreation.
        private const val EXTRA_PARAMS_KEY = "PAYMENT_ANALYTICS_PARAMS_KEY"

        // A sender of the period must put the PeriodInfo in the bundle under this key. Otherwise
        // the listener reads null and ignores the result.
        private const val PERIOD_RESULT_KEY = "PERIOD_RESULT_KEY"
        // The result must be sent under this request key for the listener registered in onResume
        // to receive it.
        private const val PERIOD_REQUEST_KEY = "PERIOD_REQUEST_KEY"

        // This is the supported way to create the screen, since it places the params in the
        // arguments that initParams requires.
        fun newInstance(
            params: PaymentAnalyticsParams
        ): PaymentAnalyticsFragment = PaymentAnalyticsFragment().withParams(EXTRA_PARAMS_KEY to params)
    }
}
