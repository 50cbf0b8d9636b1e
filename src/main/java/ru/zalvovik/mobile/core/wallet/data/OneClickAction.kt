/*
 * Public serializable enum whose values are serialized as "enabling" and "oneClick".
 */
package ru.zalvovik.mobile.core.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OneClickAction {

    @SerialName("enabling")
    ENABLING,

    @SerialName("oneClick")
    ONE_CLICK,
}
