/*
 * Holds a bookmaker entry decoded from JSON and can check whether it has the fields needed to use
 * it.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings or lists, but status has no default, so it must be present
 * in the input.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class BookmakerResponse(
    val channel: String = "",
    val name: String = "",
    val status: StatusApi,
    val iconUrl: String = "",
    val logoUrl: String = "",
    val backgroundImageUrl: String = "",
    val backgroundColour: String = "",
    val plotSecondaryColour: String = "",
    val options: List<Options> = listOf(),
    val warning: String = "",
    val bonusValue: String = "",
    val descriptionUrl: String = "",
    val cleanName: String = "",
    val badges: List<String> = listOf()
) {

    fun hasOption(option: Options) = options.contains(option)
    /**
     * Returns false if any one of name, channel, options, iconUrl, backgroundColour or the
     * status's textNeutral is empty, so a response missing any of those keys is rejected.
     */
    fun isValidBookmaker(): Boolean = name.isNotEmpty() && channel.isNotEmpty()
            && options.isNotEmpty() && iconUrl.isNotEmpty() && backgroundColour.isNotEmpty()
            && status.textNeutral.isNotEmpty()
}
