package ru.zalvovik.mobile.core.logging.domain

/**
 * Запись лога для отправки на сервер.
 *
 * @param timestamp Временная метка события.
 * @param sdkVersion Версия SDK.
 * @param platform Платформа мобильного устройства.
 * @param device Тип устройства.
 * @param osVersion Версия операционной системы.
 * @param merchant Идентификатор мерчанта.
 * @param paymentId Идентификатор операции.
 * @param level Уровень критичности события.
 * @param source Компонент (функция) SDK, в котором произошло событие.
 * @param exception Исключение в формате строки.
 */
data class MobileSdkLogRow(
    val timestamp: Long,
    val sdkVersion: String,
    val platform: String,
    val device: String,
    val osVersion: String,
    val merchant: String,
    val paymentId: String?,
    val level: LogLevel,
    val source: String?,
    val exception: String?,
)
