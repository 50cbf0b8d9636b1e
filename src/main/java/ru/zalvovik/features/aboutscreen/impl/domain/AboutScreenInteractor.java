/*
 * Supplies the about screen's data. The offer URL and personal data are read from the settings
 * storage as suspending calls. The personal data policy label and link come from localized
 * strings.
 */
package ru.zalvovik.features.aboutscreen.impl.domain;

import kotlin.coroutines.Continuation;

import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage;
import ru.zalvovik.lapi.api.LocalStringsApi;

public final class AboutScreenInteractor {
    public final LocalStringsApi localizationApi;
    public final DradadexSettingsStorage storage;

    public AboutScreenInteractor(LocalStringsApi localizationApi, DradadexSettingsStorage storage) {
        this.localizationApi = localizationApi;
        this.storage = storage;
    }

    /**
     * This is a suspending call: the returned Object is the storage's result or a coroutine
     * suspension marker.
     */
    public final Object getOfferUrl(Continuation continuation) {
        return storage.getOfferUrl(continuation);
    }

    public final String getPersonalDataPolicyLabel() {
        String label = localizationApi.getString("about.links.personaldatapolicy.label");
        // A missing string becomes an empty string, so callers never receive null.
        return label == null ? "" : label;
    }

    public final String getPersonalDataPolicyLink() {
        String link = localizationApi.getString("about.links.personaldatapolicy.link");
        return link == null ? "" : link;
    }

    public final Object fetchPersonalData(Continuation continuation) {
        return storage.getPersonalData(continuation);
    }
}
