/*
 * Serializable enum whose constants are written as the strings "enabling" and "oneClick"; toKmp
 * converts each constant to the same-named constant of the wallet OneClickAction type.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class OneClickAction {
    @SerialName("enabling")
    ENABLING,

    @SerialName("oneClick")
    ONE_CLICK;

    /**
     * The exhaustive when means a new constant here fails to compile until its wallet counterpart
     * is mapped.
     */
    fun toKmp(): ru.zalvovik.mobile.core.wallet.data.OneClickAction = when (this) {
        ENABLING -> ru.zalvovik.mobile.core.wallet.data.OneClickAction.ENABLING
        ONE_CLICK -> ru.zalvovik.mobile.core.wallet.data.OneClickAction.ONE_CLICK
    }
}
