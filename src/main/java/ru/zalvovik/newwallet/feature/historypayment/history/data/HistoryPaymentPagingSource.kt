/*
 * Loads wallet payment history a page at a time for Paging 3 with RxJava and turns each page into
 * list rows. loadSingle sends the request to one of two ProfileService calls, chosen by the
 * request subtype. It then passes the response through toLoadResult and buildLoadResult into
 * toUiModels, which groups payments by day under date headers. The key for the next page is a
 * timestamp cursor. It is taken from the earliest item in a full response and moved back one
 * second, so history only extends toward older items.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.data

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryElementType
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryPageResult
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryRequest
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.PaymentHistoryListMapper
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.PaymentHistoryResponse
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentUiModel
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.HistoryPaymentUiModel.PositionInGroup
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.utils.parseOffsetDateTimeOrNow
import timber.log.Timber
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Источник данных для постраничной пагинации истории платежей кошелька.
 */
class HistoryPaymentPagingSource(
    private val profileApi: ProfileService,
    private val pageRequest: HistoryRequest,
    private val defaultPageKey: String,
    private val showBanner: Boolean,
    private val analyticsParams: PaymentAnalyticsParams.Content.FirstAggregationLevelParams? = null
) : RxPagingSource<String, HistoryPaymentUiModel>() {

    /**
     * Parses the cursor, subtracts one second and formats the result with milliseconds and offset.
     * For example, 10:00:05.000+03:00 becomes 10:00:04.000+03:00, so the next request starts
     * strictly before the last item already shown.
     */
    private fun shiftCursorBack(cursor: String?): String {
        return ZonedDateTime
            .parse(cursor)
            .minusSeconds(1)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
    }

    /**
     * For a PAYMENT_OPERATION_LIST element, the element is ranked by its oldest nested operation.
     * The cursor then comes from that operation's createdAt string rather than the element's own.
     */
    private fun findEarliestCursor(items: List<PaymentHistoryResponse>): String? {
        val earliest = items.minByOrNull { item ->
            when (item.historyElementType) {
                HistoryElementType.PAYMENT_OPERATION_LIST -> {
                    item.paymentOperations.minOf {
                        parseOffsetDateTimeOrNow(it.createdAt)
                    }
                }
                HistoryElementType.PAYMENT_OPERATION,
                HistoryElementType.PAYMENT_OPERATION_GROUP -> {
                    parseOffsetDateTimeOrNow(item.createdAt)
                }
            }
        }
        // minByOrNull returned only the element, so the oldest nested operation is looked up again
        // here to get its raw createdAt text.
        val earliestCreatedAt = if (earliest?.historyElementType == HistoryElementType.PAYMENT_OPERATION_LIST) {
            earliest?.paymentOperations?.minByOrNull { parseOffsetDateTimeOrNow(it.createdAt) }?.createdAt
        } else {
            earliest?.createdAt
        }
        return shiftCursorBack(earliestCreatedAt)
    }

    /**
     * A response with fewer than 50 items gives a null nextKey, which tells Paging that there are
     * no older pages. A null list also gives null.
     */
    private fun nextCursorIfFull(items: List<PaymentHistoryResponse>?): String? {
        if (items == null || items.size < 50) return null
        return findEarliestCursor(items)
    }

    private fun buildLoadResult(
        historyResult: List<HistoryPayment>,
        nextPageInfo: HistoryPageResult?,
        currentPage: HistoryRequest?
    ): LoadResult<String, HistoryPaymentUiModel> {
        // The first request, keyed by defaultPageKey, gets a null previousKey. toUiModels relies on
        // that to detect the first page.
        val previousKey = if (currentPage != null && currentPage.getUntil() != defaultPageKey) {
            currentPage.getUntil()
        } else {
            null
        }
        // The cursor is computed from the raw response items, not from the mapped domain list.
        val nextKey = nextCursorIfFull(nextPageInfo?.items)

        // prevKey is always null, so Paging never loads newer pages in front of this one.
        return LoadResult.Page(
            data = toUiModels(historyResult, previousKey),
            prevKey = null,
            nextKey = nextKey
        )
    }

    /**
     * Converts the instant to the device's time zone before cutting it to midnight. For example,
     * 23:30+00:00 on a device at +03:00 falls on the next local day. A null time falls back to the
     * current moment, which is not truncated.
     */
    private fun toStartOfDay(dateTime: OffsetDateTime?): ZonedDateTime {
        return if (dateTime != null) {
            dateTime
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .truncatedTo(ChronoUnit.DAYS)
        } else {
            ZonedDateTime.now()
        }
    }

    private fun toUiModels(data: List<HistoryPayment>, previousKey: String?): List<HistoryPaymentUiModel> {
        // Группировка элементов истории по дате создания
        val result = data.groupBy {
            // An operation list has no date of its own, so it is grouped by the date of its first
            // nested payment.
            val dateTime = if (it.isPaymentOperationList) it.paymentGroup.getOrNull(0)?.createAt else it.createAt
            toStartOfDay(dateTime)
        }.entries.sortedWith(DateKeyDescendingComparator()).map {
            val date = Date(it.key.toInstant().toEpochMilli())
            // Трансформация списка операций для одной даты в список UI-моделей
            val headerModel = HistoryPaymentUiModel.Header(date)
            // For a day with 2 payments, subList(1, 1) is empty, so the result is TOP and BOTTOM.
            // For 4 payments it is TOP, MIDDLE, MIDDLE, BOTTOM.
            val paymentsModels = if (it.value.size == 1) {
                listOf(HistoryPaymentUiModel.Payment(it.value.first(), PositionInGroup.SINGLE))
            } else {
                listOf(HistoryPaymentUiModel.Payment(it.value.first(), PositionInGroup.TOP)) +
                        it.value.subList(1, it.value.lastIndex).map { payment ->
                            HistoryPaymentUiModel.Payment(payment, PositionInGroup.MIDDLE)
                        } +
                        listOf(HistoryPaymentUiModel.Payment(it.value.last(), PositionInGroup.BOTTOM))
            }
            listOf(headerModel) + paymentsModels
        }.flatten().toMutableList()

        // Баннер и карточка аналитики добавляются только на первой странице (previousKey == null)
        if ((previousKey == null) && result.isNotEmpty()) {
            // The banner is inserted at index 0 first, and the analytics card is then inserted at
            // index 0 ahead of it. When both are present, the card therefore comes first. Nothing
            // is added when the page has no rows.
            if (showBanner)
                result.add(0, HistoryPaymentUiModel.Banner)
            analyticsParams?.let {
                result.add(0, HistoryPaymentUiModel.PaymentAnalyticsCard(analyticsParams))
            }
        }
        return result
    }

    override fun getRefreshKey(state: PagingState<String, HistoryPaymentUiModel>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                val index = state.pages.indexOf(page)
                // The previous page's nextKey is the key that loaded the anchor page, so a refresh
                // reloads from that page. For the first page the result is null, and loadSingle
                // falls back to defaultPageKey.
                if (index == 0) null else state.pages[index - 1].nextKey
            }
        }
    }

    /**
     * prevKey is always null, as pages only extend toward older items. Key reuse stays enabled.
     */
    override val keyReuseSupported: Boolean
        get() = true

    /**
     * Сортировка по убыванию, нужная для отображения списка операций по дате
     * от новых к старым.
     */
    class DateKeyDescendingComparator : Comparator<Map.Entry<ZonedDateTime, List<HistoryPayment>>> {
        /**
         * The arguments are swapped so that later days sort before earlier ones.
         */
        override fun compare(
            a: Map.Entry<ZonedDateTime, List<HistoryPayment>>,
            b: Map.Entry<ZonedDateTime, List<HistoryPayment>>
        ) = compareValues(b.key, a.key)
    }

    override fun loadSingle(loadParams: LoadParams<String>): Single<LoadResult<String, HistoryPaymentUiModel>> {
        // A null key means the initial load, which uses defaultPageKey. This local pageRequest
        // shadows the constructor property of the same name.
        val until = loadParams.key ?: defaultPageKey
        val pageRequest = pageRequest.withUntil(until)
        val pageResult = when (pageRequest) {
            is HistoryRequest.FilteredRequest -> profileApi.findPayments(pageRequest)
            is HistoryRequest.JsonFilterRequest -> profileApi.findPaymentsFiltered(pageRequest)
        }
            .subscribeOn(Schedulers.io())
            .map {
                // The request built for this load is passed on so that buildLoadResult can compare
                // its until value with defaultPageKey.
                it.toLoadResult(pageRequest)
            }.onErrorReturn {
                // Failures are turned into LoadResult.Error instead of ending the Single with an
                // error, so Paging can show an error state and retry.
                it.toErrorResult()
            }
        return pageResult
    }

    private fun Throwable.toErrorResult(): LoadResult<String, HistoryPaymentUiModel> {
        // The throwable is only logged at debug level before being wrapped.
        Timber.d(this)
        return LoadResult.Error(throwable = this)
    }

    private fun ResponseResult<HistoryPageResult>.toLoadResult(
        currentPage: HistoryRequest?
    ): LoadResult<String, HistoryPaymentUiModel> {
        return when (status) {
            // A non-OK status becomes an ApiErrorException that carries the server's error code
            // and description. Either one is null when the response has no error object.
            ResponseStatus.OK -> buildLoadResult(PaymentHistoryListMapper.toDomainList(responseData?.items), responseData, currentPage)
            else -> LoadResult.Error(
                ApiErrorException(
                    apiErrorCode = ApiErrorCode(
                        errorCode = error?.errorCode,
                        description = error?.errorDescription,
                    )
                )
            )
        }
    }
}
