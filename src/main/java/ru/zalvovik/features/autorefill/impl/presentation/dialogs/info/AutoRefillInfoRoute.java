package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

/**
 * Маршрут для BottomSheet с информацией об авто-рефилле.
 */
public interface AutoRefillInfoRoute extends ScreenKeyProvider {

    /**
     * Every implementer shares this key. AutoRefillInfoSheetScreen delegates to it, so changing
     * the string changes that screen's key.
     */
    @Override
    default String getScreenKey() {
        return "auto_refill_info_bottom_sheet";
    }
}
