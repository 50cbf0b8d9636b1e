/*
 * Payment source display data, marked complete when title and subtitle are both non-empty; the
 * icon is not checked.
 */
package ru.zalvovik.features.main.history.api.domain.model

data class PaymentSource(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null
) {
    val complete = title.isNullOrEmpty().not() && subtitle.isNullOrEmpty().not()
}
