/*
 * Loads payment history through ProfileService in three ways. fetchLatest makes one request for up
 * to 50 cashback-filtered payments dated up to now, maps them to domain items and groups them into
 * per-day sections. createPager wraps a request in a Paging 3 pager exposed as an RxJava Flowable,
 * starting from the request's until or from the current time. fetchPage is a coroutine that asks
 * for one payment and reports whether any exist. All three take the current time from formatNow.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.domain

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.rxjava2.flowable
import io.reactivex.Single
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.model.CashbackPaymentSection
import ru.zalvovik.newwallet.feature.historypayment.filter.data.model.ApiFilterData
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.FilterOperation
import ru.zalvovik.newwallet.feature.historypayment.history.data.HistoryPaymentPagingSource as HistoryPagingSource
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryPageResult
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.HistoryRequest
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.PaymentHistoryMapper
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.utils.MoneyFormatter
import ru.zalvovik.newwallet.utils.extensions.handleResponse as extractDataSingle
import timber.log.Timber

class HistoryRepository(
    private val context: Context,
    private val profileService: ProfileService
) {
    fun fetchLatest(): Single<List<CashbackPaymentSection>> {
        // The request is bounded above by the current time, and the three filter fields come from
        // separate DigitalCardCashbackFilterOperations instances.
        return profileService.findPayments(
            HistoryRequest.FilteredRequest(
                size = 50,
                filter = ApiFilterData(
                    until = formatNow(),
                    paymentTypes = FilterOperation.DigitalCardCashbackFilterOperations().paymentTypes,
                    paymentChannel = FilterOperation.DigitalCardCashbackFilterOperations().paymentChannel,
                    hasCashback = FilterOperation.DigitalCardCashbackFilterOperations().hasCashback
                )
            )
        )
            .extractDataSingle()
            .map(::mapPageToSections)
    }

    private fun mapPageToSections(page: HistoryPageResult): List<CashbackPaymentSection> {
        // Null items are treated as an empty page, which gives an empty section list.
        return page.items.orEmpty()
            .map { item -> PaymentHistoryMapper.toDomain(item, null) }
            .let { groupByDay(it) }
    }

    private fun formatNow(): String {
        // Produces local time with milliseconds and offset, such as T14:05:09.123+03:00, or Z for
        // a zero offset.
        return ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
    }

    fun createPager(
        request: HistoryRequest,
        showBanner: Boolean = false,
        params: PaymentAnalyticsParams.Content.FirstAggregationLevelParams? = null
    ) = Pager(
        config = PagingConfig(
            pageSize = 50,
            prefetchDistance = 1,
            enablePlaceholders = true,
            initialLoadSize = 50
        ),
        pagingSourceFactory = { createPagingSource(request, showBanner, params) }
    )
        .flowable

    private fun createPagingSource(
        request: HistoryRequest,
        showBanner: Boolean,
        params: PaymentAnalyticsParams.Content.FirstAggregationLevelParams?
    ) = HistoryPagingSource(
        profileApi = profileService,
        pageRequest = request,
        defaultPageKey = request.getUntil() ?: formatNow(),
        showBanner = showBanner,
        analyticsParams = params
    )

    private fun groupByDay(list: List<HistoryPayment>): List<CashbackPaymentSection> {
        // mutableMapOf keeps insertion order, so sections follow the order in which each day first
        // appears in the list.
        val truncatedList = mutableMapOf<OffsetDateTime, MutableList<HistoryPayment>>()
        list.forEach {
            // Truncation zeroes the time within the value's own offset, and payments without
            // createAt are dropped. Equal dates with different offsets stay separate keys, since
            // OffsetDateTime equality also compares the offset.
            val key = it.createAt?.truncatedTo(ChronoUnit.DAYS) ?: return@forEach
            val existingList = truncatedList.getOrPut(key) { mutableListOf() }
            existingList.add(it)
        }
        val listHistoryResponse = arrayListOf<CashbackPaymentSection>()
        truncatedList.forEach {
            listHistoryResponse.addAll(
                listOf(
                    CashbackPaymentSection(
                        MoneyFormatter.formatDate(
                            context,
                            Date(it.key.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                        ),
                        it.value
                    )
                )
            )
        }
        return listHistoryResponse
    }

    // Requests a single payment to find out whether the history has any entries
    suspend fun fetchPage(): Result<Boolean> {
        val result: Result<HistoryPageResult> = try {
            val response = profileService
                .findPaymentsSuspend(
                    HistoryRequest.FilteredRequest(
                        size = 1,
                        filter = ApiFilterData(
                            until = formatNow(),
                        )
                    )
                )
            // A non-OK status becomes a failed Result that carries the server's error code and
            // description.
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null
                        )
                    )
                )
            } else {
                Result.success(
                    response.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught by the
            // Throwable branch and returned as a failure.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        return result
            .map { page -> page.items.orEmpty().isNotEmpty() }
    }
}
