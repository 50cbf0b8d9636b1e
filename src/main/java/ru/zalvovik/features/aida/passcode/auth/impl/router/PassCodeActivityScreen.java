/*
 * Navigation screen for the passcode feature's container. It hands its string key and
 * PassCodeAidaParams unchanged to KeyedScreen.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.router;

import ru.zalvovik.core.navigation.old.KeyedScreen;
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams;

/**
 * Навигационный скрин <b>контейнера</b> фича-модуля.
 */
public final class PassCodeActivityScreen extends KeyedScreen {
    /**
     * @param args Аргументы экрана.
     */
    public PassCodeActivityScreen(String key, PassCodeAidaParams args) {
        super(key, args);
    }
}
