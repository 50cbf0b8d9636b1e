package ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain

/**
 * Device attributes as plain values. Only getFingerprint suspends, because the implementation
 * switches to the IO dispatcher for it.
 */
internal interface DeviceDataProvider {

    /**
     * Получить внутренний идентификатор устройства.
     */
    suspend fun getFingerprint(): String

    /**
     * Получить локальный уникальный идентификатор Android пользователя.
     */
    val androidId: String

    /**
     * Получить модель девайса.
     */
    val deviceModel: String

    /**
     *  @return The width resolution in pixels
     */
    val width: String

    /**
     *  @return The height resolution in pixels
     */
    val height: String

    /**
     * Получить версию ОС на устройстве
     */
    val osName: String

    /**
     * Получить версию ОС на устройстве
     */
    val osVersion: String

    /**
     * Получить таймзону на устройстве
     */
    val timeZone: String

    /**
     * Устройство рутировано.
     */
    val rooted: Boolean

}
