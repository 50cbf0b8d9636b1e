/*
 * Navigation screen that holds a card id and an enabled flag. When asked for its fragment, it
 * packs both into SettingDigitalCardParams for SettingDigitalCardFragment's factory.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model.SettingDigitalCardParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SettingDigitalCardScreen extends SupportAppScreen {

    public final String cardId;

    public final boolean enabled;

    public SettingDigitalCardScreen(@NotNull String cardId, boolean enabled) {
        this.cardId = cardId;
        this.enabled = enabled;
    }

    @NotNull
    @Override
    public SettingDigitalCardFragment getFragment() {
        return SettingDigitalCardFragment.Companion.newInstance(new SettingDigitalCardParams(cardId, enabled));
    }
}
