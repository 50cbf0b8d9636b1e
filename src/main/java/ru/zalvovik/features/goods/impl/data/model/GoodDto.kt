/*
 * Describes one good decoded from JSON by kotlinx.serialization; goodChannel is read from the
 * "good" key, and the validator field must decode as an AccountValidatorType.
 */
package ru.zalvovik.features.goods.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.zalvovik.features.goods.api.AccountValidatorType

@Serializable
internal data class GoodDto(
    @SerialName("good") val goodChannel: String,
    val goodName: String,
    val goodIconUrl: String,
    val goodProviderAccountLabel: String,
    val goodProviderAccountValidator: AccountValidatorType
)
