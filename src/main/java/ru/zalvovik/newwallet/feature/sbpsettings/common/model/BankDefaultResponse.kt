/*
 * Default-bank status whose fields decode as false and null when absent from the JSON.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import kotlinx.serialization.Serializable

@Serializable
data class BankDefaultResponse(
    val zalvovikIsDefault: Boolean = false,
    val defaultBank: DefaultBank? = null
)
