package ru.zalvovik.mobile.core.logging.domain

/** Репозиторий для отправки логов. */
interface LoggingRepository {
    /** Отправляет [mobileSdkLogRow] на сервер. */
    suspend fun logMobileSdkRow(mobileSdkLogRow: MobileSdkLogRow)
}
