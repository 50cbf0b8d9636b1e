/*
 * Decides whether the server holds a notification newer than the locally stored last-updated time.
 * load first calls deleteOlderThan on the storage with the current UTC time, then fetches up to 30
 * history entries. A non-OK status, an OK status without data, or any thrown error becomes a
 * logged or failed Result. On success, the first entry's sentAt is compared with the last-updated
 * time that NotificationHistoryLoader saves in the same storage.
 */
package ru.zalvovik.features.notifications.impl.domain

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage
import ru.zalvovik.data.storage.notificationhistory.model.LastNotify
import ru.zalvovik.features.notifications.api.NotificationsLoader
import ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi
import ru.zalvovik.features.notifications.impl.data.NotificationHistoryResponse
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class NotificationCheckService(
    private val historyStorage: NotificationHistoryStorage,
    private val remoteSource: NotificationHistoryApi
) : NotificationsLoader {

    override suspend fun load(): Result<Boolean> {
        val history: Result<List<NotificationHistoryResponse>> = try {
            // This runs inside the try, so a storage error here also ends as a failed Result and
            // skips the fetch.
            storeCheckTime()
            val response = remoteSource.fetchHistory(30)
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
                // With an OK status and null data this throws; the handler below logs it and
                // builds the failure through ApiErrorCode.fromThrowable.
                Result.success(
                    response.responseData
                        ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of turning into a failed
            // Result.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        return history.map { notifications ->
            if (notifications.isEmpty()) return@map false // Нечего обрабатывать, уведомлений нет
            val notification = LastNotify(
                id = notifications.first().messageId,
                sentAt = notifications.first().sentAt
            )

            // isAfter is strict: a sentAt five minutes after the stored time gives true, and the
            // same instant gives false. Result.map does not catch, so an unparseable sentAt throws
            // out of load.
            historyStorage
                .getLastUpdated()
                ?.let { OffsetDateTime.parse(notification.sentAt).isAfter(it) }
                ?: true // Если нет сохранённого времени, сообщение считаем новым
        }
    }

    /**
     * Сохранить текущее время в качестве времени последней проверки.
     */
    private suspend fun storeCheckTime() {
        historyStorage.deleteOlderThan(
            OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC)
        )
    }
}
