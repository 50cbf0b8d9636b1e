package ru.zalvovik.newwallet.feature.paymentanalitycs.period

import java.time.format.DateTimeFormatter

/**
 * Date formats of the analytics period.
 */
object DateFormatters {

    private val STANDARD = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /** The UTC timestamp the payment API takes for "since"/"until" (e.g. 2026-12-01T00:00:00.000Z). */
    fun standard(): DateTimeFormatter = STANDARD
}
