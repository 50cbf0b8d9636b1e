/*
 * Holds the history payment screen's state as one immutable value that implements UiState. The
 * defaults describe the first render: the progress indicator is shown, the list and the info
 * placeholder are hidden, the placeholder type is UNKNOWN, and the user is treated as blocked or
 * unidentified until a new copy says otherwise.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

/**
 * Every field has a default, so HistoryPaymentState() is a valid starting state. Later states are
 * normally made with copy(), which changes only the named fields.
 */
data class HistoryPaymentState(
    val isProgressVisible: Boolean = true,
    val isRefreshVisible: Boolean = false,
    val isRefreshActivate: Boolean = false,
    val isFilterSet: Boolean = false,
    val isListVisible: Boolean = false,
    val firstVisibleItemPosition: Int = 0,
    val isInfoPlaceholderViewVisible: Boolean = false,
    val isReportAvailable: Boolean = false,
    val isScrollToStart: Boolean = false,
    val tempFilter: HistoryFilter? = null,
    val isScrollUser: Boolean = false,
    val isUserBlockedOrWithoutIdentification: Boolean = true,
    val isError: Boolean = false,
    val infoPlaceHolderViewType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.UNKNOWN,
    val isExpandedAppBar: Boolean = true,
    val isAfterPause: Boolean = false,
    val aggregationInfo: PaymentAnalyticsParams.Content.FirstAggregationLevelParams? = null
) : UiState
