package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName
import ru.zalvovik.data.storage.persistent.model.DradadexSettings

/**
 * Настройки proxy dradadex
 */
data class DradadexSettingsDto(
    /**
     *  Прокси для кибертоники
     */
    @SerializedName("url") val url: String? = null,
    @SerializedName("team") val team: String,
    @SerializedName("path") val path: String? = null
) {

    /**
     * Arguments go by position, so their order must match the DradadexSettings parameters; team
     * is the only one that can't be null.
     */
    fun toDradadexSettings() = DradadexSettings(url, team, path)

    /**
     * The log label differs from the class name, so search logs by this label.
     */
    override fun toString(): String {
        return "CybortonicaSetting(proxyUrl=$url, team=$team, path=$path)"
    }
}
