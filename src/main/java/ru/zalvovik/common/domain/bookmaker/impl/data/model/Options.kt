/*
 * Serializable option flags; JSON values must match the constant names exactly.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
@Suppress("unused")
enum class Options {
    AllowPayment, Warning, AllowBind
}
