/*
 * Route contract whose default screen key, "remove_auto_refill_dialog", every implementer inherits
 * unless overridden.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

/**
 * Маршрут диалога удаления авто-рефилла.
 */
public interface RemoveAutoRefillRoute extends ScreenKeyProvider {

    @Override
    default String getScreenKey() {
        return "remove_auto_refill_dialog";
    }
}
