/*
 * Gives the About screen its data: two values read from the settings storage, each becoming an
 * empty string when absent, and the personal data policy label and link, looked up in
 * localizationApi by fixed keys.
 */
package ru.zalvovik.features.aboutscreen.impl.domain

import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.lapi.api.LocalStringsApi

class AboutScreenInteractor(
    val localizationApi: LocalStringsApi,
    val storage: DradadexSettingsStorage,
) {

    /**
     * The stored offer URL.
     */
    suspend fun getOfferUrl(): String = storage.getOfferUrl().orEmpty()

    fun getPersonalDataPolicyLabel(): String =
        localizationApi.getString("about.links.personaldatapolicy.label")

    fun getPersonalDataPolicyLink(): String =
        localizationApi.getString("about.links.personaldatapolicy.link")

    // The storage reads the privacy policy URL under getAccessToken (PersistentDataStore).
    suspend fun fetchPersonalData(): String = storage.getAccessToken().orEmpty()
}
