/*
 * A kotlinx-serializable enum whose three constants are encoded by their names.
 */
package ru.zalvovik.newwallet.feature.bookmakers.common.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class Options {
    AllowPayment,
    Warning,
    AllowBind
}
