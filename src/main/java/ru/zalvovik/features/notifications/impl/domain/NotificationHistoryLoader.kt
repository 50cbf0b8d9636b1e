/*
 * Loads up to limit history entries, 500 by default, and marks each one as new when its sentAt is
 * later than the stored last-updated time. Errors become a failed Result in the same way as in
 * NotificationCheckService. Only after a successful mapping is the current UTC time saved as the
 * new last-updated time. The flags are therefore computed against the previous load, and the next
 * load or check compares against this one.
 */
package ru.zalvovik.features.notifications.impl.domain

import ru.zalvovik.features.notifications.impl.presentation.model.NotificationItem
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage
import ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi
import ru.zalvovik.features.notifications.impl.data.NotificationHistoryResponse
import ru.zalvovik.features.notifications.impl.data.NotificationMapper
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class NotificationHistoryLoader(
    private val historyStorage: NotificationHistoryStorage,
    private val remoteSource: NotificationHistoryApi
) {

    suspend fun loadHistory(limit: Int = 500): Result<List<NotificationItem>> {
        val history: Result<List<NotificationHistoryResponse>> = try {
            val response = remoteSource.fetchHistory(limit)
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null
                        )
                    )
                )
            } else {
                // With an OK status and null data this throws; the handler below logs it and maps
                // it through ApiErrorCode.fromThrowable.
                Result.success(
                    response.responseData
                        ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a failed Result.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        // Every entry calls isNewerThanLast, which reads the stored time again. The save in
        // onSuccess runs only after all entries are flagged, so the new time cannot mark them as
        // old.
        return history
            .map { notifications ->
                notifications.map { notification ->
                    NotificationMapper.toItem(
                        notification,
                        notification.sentAt.isNewerThanLast()
                    )
                }
            }
            .onSuccess {
                // Результат не должен влиять на Result<List<NotificationItem>>, обязательно дожидаемся сохранения локального времени.
                storeCurrentTime()
            }
    }

    /**
     * Проверить переданное время на более позднее, чем последнее сохранённое.
     */
    private suspend fun String.isNewerThanLast(): Boolean {
        // With no stored time, every entry counts as new. With one, an entry sent at that exact
        // instant is not new, because isAfter is strict.
        return historyStorage.getLastUpdated()
            ?.let { OffsetDateTime.parse(this).isAfter(it) }
            ?: true // Если нет сохранённого времени, сообщение считаем новым
    }

    /**
     * Сохранить текущее время в качестве времени последней проверки.
     */
    private suspend fun storeCurrentTime() {
        // A failure here is not caught, so it throws out of loadHistory even though the fetch
        // succeeded.
        historyStorage.saveLastUpdated(
            OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC)
        )
    }

}
