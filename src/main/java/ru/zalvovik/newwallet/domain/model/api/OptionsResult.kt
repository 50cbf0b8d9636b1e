package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

/**
 * Properties marked with SerializedName can be renamed freely, but the JSON keys must stay. For
 * example, sslPinningEnabled is read from "isSpecialCheckEnabled" and isAidaEnabled from "aida".
 * versionInfo is the only field without a default, and the nullable AIDA flags keep "not sent"
 * separate from false.
 */
data class OptionsResult(
    /**
     * Признак доступности Мастерпасс
     */
    @SerializedName("isMasterpassEnabled") val isMasterpassEnabled: Boolean = true,
    /**
     * Признак доступности проверки кибертоникой
     */
    @SerializedName("isDradadexEnabled") val isDradadexEnabled: Boolean = true,
    /**
     * Урл на оферту
     */
    @SerializedName("offerUrl") val offerUrl: String? = null,
    /**
     * Урл на политику в отношении обработки персональных данных
     */
    @SerializedName("privacyPolicyUrl") val privacyPolicyUrl: String? = null,
    /**
     * Лимит попыток ввода пинкода
     */
    @SerializedName("pinCodeEnterAttemptLimit") val pinCodeEnterAttemptLimit: Int? = null,
    /**
     * Урл на соглашение СБП
     */
    @SerializedName("sbpTermsAndConditionsLink") val sbpTermsAndConditionsLink: String? = null,
    /**
     * API Key для реализации Сториз
     */
    @SerializedName("storiesOptionsData") val storiesOptionsData: StoriesOptionData? = null,
    /**
     * Признак доступность ssl pinning
     */
    @SerializedName("isSpecialCheckEnabled") val sslPinningEnabled: Boolean = false,
    /**
     * Информация об актуальный версиях приложения
     */
    @SerializedName("versionInfo") val versionInfo: VersionInfo,
    /**
     *  Признак доступности AIDA SDK
     */
    @SerializedName("aida") val isAidaEnabled: Boolean? = null,

    /**
     *  Признак доступности AIDA SDK V2
     */
    @SerializedName("aidaV2") val isAidaV2Enabled: Boolean? = null,

    @SerializedName("dradadex") val dradadexSettings: DradadexSettingsDto? = null
)
