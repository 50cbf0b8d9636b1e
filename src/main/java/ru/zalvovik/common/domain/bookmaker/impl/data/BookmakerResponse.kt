package ru.zalvovik.common.domain.bookmaker.impl.data

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class BookmakerResponse(
    val channel: String = "",
    val name: String = "",
    val status: StatusApi,
    val iconUrl: String = "",
    val logoUrl: String = "",
    val backgroundImageUrl: String = "",
    val backgroundColour: String = "",
    val plotSecondaryColour: String = "",
    val options: List<Options> = emptyList(),
    val warning: String = "",
    val bonusValue: String = "",
    val descriptionUrl: String = "",
    val cleanName: String = "",
) {

    /**
     * Проверяет, включает ли данный [BookmakerResponse] заданную [option].
     *
     * @param option Опция для проверки.
     * @return `true`, если опция [option] включена, и `false` в противном случае.
     */
    fun hasOption(option: Options): Boolean {
        // An empty options list always returns false.
        return options.contains(option)
    }

    /**
     * Проверяет, является ли объект [BookmakerResponse] действительным и содержит ли все необходимые данные.
     *
     * @return true, если [BookmakerResponse] действителен, и false в противном случае.
     */
    fun isValidBookmaker(): Boolean = with(this) {
        // Fields left at their empty defaults make this false, so a response missing any of these
        // JSON fields fails. Status text counts only when non-null and non-empty. Other URLs,
        // colours and warnings are not checked.
        return@with name.isNotEmpty()
                && channel.isNotEmpty()
                && options.isNotEmpty()
                && iconUrl.isNotEmpty()
                && backgroundColour.isNotEmpty()
                && status.textNeutral.isNullOrEmpty().not()
    }
}
