/*
 * UI state holding the setting feature items. The constructor stores the given list reference as
 * it is, and getItems returns that same reference.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list.SettingFeatureItem;

public final class SettingItemsState implements UiState {

    public final List<SettingFeatureItem> items;

    public SettingItemsState(@NotNull List<SettingFeatureItem> items) {
        this.items = items;
    }

    @NotNull
    public final List<SettingFeatureItem> getItems() {
        return items;
    }
}
