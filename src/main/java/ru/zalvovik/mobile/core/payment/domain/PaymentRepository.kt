/*
 * Declares suspend operations for a payment flow: announcements, cancel, restart, SDK, web or
 * widget initialization, and completion.
 */
package ru.zalvovik.mobile.core.payment.domain

interface PaymentRepository {
    suspend fun getAnnouncements(): AnnouncementsResponse

    suspend fun cancel()

    suspend fun restart()

    suspend fun initializeSdk(request: InitSdkRequest): InitSdkResponse

    suspend fun initializeWeb(request: InitWebRequest): InitWebResponse

    @Deprecated("Widget initialization is deprecated")
    suspend fun initializeWidget(request: InitWidgetRequest): InitWebResponse

    /**
     * smsCode and amount default to null, so callers may complete with only operationId.
     */
    suspend fun complete(
        operationId: String,
        smsCode: String? = null,
        amount: Double? = null,
    )
}
