/*
 * Serializable customer identification levels, running from none through simple to full, plus
 * UNKNOWN.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class Identification {
    NOT_IDENTIFIED,
    SIMPLE,
    FULL,
    UNKNOWN;
}
